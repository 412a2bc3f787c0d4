// Stand-in for the online-consultation chat service (MeChat) behind the app's "在线咨询" entry, written for this project:
// the service cannot be had here, so starting a conversation only writes a log line.
package com.norribex.driverexam.activity.common.mechat;

import com.lorvavik.lib.utils.LogUtil;

public class MeChat {
	private static final MeChat instance = new MeChat();

	public static MeChat getInstance() {
		return instance;
	}

	public void meChatClientStart() {
		LogUtil.i("MeChat: online consultation requested; no chat service in this build");
	}
}
