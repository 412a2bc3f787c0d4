/*
 * Radio group that works across nested layouts. Each added view is searched recursively for
 * RadioButtons, and all of them share one check listener. When a button becomes checked, the
 * listener unchecks every other RadioButton in the tree and then reports the checked id. mClearing
 * is set while the group unchecks buttons itself, because those changes fire the same listener.
 */
package com.lorvavik.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 类描述：单选组，RadioButton 可以放在任意层的子布局（如一行行的 LinearLayout）中；
 * 选中时回调选中按钮的 id，clearCheck 只清除选中、不回调
 */
public class FlowRadioGroup extends LinearLayout {

	public interface OnCheckedChangeListener {
		void onCheckedChanged(FlowRadioGroup group, int checkedId);
	}

	private OnCheckedChangeListener mListener;
	private boolean mClearing;

	private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton button, boolean isChecked) {
			// Only a check made outside the group's own unchecking passes this test, so the
			// callback fires once per selection.
			if (!isChecked || mClearing) {
				return;
			}
			mClearing = true;
			uncheck(FlowRadioGroup.this, button);
			mClearing = false;
			if (mListener != null) {
				mListener.onCheckedChanged(FlowRadioGroup.this, button.getId());
			}
		}
	};

	public FlowRadioGroup(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public FlowRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		mListener = listener;
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		// Buttons are wired only here, so a RadioButton takes part only if it is already inside
		// the child when that child is added.
		join(child);
	}

	private void join(View v) {
		if (v instanceof RadioButton) {
			((RadioButton) v).setOnCheckedChangeListener(mChildListener);
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				join(((ViewGroup) v).getChildAt(i));
			}
		}
	}

	private void uncheck(View v, View keep) {
		// The kept button is skipped; clearCheck passes null, so every button is unchecked.
		if (v instanceof RadioButton && v != keep) {
			((RadioButton) v).setChecked(false);
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				uncheck(((ViewGroup) v).getChildAt(i), keep);
			}
		}
	}

	public void clearCheck() {
		// Unchecking never reports, so clearCheck calls no listener.
		mClearing = true;
		uncheck(this, null);
		mClearing = false;
	}
}
