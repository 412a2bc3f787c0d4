/*
 * Shows a fixed update notice whose only control, tx_ok, calls the optional OnOperEventListener
 * and then closes the dialog. The back button can cancel it, but touches outside cannot.
 */
package com.norribex.driverexam.activity.practisetool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.lorvavik.lib.app.BaseDialog;

/**
 * @ClassName: UpdateDialog
 * @Description: 更新提示dialog 点击确定后回调监听并关闭
 */
public class UpdateDialog extends Dialog {

    private BaseDialog mBaseDialog;

    private Context context;

    private TextView tx_ok;

    public UpdateDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
        mBaseDialog = new BaseDialog(context);
        View contentView = View.inflate(context, R.layout.jkt_practise_update, null);
        setContentView(contentView);
        initView(contentView);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }


    /**
     * Optional; while it is null, a click on tx_ok only dismisses the dialog.
     */
    private OnOperEventListener mOnOperEventListener;

    public interface OnOperEventListener {
        public void onOkClickListener(View v);
    }

    public OnOperEventListener getmOnOperEventListener() {
        return mOnOperEventListener;
    }


    public void setmOnOperEventListener(OnOperEventListener mOnOperEventListener) {
        this.mOnOperEventListener = mOnOperEventListener;
    }


    /**
     * Called from the constructor after setContentView, so tx_ok is looked up in the layout just
     * inflated.
     */
    private void initView(View contentView) {
        tx_ok = (TextView) contentView.findViewById(R.id.tx_ok);
        tx_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it sees the dialog still showing.
                if (mOnOperEventListener != null) {
                    mOnOperEventListener.onOkClickListener(v);
                }
                dismiss();
            }
        });
    }


}
