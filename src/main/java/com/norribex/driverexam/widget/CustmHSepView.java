/*
 * Draws a horizontal divider: two coloured lines with a text label centred between them, all
 * configured from XML attributes. The two- and three-argument constructors read the CustmHSepView
 * styleable attributes, then inflate custm_hsep_layout, style its two line views and its text
 * view, and add the inflated tree as this layout's child. The context-only constructor skips both
 * steps, so that instance has no children.
 */
package com.norribex.driverexam.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norribex.driverexam.R;

public class CustmHSepView extends LinearLayout {

	private int space;
	private int sepLineColor;
	private int sepLineHeight;
	private int sepTipsTextColor;
	private float tipsTextSize;
	private String tipsText;

	private Context mContext;
	private TextView tvSepTips;
	private View vSepLinePre;
	private View vSepLineSuffix;

	public CustmHSepView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;		
		init(attrs);
	}

	public CustmHSepView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		init(attrs);
	}

	public CustmHSepView(Context context) {
		super(context);
		this.mContext = context;
	}

	private void init(AttributeSet attrs) {
		initAttr(attrs);
		initView();
	}

	private void initAttr(AttributeSet attrs) {
		TypedArray ta = mContext.obtainStyledAttributes(attrs,
				R.styleable.CustmHSepView);
		// Defaults apply when an attribute is absent; space and line height are read as plain
		// integers and used as pixels, and the size default 14 is also pixels because getDimension
		// returns its default unscaled.
		space = ta.getInteger(R.styleable.CustmHSepView_space, 12);
		sepLineColor = ta.getColor(R.styleable.CustmHSepView_sepLineColor, 0xff999999);
		sepLineHeight = ta.getInteger(R.styleable.CustmHSepView_sepLineHeight, 1);
		sepTipsTextColor = ta.getColor(R.styleable.CustmHSepView_sepTipsTextColor, 0xff999999);
		tipsTextSize = ta.getDimension(R.styleable.CustmHSepView_tipsTextSize, 14);
		// tipsText is null when the attribute is not set, which leaves the label empty.
		tipsText = ta.getString(R.styleable.CustmHSepView_tipsText);
		// Recycling hands the TypedArray back to the system, so every value is copied into fields
		// before this call.
		ta.recycle();
	}

	private void initView() {
		View view = LayoutInflater.from(mContext).inflate(R.layout.custm_hsep_layout, null);
		
		vSepLinePre = view.findViewById(R.id.vSepLinePre);
		vSepLinePre.setBackgroundColor(sepLineColor);
		// Both lines share these params: height sepLineHeight px and equal weight, so they split
		// the free width evenly and keep the text centered.
		LinearLayout.LayoutParams lpLine = new LinearLayout.LayoutParams(0, sepLineHeight);
		lpLine.weight = 1;
		vSepLinePre.setLayoutParams(lpLine);
		
		tvSepTips = (TextView) view.findViewById(R.id.tvSepTips);
		LinearLayout.LayoutParams lpText = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lpText.leftMargin = space;
		lpText.rightMargin = space;
		tvSepTips.setLayoutParams(lpText);
		tvSepTips.setTextColor(sepTipsTextColor);
		// The PX unit matches getDimension, which has already converted any dp or sp value to
		// pixels.
		tvSepTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipsTextSize);
		tvSepTips.setText(tipsText);
		
		vSepLineSuffix = view.findViewById(R.id.vSepLineSuffix);
		vSepLineSuffix.setBackgroundColor(sepLineColor);
		vSepLineSuffix.setLayoutParams(lpLine);
		
		// The inflated root is added as one child, so its own layout wraps the two lines and the
		// label.
		addView(view);
	}
}
