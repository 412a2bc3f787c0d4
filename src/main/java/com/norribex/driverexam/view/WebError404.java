package com.norribex.driverexam.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.lorvavik.lib.utils.UIHelper;

/**
 * <p>网络错误提示</p>
 */
public class WebError404 {
    /**
     * Static, so a diptop passed in one call stays in effect for later calls that pass 0.
     */
    private static int lastDiptop = 80;

    /**
     * <p>Show No Network data prompt.</p>
     *
     * @param context  activity used to inflate the view.
     * @param webview  webview.
     * @param url_s    load url.
     * @param errorlin container holding the error view.
     * @param diptop   height in dp subtracted from the screen height, 0 keeps the previous value
     */
    public static View showerrorview(final Activity context, final WebView webview, final String url_s, final LinearLayout errorlin, int diptop) {
        if (diptop != 0) {
            lastDiptop = diptop;
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout params are set by hand below.
        View errorView = inflater.inflate(R.layout.jkt_error_layout, null);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                UIHelper.getScreenHeight(context) - UIHelper.dip2px(context, lastDiptop));
        errorView.setLayoutParams(param);
        // The same params object is already attached, so setting gravity after setLayoutParams
        // still applies.
        param.gravity = Gravity.CENTER;

        TextView retry = (TextView) errorView.findViewById(R.id.retry);
        retry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The container may be null. Its views are cleared first so the error view goes
                // away before the page is reloaded.
                if (errorlin != null) {
                    errorlin.removeAllViews();
                }
                webview.loadUrl(url_s);
            }
        });
        return errorView;
    }
}
