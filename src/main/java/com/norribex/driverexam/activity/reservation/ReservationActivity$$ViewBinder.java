/*
 * Binds seven views from the layout onto fields of a ReservationActivity, and clears them again
 * afterwards. bind looks up each id through the ButterKnife finder, which requires the view to
 * exist, and then casts it to the field's declared type. unbind nulls the same seven fields so the
 * activity stops holding the views.
 */
package com.norribex.driverexam.activity.reservation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norribex.driverexam.R;
import com.lorvavik.lib.widget.XListView;

/**
 * ViewBinder方式依赖注入代码
 */
public class ReservationActivity$$ViewBinder<T extends ReservationActivity>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The description string names the target field, so a missing view or a failed cast is
		// reported against that field.
		view = finder.findRequiredView(source, R.id.back, "field 'back'");
		target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");

		view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
		target.titleText = (TextView) finder.castView(view, R.id.title_text, "field 'titleText'");

		view = finder.findRequiredView(source, R.id.chengshiimg, "field 'chengshiimg'");
		target.chengshiimg = (TextView) finder.castView(view, R.id.chengshiimg, "field 'chengshiimg'");

		view = finder.findRequiredView(source, R.id.cityselect, "field 'cityselect'");
		target.cityselect = (TextView) finder.castView(view, R.id.cityselect, "field 'cityselect'");

		view = finder.findRequiredView(source, R.id.city_rel, "field 'cityRel'");
		target.cityRel = (RelativeLayout) finder.castView(view, R.id.city_rel, "field 'cityRel'");

		view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
		target.listview = (XListView) finder.castView(view, R.id.listview, "field 'listview'");

		view = finder.findRequiredView(source, R.id.contain, "field 'contain'");
		target.contain = (LinearLayout) finder.castView(view, R.id.contain, "field 'contain'");
	}

	@Override
	public void unbind(T target) {
		// This list must stay in step with bind, so any field added there also needs clearing
		// here.
		target.back = null;
		target.titleText = null;
		target.chengshiimg = null;
		target.cityselect = null;
		target.cityRel = null;
		target.listview = null;
		target.contain = null;
	}
}
