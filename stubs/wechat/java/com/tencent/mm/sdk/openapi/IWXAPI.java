/*
 * Stand-in for the WeChat open SDK's IWXAPI (used by AppRegister): the app's handle on WeChat.
 * WeChat is not reachable here; see WXAPIFactory for what the stand-in does.
 */
package com.tencent.mm.sdk.openapi;

/**
 * The SDK's interface has many more methods than these two, and its sendReq takes any BaseReq
 * rather than only this share request.
 */
public interface IWXAPI {

	/** Registers the app id with WeChat; true once registered. */
	boolean registerApp(String appId);

	/** Hands a share request on to WeChat; true when WeChat took it. */
	boolean sendReq(com.tencent.mm.sdk.modelmsg.SendMessageToWX.Req req);
}
