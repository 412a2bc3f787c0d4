/*
 * Shows a non-cancellable dialog with one text line and one button. The caller sets the text
 * through settext and registers a DialogInterface listener. Pressing the button hands the click to
 * that listener, passing a separate BaseDialog as the dialog and 0 as which, and then dismisses.
 * With no listener the button does nothing, and because back and outside touches are disabled, the
 * dialog stays open.
 */
package com.norribex.driverexam.activity.reservation;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.lorvavik.lib.app.BaseDialog;

public class ReservationDialog extends Dialog {
	private TextView updatetext;
	private DialogInterface.OnClickListener updateonclicklistener;
	private BaseDialog mBaseDialog;
	public ReservationDialog(Context context) {
		super(context,R.style.CustomDialog);
		// This instance is created only to be handed to the listener as its DialogInterface, so
		// the listener's dialog argument is not this dialog.
		mBaseDialog=new BaseDialog(context);
		View contentView = View.inflate(context, R.layout.jkt_reservationdialog,
				null);
		setContentView(contentView);
		initview(contentView);
		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}

	public void settext(String title) {
		updatetext.setText(title);
	}

	public DialogInterface.OnClickListener getUpdateonclicklistener() {
		return updateonclicklistener;
	}

	public void setUpdateonclicklistener(
			DialogInterface.OnClickListener updateonclicklistener) {
		this.updateonclicklistener = updateonclicklistener;
	}

	private void initview(View contentView) {
		updatetext = (TextView) contentView.findViewById(R.id.updatetext);
		TextView updateBtn = (TextView) contentView
				.findViewById(R.id.update_btn);
		updateBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (updateonclicklistener != null) {
					updateonclicklistener.onClick(mBaseDialog, 0);
					// dismiss sits inside the null check, so it runs only after a listener has
					// been notified.
					dismiss();
				}
			}
		});
	}
}
