/*
 * Butter Knife view binder for AliPayActivity.ViewHolder. bind finds four required views inside
 * the source by id and casts each one into the holder's TextView fields. unbind sets those fields
 * back to null so the holder no longer holds on to the views.
 */
package com.norribex.driverexam.activity.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norribex.driverexam.R;

public class AliPayActivity$ViewHolder$$ViewBinder<T extends AliPayActivity.ViewHolder> implements ButterKnife.ViewBinder<T>{

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		
		// findRequiredView throws, naming the field, when the id is missing from the source, so
		// the layout must contain all four ids.
		View view1 = (View) finder.findRequiredView(source, R.id.giftname, "field 'giftname'");
		target.giftname = (TextView) finder.castView(view1, R.id.giftname, "field 'giftname'");
	    
		View view2 = (View) finder.findRequiredView(source, R.id.giftdate, "field 'giftdate'");
		target.giftdate = (TextView) finder.castView(view2, R.id.giftdate, "field 'giftdate'");
	    
		View view3 = (View) finder.findRequiredView(source, R.id.giftrule, "field 'giftrule'");
		target.giftrule = (TextView) finder.castView(view3, R.id.giftrule, "field 'giftrule'");
	    
		View view4 = (View) finder.findRequiredView(source, R.id.giftcheckbox, "field 'giftcheckbox'");
		// The giftcheckbox view must be a TextView or a subclass of it, or the cast fails.
		target.giftcheckbox = (TextView) finder.castView(view4, R.id.giftcheckbox, "field 'giftcheckbox'");
	}

	@Override
	public void unbind(T target) {
		target.giftname = null;
		target.giftdate = null;
		target.giftrule = null;
		target.giftcheckbox = null;
	}

}
