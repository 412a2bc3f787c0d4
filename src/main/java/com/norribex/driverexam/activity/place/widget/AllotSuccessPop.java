/*
 * Confirms a submitted request in a dialog: the prompt text is chosen from the command code and
 * the OK button closes the dialog. OK also calls closeListener, when one is set, passing
 * mBaseDialog and 0.
 */
package com.norribex.driverexam.activity.place.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.lorvavik.lib.app.BaseDialog;

public class AllotSuccessPop extends Dialog {

	Context context;
	private BaseDialog mBaseDialog;
	private DialogInterface.OnClickListener closeListener;
	String commandCode;

	public AllotSuccessPop(Context context,String commandCode) {
		super(context, R.style.CustomDialog);
		this.context = context;
		this.commandCode = commandCode;
		mBaseDialog = new BaseDialog(context);
		View contentView = View.inflate(context, R.layout.jkt_allotsuccessdialog, null);
		setContentView(contentView);
		initView(contentView);
		setCancelable(true);
		// The back key cancels the dialog, but touches outside it do not.
		setCanceledOnTouchOutside(false);
	}

	private void initView(View contentView) {
		TextView ok=(TextView)contentView.findViewById(R.id.ok);
		TextView prompttext=(TextView)contentView.findViewById(R.id.prompttext);
		// "applyCoach" and "documentPrepareFinish" share one prompt, and the three subject-exam
		// codes share another; any other code keeps the layout's text.
		if("applyCoach".equals(commandCode)){
			prompttext.setText(R.string.jkt_allotcoach_tstext);
		}else if("applySubjectOneExam".equals(commandCode)||"applySubjectTwoExam".equals(commandCode)||"applySubjectThreeExam".equals(commandCode)){
			prompttext.setText(R.string.jkt_reservationexam_tstext);
		}else if("documentPrepareFinish".equals(commandCode)){
			prompttext.setText(R.string.jkt_allotcoach_tstext);
		}
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (closeListener != null) {
					closeListener.onClick(mBaseDialog, 0);
				}
			}
		});
	}
}
