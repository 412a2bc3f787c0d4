/*
 * Builds configured Android dialogs: a centered loading dialog sized to its content, and a dialog
 * as wide as the screen and as tall as the screen minus the status bar. The loading dialog sets
 * its content, cancel behaviour, gravity and size through setAttributes. The full-screen dialog
 * sets its content and size inline. Both set size fields on the window's layout attributes after
 * the content view is set.
 */
package com.lorvavik.lib.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvavik.lib.R;

/**
 * Dialog 工具类
 */
public class DialogHelper
{


    /**
     * Applies the cancel flags and content view, then writes gravity, width and height into the
     * window's LayoutParams; width and height take pixel sizes or LayoutParams constants such as
     * WRAP_CONTENT.
     */
    private static void setAttributes( Dialog dlg, View contentView, int gravity, boolean canceledOnTouchOutside, boolean cancelable, int width, int height )
    {
        dlg.setCanceledOnTouchOutside( canceledOnTouchOutside );
        dlg.setCancelable( cancelable );
        dlg.setContentView( contentView );

        Window window = dlg.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = gravity;
        lp.width = width;
        lp.height = height;
    }


    /**
     * 加载中，弹窗样式
     *
     * @param context
     * @param toastStr 提示
     * @return 加载中，弹窗
     */
    public static Dialog getLoadingDialog( Context context, String toastStr )
    {
        Dialog dlg = new Dialog( context, R.style.CustomDialog );
        View loadingView = LayoutInflater.from( context ).inflate( R.layout.dialog_loading, null );

        TextView tvToast = (TextView)loadingView.findViewById( R.id.tv_toast );

        // Null or empty text falls back to the R.string.tips_loading resource, so the dialog never
        // shows a blank message.
        if( !TextUtils.isEmpty( toastStr ) )
        {
            tvToast.setText( toastStr );
        }
        else
        {
            tvToast.setText( R.string.tips_loading );
        }

        // A touch outside does not dismiss the dialog, but cancelable is true, so the back key
        // still cancels it.
        setAttributes( dlg, loadingView, Gravity.CENTER, false, true, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        return dlg;
    }

    /**
     * 全屏弹窗
     *
     * @param context     上下文对象
     * @param contentView 内容view
     * @return 全屏窗口
     */
    public static Dialog getFullScreenDialog( Context context, View contentView )
    {
        Dialog dialog = new Dialog( context, R.style.FullScreenDialog );
        dialog.setContentView( contentView );
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Subtracts the status bar height from the screen height, e.g. 1920 - 63 = 1857 px on a
        // 1920 px screen.
        lp.height = UIHelper.getScreenHeight( context ) - UIHelper.getStatusBarHeight( context );
        lp.width = UIHelper.getScreenWidth( context );
        return dialog;
    }

}
