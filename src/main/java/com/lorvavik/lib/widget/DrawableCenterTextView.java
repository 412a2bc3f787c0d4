/*
 * TextView that centres a left drawable and its text as one block by shifting the canvas before
 * the normal draw.
 */
package com.lorvavik.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 类描述：左侧图标与文字作为一个整体在控件中水平居中的 TextView
 */
public class DrawableCenterTextView extends TextView {

	public DrawableCenterTextView(Context context) {
		super(context);
	}

	public DrawableCenterTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable left = getCompoundDrawables()[0];
		if (left != null) {
			// The block width is the text width plus the drawable padding plus the drawable's
			// width; e.g. a 200px content area and a 120px block give a 40px shift.
			float bodyWidth = getPaint().measureText(getText().toString()) + getCompoundDrawablePadding()
					+ left.getBounds().width();
			canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2, 0);
		}
		super.onDraw(canvas);
	}
}
