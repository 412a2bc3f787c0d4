/*
 * Single-choice group over any views. addRadio finds a view by id, stores it, and gives it a click
 * listener that calls setChecked with its id. setChecked marks the matching view selected, and
 * also checked when it is Checkable, clears the others, and then notifies the listener.
 */
package com.lorvavik.lib.widget;

import android.view.View;
import android.widget.Checkable;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：单选组，组员可以是任意布局中的任意 View；选中的 View 为 selected（Checkable 的也 checked）
 */
public class FreeRadioGroup {

	private final List<View> radios = new ArrayList<View>();
	private OnCheckedChangeListener mOnCheckedChangeListener;

	public interface OnCheckedChangeListener {
		void onCheckedChanged(FreeRadioGroup group, View radio);
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		mOnCheckedChangeListener = listener;
	}

	/**
	 * 把 parent 中 id 为 radioId 的 View 加入本组
	 */
	public void addRadio(View parent, int radioId) {
		View radio = parent.findViewById(radioId);
		// The click listener set below replaces any the view had, and a view added twice is held
		// twice.
		radios.add(radio);
		radio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setChecked(v.getId());
			}
		});
	}

	public void setChecked(int radioId) {
		View checked = null;
		boolean changed = false;
		for (View radio : radios) {
			boolean select = radio.getId() == radioId;
			// The listener fires only when the chosen view was not already selected, so clicking
			// the current choice is silent; an id matching no view clears all of them without
			// notifying.
			changed |= select && !radio.isSelected();
			radio.setSelected(select);
			if (radio instanceof Checkable) {
				((Checkable) radio).setChecked(select);
			}
			if (select) {
				checked = radio;
			}
		}
		if (changed && mOnCheckedChangeListener != null) {
			mOnCheckedChangeListener.onCheckedChanged(this, checked);
		}
	}
}
