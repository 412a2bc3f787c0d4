/*
 * Update prompt with an update button and an escape area. The one-argument form cannot be
 * cancelled by back or outside touch and never reveals the escape area. The two-argument form can
 * be cancelled both ways and shows the escape area only when isNotice is "Y". Both listeners are
 * read at click time, so they may be set after construction.
 */
package com.norribex.driverexam.activity.index.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.lorvavik.lib.app.BaseDialog;

public class UpdateDialog extends Dialog {

	/**
	 * Starts empty, so the one-argument constructor leaves the escape area as the layout declares
	 * it.
	 */
	private String isNotice = "";
	private TextView txUpdateText;
	private DialogInterface.OnClickListener updateonclicklistener;
	private DialogInterface.OnClickListener escUpdateOnclicklistener;
	
	private BaseDialog mBaseDialog;

	public UpdateDialog(Context context) {
		super(context, R.style.CustomDialog);

		mBaseDialog = new BaseDialog(context);
		
		View contentView = View.inflate(context, R.layout.jkt_mustupdate_layout, null);
		setContentView(contentView);
		initview(contentView);
		this.setCancelable(false);
		this.setCanceledOnTouchOutside(false);
	}

	public UpdateDialog(Context context, String isNotice) {
		super(context, R.style.CustomDialog);

		mBaseDialog = new BaseDialog(context);

		// Must be assigned before initview, which reads it to decide whether the escape area is
		// shown.
		this.isNotice = isNotice;
		
		View contentView = View.inflate(context, R.layout.jkt_mustupdate_layout, null);
		setContentView(contentView);
		initview(contentView);
		this.setCancelable(true);
		this.setCanceledOnTouchOutside(true);
	}

	/**
	 * Works any time after construction, because initview has already found the text view.
	 */
	public void settext(String string) {
		txUpdateText.setText(string);
	}

	public DialogInterface.OnClickListener getUpdateonclicklistener() {
		return updateonclicklistener;
	}

	public void setUpdateonclicklistener(DialogInterface.OnClickListener updateonclicklistener) {
		this.updateonclicklistener = updateonclicklistener;
	}

	public DialogInterface.OnClickListener getEscUpdateOnclicklistener() {
		return escUpdateOnclicklistener;
	}

	public void setEscUpdateOnclicklistener(DialogInterface.OnClickListener escUpdateOnclicklistener) {
		this.escUpdateOnclicklistener = escUpdateOnclicklistener;
	}

	private void initview(View contentView) {
		txUpdateText = (TextView) contentView.findViewById(R.id.txUpdateText);
		TextView txUpdateBtn = (TextView) contentView.findViewById(R.id.txUpdateBtn);
		FrameLayout frForceUpDateEsc = (FrameLayout) contentView.findViewById(R.id.frForceUpDateEsc);
		if ("Y".equals(isNotice)){
			frForceUpDateEsc.setVisibility(View.VISIBLE);
		}
		txUpdateBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no update listener set the button does nothing, so the non-cancellable
				// dialog stays open.
				if (updateonclicklistener!=null) {
					updateonclicklistener.onClick(mBaseDialog, 0);
					dismiss();
				}
			}
		});

		frForceUpDateEsc.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// An escape press only notifies the listener and does not dismiss, so closing the
				// dialog is left to that listener.
				if (escUpdateOnclicklistener!=null) {
					escUpdateOnclicklistener.onClick(mBaseDialog, 0);
				}
			}
		});
	}
}
