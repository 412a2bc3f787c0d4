/*
 * Binds UserOrderActivity's four views (back, title, contain and the list) by finding each
 * required id in source, casting the view and assigning it to the target; unbind nulls all four.
 */
package com.norribex.driverexam.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.norribex.driverexam.R;

public class UserOrderActivity$$ViewBinder<T extends com.norribex.driverexam.activity.mine.UserOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'title'");
    target.title = finder.castView(view, R.id.title_text, "field 'title'");
    view = finder.findRequiredView(source, R.id.contain, "field 'contain'");
    target.contain = finder.castView(view, R.id.contain, "field 'contain'");
    // The list field zlistview is bound to the id listview, so here the field and id names differ.
    view = finder.findRequiredView(source, R.id.listview, "field 'zlistview'");
    target.zlistview = finder.castView(view, R.id.listview, "field 'zlistview'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.contain = null;
    target.zlistview = null;
  }
}
