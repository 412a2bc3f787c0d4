/*
 * Attaches ForgetPwdActivity's six view fields to views found under source, and nulls them on
 * unbind. Every lookup is required: a missing id throws during bind, with the quoted field name in
 * the message. castView then converts the found View to the type of the field it is stored in.
 */
package com.norribex.driverexam.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.norribex.driverexam.R;

public class ForgetPwdActivity$$ViewBinder<T extends com.norribex.driverexam.activity.mine.ForgetPwdActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'title'");
    target.title = finder.castView(view, R.id.title_text, "field 'title'");
    view = finder.findRequiredView(source, R.id.forget_pwd_phone, "field 'pwd_phone'");
    target.pwd_phone = finder.castView(view, R.id.forget_pwd_phone, "field 'pwd_phone'");
    view = finder.findRequiredView(source, R.id.forget_pwd_setyzm, "field 'pwd_setyzm'");
    target.pwd_setyzm = finder.castView(view, R.id.forget_pwd_setyzm, "field 'pwd_setyzm'");
    view = finder.findRequiredView(source, R.id.forget_pwd_getyzm, "field 'pwd_getyzm'");
    target.pwd_getyzm = finder.castView(view, R.id.forget_pwd_getyzm, "field 'pwd_getyzm'");
    // next_submit is read from id login_next_submit, unlike the three forget_pwd_ ids above it.
    view = finder.findRequiredView(source, R.id.login_next_submit, "field 'next_submit'");
    target.next_submit = finder.castView(view, R.id.login_next_submit, "field 'next_submit'");
  }

  /**
   * Clears all six fields, in the same order they were bound.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.pwd_phone = null;
    target.pwd_setyzm = null;
    target.pwd_getyzm = null;
    target.next_submit = null;
  }
}
