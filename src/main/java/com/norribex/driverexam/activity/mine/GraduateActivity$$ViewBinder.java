/*
 * Binds the eleven view fields GraduateActivity declares with @Bind, and nulls them on unbind.
 * ButterKnife.bind(this) uses this binder; GraduateActivity calls it in initUI after
 * setContentView. Each findRequiredView throws if its id is absent from the inflated layout.
 * castView converts the found View to the field's type, such as GridView, XListView or
 * LinearLayout.
 */
package com.norribex.driverexam.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.norribex.driverexam.R;

public class GraduateActivity$$ViewBinder<T extends com.norribex.driverexam.activity.mine.GraduateActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // btnlin is the container in which GraduateActivity registers the four rating rows bound below
    // as radios.
    view = finder.findRequiredView(source, R.id.btnlin, "field 'btnlin'");
    target.btnlin = finder.castView(view, R.id.btnlin, "field 'btnlin'");
    view = finder.findRequiredView(source, R.id.gradeview, "field 'gradeview'");
    target.gradeview = finder.castView(view, R.id.gradeview, "field 'gradeview'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.commendalllin, "field 'commendalllin'");
    target.commendalllin = finder.castView(view, R.id.commendalllin, "field 'commendalllin'");
    // Each rating row except the all row is followed by a TextView that receives its count.
    view = finder.findRequiredView(source, R.id.comgoodnum, "field 'comgoodnum'");
    target.comgoodnum = finder.castView(view, R.id.comgoodnum, "field 'comgoodnum'");
    view = finder.findRequiredView(source, R.id.commendgoodlin, "field 'commendgoodlin'");
    target.commendgoodlin = finder.castView(view, R.id.commendgoodlin, "field 'commendgoodlin'");
    view = finder.findRequiredView(source, R.id.commidnum, "field 'commidnum'");
    target.commidnum = finder.castView(view, R.id.commidnum, "field 'commidnum'");
    view = finder.findRequiredView(source, R.id.commendmidlin, "field 'commendmidlin'");
    target.commendmidlin = finder.castView(view, R.id.commendmidlin, "field 'commendmidlin'");
    view = finder.findRequiredView(source, R.id.combadlynum, "field 'combadlynum'");
    target.combadlynum = finder.castView(view, R.id.combadlynum, "field 'combadlynum'");
    view = finder.findRequiredView(source, R.id.commendbadlylin, "field 'commendbadlylin'");
    target.commendbadlylin = finder.castView(view, R.id.commendbadlylin, "field 'commendbadlylin'");
    // The view with this id must be a DrawableCenterTextView, or castView fails here.
    view = finder.findRequiredView(source, R.id.tvExpand, "field 'tvExpand'");
    target.tvExpand = finder.castView(view, R.id.tvExpand, "field 'tvExpand'");
  }

  /**
   * Nulls all eleven fields, in the order they were bound.
   */
  @Override
  public void unbind(T target) {
    target.btnlin = null;
    target.gradeview = null;
    target.listview = null;
    target.commendalllin = null;
    target.comgoodnum = null;
    target.commendgoodlin = null;
    target.commidnum = null;
    target.commendmidlin = null;
    target.combadlynum = null;
    target.commendbadlylin = null;
    target.tvExpand = null;
  }
}
