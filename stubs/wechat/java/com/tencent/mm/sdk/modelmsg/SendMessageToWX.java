/*
 * Stand-in for the WeChat open SDK's SendMessageToWX (used by SimulateControllerActivity.onShare):
 * a request to share a text with WeChat friends.
 */
package com.tencent.mm.sdk.modelmsg;

public class SendMessageToWX {

	public static class Req {
		public static final int WXSceneSession = 0;

		public String transaction;
		/**
		 * The SDK's request has no text field and carries its content in a WXMediaMessage; here
		 * the text sits on the request itself.
		 */
		public String text;
		public int scene = WXSceneSession;
	}
}
