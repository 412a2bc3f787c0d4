/*
 * Modal dialog with two navigation rows and a cancel button, built entirely in the constructor: it
 * inflates the layout, wires the click handlers, then lets the back key cancel while ignoring
 * touches outside. Each of the three handlers dismisses the dialog and, when closeListener is
 * non-null, calls it with mBaseDialog and 0, so a listener gets the same arguments whichever
 * button was pressed.
 */
package com.norribex.driverexam.activity.reservation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.Mainactivity;
import com.norribex.driverexam.activity.reservation.BindingActivity;
import com.lorvavik.lib.app.BaseDialog;

public class BindingPop extends Dialog {
	/**
	 * Handed to closeListener as its DialogInterface argument in place of this dialog.
	 */
	private BaseDialog mBaseDialog;
	private DialogInterface.OnClickListener closeListener;
	/**
	 * Used to start activities, so the launched screens stack on whatever context built the
	 * dialog.
	 */
	Context context;

	public BindingPop(Context context) {
		super(context, R.style.CustomDialog);
		this.context = context;
		mBaseDialog = new BaseDialog(context);
		View menuView = View.inflate(context, R.layout.jkt_bindingdialog, null);
		setContentView(menuView);
		initView(menuView);
		setCancelable(true);
		setCanceledOnTouchOutside(false);
	}

	private void initView(View menuView) {
		LinearLayout wbm = (LinearLayout) menuView.findViewById(R.id.jkt_wbm);
		LinearLayout xxing = (LinearLayout) menuView.findViewById(R.id.jkt_xxing);
		TextView escsubmit = (TextView) menuView.findViewById(R.id.binding_escsubmit);
		wbm.setOnClickListener(new View.OnClickListener() {

			// Sign-up is tab 2 of Mainactivity: go back to it (closing the screens above it) and
			// select that tab, from whichever screen the dialog was built with.
			@Override
			public void onClick(View v) {
				context.startActivity(new Intent(context, Mainactivity.class).putExtra(Mainactivity.EXTRA_TYPECLASS, "2")
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
				dismiss();
				if (closeListener != null) {
					closeListener.onClick(mBaseDialog, 0);
				}
			}
		});
		xxing.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens BindingActivity with no flags, so it stacks on the current screen, unlike
				// the sign-up row, which clears back to Mainactivity.
				Intent intent = new Intent(context, BindingActivity.class);
				context.startActivity(intent);
				dismiss();
				if (closeListener != null) {
					closeListener.onClick(mBaseDialog, 0);
				}
			}
		});
		escsubmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel only closes and notifies; it starts nothing.
				dismiss();
				if (closeListener != null) {
					closeListener.onClick(mBaseDialog, 0);
				}
			}
		});
	}

}
