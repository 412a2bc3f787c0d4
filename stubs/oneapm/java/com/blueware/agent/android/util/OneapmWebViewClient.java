// A replacement of the OneAPM agent's OneapmWebViewClient, written for this project: a plain WebViewClient, untraced.
package com.blueware.agent.android.util;

import android.webkit.WebViewClient;

public class OneapmWebViewClient extends WebViewClient {
}
