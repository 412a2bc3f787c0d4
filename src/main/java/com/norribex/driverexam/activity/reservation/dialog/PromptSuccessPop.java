package com.norribex.driverexam.activity.reservation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.lorvavik.lib.app.BaseDialog;

/**
 * Success prompt whose message is picked from CommandCode once, while the constructor builds the
 * view; changing CommandCode afterwards has no effect.
 */
public class PromptSuccessPop extends Dialog {
    private BaseDialog mBaseDialog;
    private DialogInterface.OnClickListener closelistner;
    Context context;
    String CommandCode;

    public PromptSuccessPop(Context context,String CommandCode) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.CommandCode = CommandCode;
        mBaseDialog = new BaseDialog(context);
        View menuView = View.inflate(context, R.layout.jkt_bindingsuccessdialog, null);
        setContentView(menuView);
        Initview(menuView);
        setCancelable(true);
        // Back closes the prompt, but a tap outside it does not.
        setCanceledOnTouchOutside(false);
    }

    private void Initview(View menuView) {
        TextView prompttext = (TextView) menuView.findViewById(R.id.prompttext);
        // Comparing on the literal keeps a null code from throwing; a null or unknown code leaves
        // whatever text the layout already holds. The three exam codes share one message, and
        // applyCoach and documentPrepareFinish share another.
        if ("applyCoach".equals(CommandCode)) {
            prompttext.setText(R.string.jkt_allotcoach_tstext);
        } else if ("applySubjectOneExam".equals(CommandCode)) {
            prompttext.setText(R.string.jkt_reservationexam_tstext);
        } else if ("applySubjectTwoExam".equals(CommandCode)) {
            prompttext.setText(R.string.jkt_reservationexam_tstext);
        } else if ("applySubjectThreeExam".equals(CommandCode)) {
            prompttext.setText(R.string.jkt_reservationexam_tstext);
        } else if ("documentPrepareFinish".equals(CommandCode)) {
            prompttext.setText(R.string.jkt_allotcoach_tstext);
        } else if ("binding".equals(CommandCode)) {
            prompttext.setText(R.string.jkt_binding_tstext);
        }
        TextView ok = (TextView) menuView.findViewById(R.id.ok);
        ok.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (closelistner != null) {
                    closelistner.onClick(mBaseDialog, 0);
                }
            }
        });

    }
}
