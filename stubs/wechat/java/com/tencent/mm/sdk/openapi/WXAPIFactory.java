/*
 * Stand-in for the WeChat open SDK's WXAPIFactory (used by AppRegister). WeChat is not reachable
 * here: the handle it makes accepts any non-empty app id and sends nothing anywhere; a share request
 * is only written to the log, and counts as not taken.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

	/**
	 * Context and appId are ignored here, whereas the SDK keeps them in the handle it returns.
	 */
	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				return id != null && id.length() > 0;
			}

			@Override
			public boolean sendReq(com.tencent.mm.sdk.modelmsg.SendMessageToWX.Req req) {
				android.util.Log.i("WXAPI", "share not sent (no WeChat here): " + req.text);
				return false;
			}
		};
	}
}
