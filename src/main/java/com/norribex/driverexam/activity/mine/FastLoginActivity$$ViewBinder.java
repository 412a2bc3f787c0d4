/*
 * Attaches FastLoginActivity's six view fields to the views with the matching ids under source,
 * and clears them again. Each findRequiredView is paired with castView. A missing id or a view of
 * the wrong type therefore fails at bind time, with the field named in the message, rather than
 * later on first use.
 */
package com.norribex.driverexam.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.norribex.driverexam.R;

public class FastLoginActivity$$ViewBinder<T extends com.norribex.driverexam.activity.mine.FastLoginActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // back and title use the same ids that the complaints and forgot-password binders also bind.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'title'");
    target.title = finder.castView(view, R.id.title_text, "field 'title'");
    view = finder.findRequiredView(source, R.id.login_fast_phone, "field 'fast_phone'");
    target.fast_phone = finder.castView(view, R.id.login_fast_phone, "field 'fast_phone'");
    view = finder.findRequiredView(source, R.id.login_fast_setyzm, "field 'fast_setyzm'");
    target.fast_setyzm = finder.castView(view, R.id.login_fast_setyzm, "field 'fast_setyzm'");
    view = finder.findRequiredView(source, R.id.login_fast_getyzm, "field 'fast_getyzm'");
    target.fast_getyzm = finder.castView(view, R.id.login_fast_getyzm, "field 'fast_getyzm'");
    view = finder.findRequiredView(source, R.id.login_fast_submit, "field 'fast_submit'");
    target.fast_submit = finder.castView(view, R.id.login_fast_submit, "field 'fast_submit'");
  }

  /**
   * Sets every field bound above back to null, so target no longer holds the views.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.fast_phone = null;
    target.fast_setyzm = null;
    target.fast_getyzm = null;
    target.fast_submit = null;
  }
}
