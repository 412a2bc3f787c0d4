/*
 * Shows one page in a WebView, with the top bar from TopBarActivity. initExtra reads the extras
 * that setTopBar and initUI use, so it must run before them. Any load error, or an HTTP error on
 * the main frame, puts a WebError404 view into errorlin.
 */
package com.norribex.driverexam.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lorvavik.lib.app.TopBarActivity;
import com.norribex.driverexam.R;
import com.norribex.driverexam.view.WebError404;

/**
 * 类描述：网页：参数 "title"、"url"，"showshare" 为 "gone" 时不显示分享；页面打不开时显示 WebError404
 */
@ContentView(R.layout.activity_web)
public class WebActivity extends TopBarActivity {
	@ViewInject(R.id.webview)
	private WebView webview;
	@ViewInject(R.id.errorlin)
	private LinearLayout errorlin;
	private String title, url, showshare;

	@Override
	protected void initExtra() {
		title = getIntent().getStringExtra("title");
		url = getIntent().getStringExtra("url");
		showshare = getIntent().getStringExtra("showshare");
	}

	@Override
	protected void setTopBar() {
		tvTitle.setText(title);
		// Any value other than "gone", including a missing extra, shows the share action.
		if (!"gone".equals(showshare)) {
			tvMyPitch.setText("分享");
			tvMyPitch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Shares the page as plain text, with title as the subject and url as the
					// body, through a chooser.
					Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
							.putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, url);
					startActivity(Intent.createChooser(send, "分享"));
				}
			});
		}
	}

	@Override
	protected void initUI() {
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				showError();
			}

			@Override
			public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
				// Only an HTTP error on the page itself shows the error view; failed images or
				// scripts inside the page do not.
				if (request.isForMainFrame()) {
					showError();
				}
			}
		});
		webview.loadUrl(url);
	}

	private void showError() {
		// Clears any earlier error view, so repeated errors do not stack.
		errorlin.removeAllViews();
		errorlin.addView(WebError404.showerrorview(this, webview, url, errorlin, 0));
	}
}
