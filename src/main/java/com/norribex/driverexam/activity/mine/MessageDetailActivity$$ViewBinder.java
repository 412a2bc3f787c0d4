/*
 * Binds MessageDetailActivity's views: bind looks up each required view by id in source, casts it
 * to its field's type and assigns it to the target, and unbind nulls the same five fields. Some
 * fields are named differently from their ids, e.g. titlestring goes to title_word and content
 * goes to message_con.
 */
package com.norribex.driverexam.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.norribex.driverexam.R;

public class MessageDetailActivity$$ViewBinder<T extends com.norribex.driverexam.activity.mine.MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'title'");
    target.title = finder.castView(view, R.id.title_text, "field 'title'");
    view = finder.findRequiredView(source, R.id.titlestring, "field 'title_word'");
    target.title_word = finder.castView(view, R.id.titlestring, "field 'title_word'");
    view = finder.findRequiredView(source, R.id.time, "field 'mess_time'");
    target.mess_time = finder.castView(view, R.id.time, "field 'mess_time'");
    view = finder.findRequiredView(source, R.id.content, "field 'message_con'");
    target.message_con = finder.castView(view, R.id.content, "field 'message_con'");
  }

  /**
   * Clears every field that bind assigned, leaving the target holding no view references.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.title_word = null;
    target.mess_time = null;
    target.message_con = null;
  }
}
