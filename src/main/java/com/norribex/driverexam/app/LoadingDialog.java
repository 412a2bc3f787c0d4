/*
 * Loading dialog that shows a frame animation beside a message. Both values are fixed at
 * construction and applied in onCreate once the layout is set. The animation resource must be an
 * AnimationDrawable, because it is cast and started right after being set as the image background.
 */
package com.norribex.driverexam.app;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.norribex.driverexam.R;

/**
 * 类描述：加载中对话框：帧动画与一行文字
 */
public class LoadingDialog extends android.app.Dialog {

	private final String message;
	private final int animResId;

	public LoadingDialog(Context context, String message, int animResId) {
		super(context, R.style.dialog);
		this.message = message;
		this.animResId = animResId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_loading);
		((TextView) findViewById(R.id.tv_toast)).setText(message);
		ImageView img = (ImageView) findViewById(R.id.imgLoading);
		img.setBackgroundResource(animResId);
		((AnimationDrawable) img.getBackground()).start();
	}
}
