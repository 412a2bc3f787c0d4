/*
 * Binds UserOrderDetailActivity's order-detail views. bind looks up 21 required ids in source,
 * casts each view to its field's type and assigns it to the target, and unbind nulls the same 21
 * fields. A single view variable is reused for every lookup, so each find is followed by its cast
 * before the next find. Several fields are named differently from their ids, so match a field to
 * the layout by the id it is looked up with.
 */
package com.norribex.driverexam.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.norribex.driverexam.R;

public class UserOrderDetailActivity$$ViewBinder<T extends com.norribex.driverexam.activity.mine.UserOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of the wrong type makes bind fail, with the quoted description naming
   * the field; bind completes only when all 21 views exist in source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The id title_text is stored as titleText here, while the other activities' binders store the
    // same id in a field called title.
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.titlecontain, "field 'titlecontain'");
    target.titlecontain = finder.castView(view, R.id.titlecontain, "field 'titlecontain'");
    view = finder.findRequiredView(source, R.id.lin_contain, "field 'linContain'");
    target.linContain = finder.castView(view, R.id.lin_contain, "field 'linContain'");
    view = finder.findRequiredView(source, R.id.orderid, "field 'orderid'");
    target.orderid = finder.castView(view, R.id.orderid, "field 'orderid'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'orderTime'");
    target.orderTime = finder.castView(view, R.id.order_time, "field 'orderTime'");
    // Id and field names diverge from here on: paytype goes to paystyle, tv_user_name goes to
    // username, pro_type_name goes to protect_typename and tv_protect_name goes to pro_name.
    view = finder.findRequiredView(source, R.id.paytype, "field 'paystyle'");
    target.paystyle = finder.castView(view, R.id.paytype, "field 'paystyle'");
    view = finder.findRequiredView(source, R.id.tv_giftinfo, "field 'tvGiftinfo'");
    target.tvGiftinfo = finder.castView(view, R.id.tv_giftinfo, "field 'tvGiftinfo'");
    view = finder.findRequiredView(source, R.id.lin_gift, "field 'linGift'");
    target.linGift = finder.castView(view, R.id.lin_gift, "field 'linGift'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'username'");
    target.username = finder.castView(view, R.id.tv_user_name, "field 'username'");
    view = finder.findRequiredView(source, R.id.tv_house_palce, "field 'tvHousePalce'");
    target.tvHousePalce = finder.castView(view, R.id.tv_house_palce, "field 'tvHousePalce'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.pro_type_name, "field 'protect_typename'");
    target.protect_typename = finder.castView(view, R.id.pro_type_name, "field 'protect_typename'");
    view = finder.findRequiredView(source, R.id.tv_servicetype, "field 'tvServicetype'");
    target.tvServicetype = finder.castView(view, R.id.tv_servicetype, "field 'tvServicetype'");
    view = finder.findRequiredView(source, R.id.tv_protect_name, "field 'pro_name'");
    target.pro_name = finder.castView(view, R.id.tv_protect_name, "field 'pro_name'");
    view = finder.findRequiredView(source, R.id.service_lin, "field 'serviceLin'");
    target.serviceLin = finder.castView(view, R.id.service_lin, "field 'serviceLin'");
    view = finder.findRequiredView(source, R.id.addservice_rel, "field 'addserviceRel'");
    target.addserviceRel = finder.castView(view, R.id.addservice_rel, "field 'addserviceRel'");
    view = finder.findRequiredView(source, R.id.tv_setprice, "field 'tvSetprice'");
    target.tvSetprice = finder.castView(view, R.id.tv_setprice, "field 'tvSetprice'");
    // The webview and ivShare fields are bound like the rest; bind only assigns these views and
    // sets nothing up on them.
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.ivShare, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.ivShare, "field 'ivShare'");
  }

  /**
   * Sets each field that bind assigned back to null, in the same order, so the activity keeps no
   * view references.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.titleText = null;
    target.titlecontain = null;
    target.linContain = null;
    target.orderid = null;
    target.orderTime = null;
    target.paystyle = null;
    target.tvGiftinfo = null;
    target.linGift = null;
    target.username = null;
    target.tvHousePalce = null;
    target.tvPhone = null;
    target.tvLocation = null;
    target.protect_typename = null;
    target.tvServicetype = null;
    target.pro_name = null;
    target.serviceLin = null;
    target.addserviceRel = null;
    target.tvSetprice = null;
    target.webview = null;
    target.ivShare = null;
  }
}
