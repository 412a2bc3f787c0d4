/*
 * Binds ResetPwdActivity's back button, title, both new-password fields and the submit control:
 * bind finds each view by id in source, casts it to its field's type and assigns it, and unbind
 * sets the same five fields back to null.
 */
package com.norribex.driverexam.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.norribex.driverexam.R;

public class ResetPwdActivity$$ViewBinder<T extends com.norribex.driverexam.activity.mine.ResetPwdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field description is what findRequiredView and castView use to name the field when
   * the id is missing from source or the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'title'");
    target.title = finder.castView(view, R.id.title_text, "field 'title'");
    view = finder.findRequiredView(source, R.id.new_pwd, "field 'new_pwd'");
    target.new_pwd = finder.castView(view, R.id.new_pwd, "field 'new_pwd'");
    view = finder.findRequiredView(source, R.id.repeat_new_pwd, "field 'repeat_new_pwd'");
    target.repeat_new_pwd = finder.castView(view, R.id.repeat_new_pwd, "field 'repeat_new_pwd'");
    view = finder.findRequiredView(source, R.id.reset_pwd_submit, "field 'reset_pwd_submit'");
    target.reset_pwd_submit = finder.castView(view, R.id.reset_pwd_submit, "field 'reset_pwd_submit'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.new_pwd = null;
    target.repeat_new_pwd = null;
    target.reset_pwd_submit = null;
  }
}
