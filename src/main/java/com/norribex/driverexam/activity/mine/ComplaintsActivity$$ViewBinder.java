/*
 * Connects ComplaintsActivity's view fields to views in its layout, then releases them. bind looks
 * up each id in source and casts the view to the field's declared type. If an id is missing or the
 * view has the wrong type, it fails at once and the message names the quoted field. unbind nulls
 * the same five fields.
 */
package com.norribex.driverexam.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.norribex.driverexam.R;

public class ComplaintsActivity$$ViewBinder<T extends com.norribex.driverexam.activity.mine.ComplaintsActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'title'");
    target.title = finder.castView(view, R.id.title_text, "field 'title'");
    // The tousu field takes the view with id fankui_text, not an id named after the field.
    view = finder.findRequiredView(source, R.id.fankui_text, "field 'tousu'");
    target.tousu = finder.castView(view, R.id.fankui_text, "field 'tousu'");
    view = finder.findRequiredView(source, R.id.fankui_phone, "field 'tousu_phone'");
    target.tousu_phone = finder.castView(view, R.id.fankui_phone, "field 'tousu_phone'");
    view = finder.findRequiredView(source, R.id.ts_submit, "field 'submit'");
    target.submit = finder.castView(view, R.id.ts_submit, "field 'submit'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.tousu = null;
    target.tousu_phone = null;
    target.submit = null;
  }
}
