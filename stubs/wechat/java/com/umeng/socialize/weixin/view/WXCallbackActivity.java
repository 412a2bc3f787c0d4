/*
 * Stand-in for Umeng's WXCallbackActivity, the screen WeChat calls back after a share or sign-in
 * (WXEntryActivity extends it). No WeChat answer can arrive here: it hands the intent back to the
 * caller's task and closes, as the real one does once it has passed the answer on.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
