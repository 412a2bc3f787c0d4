/*
 * A TextView subclass that adds no behaviour of its own; each of its three constructors passes its
 * arguments straight to TextView, so it can be built in code or from XML.
 */
package com.lorvavik.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 类描述：对话框中使用的 TextView
 */
public class HandyTextView extends TextView {

	public HandyTextView(Context context) {
		super(context);
	}

	public HandyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HandyTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
