/*
 * Success dialog that shows one message chosen by commandCode, plus an OK button; the OK handler
 * dismisses it and, when closeListener is non-null, calls it with mBaseDialog and 0.
 */
package com.norribex.driverexam.activity.reservation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.lorvavik.lib.app.BaseDialog;

/**
 * Success prompt whose message is picked from commandCode once, while the constructor builds the
 * view; changing commandCode afterwards has no effect.
 */
public class PromptSuccessPop extends Dialog {
    private BaseDialog mBaseDialog;
    private DialogInterface.OnClickListener closeListener;
    Context context;
    String commandCode;

    public PromptSuccessPop(Context context,String commandCode) {
        super(context, R.style.CustomDialog);
        this.context = context;
        // Must be stored before initView runs below, since initView reads it; if it were set
        // afterwards it would still be null there and no message branch would match.
        this.commandCode = commandCode;
        mBaseDialog = new BaseDialog(context);
        View menuView = View.inflate(context, R.layout.jkt_bindingsuccessdialog, null);
        setContentView(menuView);
        initView(menuView);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    private void initView(View menuView) {
        TextView prompttext = (TextView) menuView.findViewById(R.id.prompttext);
        // Calling equals on the literal keeps a null commandCode from throwing. Codes map
        // many-to-one: applySubjectOneExam, Two and Three all show jkt_reservationexam_tstext, and
        // applyCoach and documentPrepareFinish both show jkt_allotcoach_tstext. Any unmatched code
        // leaves whatever text the layout defines.
        if ("applyCoach".equals(commandCode)) {
            prompttext.setText(R.string.jkt_allotcoach_tstext);
        } else if ("applySubjectOneExam".equals(commandCode)) {
            prompttext.setText(R.string.jkt_reservationexam_tstext);
        } else if ("applySubjectTwoExam".equals(commandCode)) {
            prompttext.setText(R.string.jkt_reservationexam_tstext);
        } else if ("applySubjectThreeExam".equals(commandCode)) {
            prompttext.setText(R.string.jkt_reservationexam_tstext);
        } else if ("documentPrepareFinish".equals(commandCode)) {
            prompttext.setText(R.string.jkt_allotcoach_tstext);
        } else if ("binding".equals(commandCode)) {
            prompttext.setText(R.string.jkt_binding_tstext);
        }
        // OK is the only button. The back key also cancels, but that path skips closeListener,
        // which only this handler calls; outside touches do nothing.
        TextView ok = (TextView) menuView.findViewById(R.id.ok);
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
