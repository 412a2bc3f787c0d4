/*
 * Shows a web page inside a WebView, picking one of two `RequestUrl` addresses from the subject
 * argument: "1" selects the subject-one page and any other value the other page. `newInstance`
 * stores the subject in the arguments, `onCreate` reads it back, and `viewCreated` chooses
 * `url_s`, loads it and installs a client that keeps every link in the same view. A load error
 * hides the WebView and fills `errorlin` with a retry view from `showerrorview`. Tapping retry
 * reloads the shared `url_s`.
 */
package com.norribex.driverexam.activity.practisetool.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.tools.RequestUrl;
import com.lorvavik.lib.app.BaseFragment;
import com.lorvavik.lib.utils.UIHelper;
import com.lidroid.xutils.view.annotation.ViewInject;

public class FrgImportant extends BaseFragment {
    /**
     * Defaults to "" so that when there are no arguments the subject check in `viewCreated` falls
     * to the else branch.
     */
    private String subject = "";
    /**
     * Set once in `viewCreated` and read again by the retry button, so a retry reloads the page
     * first chosen.
     */
    private String url_s = "";



    public static FrgImportant newInstance(String subject) {
        FrgImportant fragment = new FrgImportant();
        Bundle args = new Bundle();
        // Stored with `putSerializable` but read with `getString`; this works because the stored
        // value is a `String`.
        args.putSerializable("arg_subject", subject);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
           subject = getArguments().getString("arg_subject");
        }
    }

    @ViewInject(R.id.webview)
    private WebView webview;

    @ViewInject(R.id.error)
    private LinearLayout errorlin;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.simulateweb, container, false);
    }

    @Override
    protected void viewCreated(View view, Bundle savedInstanceState) {

        // Putting the constant first keeps a null subject (missing key) from throwing; null takes
        // the else branch.
        if("1".equals(subject)) {
            url_s = RequestUrl.subjectoneimport_url;
        }else {
            url_s = RequestUrl.subjectforimport_url;
        }
        webview.loadUrl(url_s);
        webview.getSettings().setJavaScriptEnabled(true);

        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setSupportZoom(true);
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true after loading the URL here keeps navigation inside this WebView
                // instead of handing the link to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Each reported error appends another error view to `errorlin`; INVISIBLE keeps
                // the WebView's layout space while hiding it.
                errorlin.addView(showerrorview(getActivity()));
                webview.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Also runs after a retry succeeds, which is what brings the page back after an
                // error.
                webview.setVisibility(View.VISIBLE);
            }

        });
    }
    /*展示错误界面*/
    public View showerrorview(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.jkt_error_layout, null);
        // The height is the screen height minus 80dp in pixels; if `dip2px` gives 240 px for 80dp,
        // a 1920 px screen yields 1680 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                UIHelper.getScreenHeight(context)- UIHelper.dip2px(context,80));
        view.setLayoutParams(params);
        // `params` is the same object already attached to `view`, so setting gravity afterwards
        // still changes the attached params.
        params.gravity = Gravity.CENTER;
        TextView retry = (TextView) view.findViewById(R.id.retry);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the error view before reloading; the WebView only turns visible again
                // when `onPageFinished` fires.
                if (errorlin != null) {
                    errorlin.removeAllViews();
                }
                webview.loadUrl(url_s);
            }
        });
        return view;
    }


}
