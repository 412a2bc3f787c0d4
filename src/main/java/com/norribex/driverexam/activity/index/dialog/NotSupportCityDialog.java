/*
 * Notice dialog with one OK button; pressing it closes the dialog and then reports to the optional
 * close listener. The back key can cancel the dialog but a touch outside cannot, and cancelling
 * with back does not reach the listener.
 */
package com.norribex.driverexam.activity.index.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.lorvavik.lib.app.BaseDialog;

public class NotSupportCityDialog extends Dialog {

	Context context;
	private DialogInterface.OnClickListener closeListener;
	private BaseDialog mBaseDialog;

	public NotSupportCityDialog(Context context) {
		super(context, R.style.CustomDialog);
		this.context = context;
		// This separate BaseDialog is what the listener receives as its DialogInterface, not this
		// dialog.
		mBaseDialog = new BaseDialog(context);
		View contentView = View.inflate(context, R.layout.nosupportcity, null);
		setContentView(contentView);
		initView(contentView);
		setCancelable(true);
		setCanceledOnTouchOutside(false);
	}

	public DialogInterface.OnClickListener getCloseListener() {
		return closeListener;
	}

	public void setCloseListener(DialogInterface.OnClickListener closeListener) {
		this.closeListener = closeListener;
	}

	private void initView(View parentview) {
		TextView ok = (TextView) parentview.findViewById(R.id.ok);
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				if (closeListener!=null) {
					// The listener is read at click time, so it may be set any time before the
					// press; the which argument is always 0.
					closeListener.onClick(mBaseDialog, 0);
				}
			}
		});

	}
}
