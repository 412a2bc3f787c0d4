/*
 * Stand-in for the WeChat open SDK's WXAPIFactory (used by AppRegister). WeChat is not reachable
 * here: the handle it makes accepts any non-empty app id and sends nothing anywhere.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				return id != null && id.length() > 0;
			}
		};
	}
}
