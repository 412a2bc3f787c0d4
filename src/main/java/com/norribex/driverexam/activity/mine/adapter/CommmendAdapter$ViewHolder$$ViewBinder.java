/*
 * Fills the five view fields of a comment row's holder from its row view. bind finds each id
 * inside the source view and casts it to the field's type. unbind clears the same five fields.
 */
package com.norribex.driverexam.activity.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.norribex.driverexam.R;

/**
 * Generated class from ButterKnife. Do not modify!
 */
public class CommmendAdapter$ViewHolder$$ViewBinder<T extends com.norribex.driverexam.activity.mine.adapter.CommmendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a row layout that lacks any of the five ids
   * makes binding fail instead of leaving a field null. The quoted text names the field in that
   * failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_img, "field 'userImg'");
    target.userImg = finder.castView(view, R.id.user_img, "field 'userImg'");
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.commendtext, "field 'commendtext'");
    target.commendtext = finder.castView(view, R.id.commendtext, "field 'commendtext'");
    view = finder.findRequiredView(source, R.id.datatime, "field 'datatime'");
    target.datatime = finder.castView(view, R.id.datatime, "field 'datatime'");
    view = finder.findRequiredView(source, R.id.productname, "field 'productname'");
    target.productname = finder.castView(view, R.id.productname, "field 'productname'");
  }

  /**
   * Sets each field bound above back to null, so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.userImg = null;
    target.username = null;
    target.commendtext = null;
    target.datatime = null;
    target.productname = null;
  }
}
