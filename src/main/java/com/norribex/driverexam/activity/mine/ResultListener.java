/*
 * Turns a raw HTTP reply into a typed bean and decides its outcome in one place, so each caller
 * only implements onOk for the success case.
 */
package com.norribex.driverexam.activity.mine;

import java.util.HashMap;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.norribex.driverexam.R;
import com.norribex.driverexam.bean.ResponseBean;

/**
 * 类描述：把应答解析成 type；resultCode 为 0 时交给 onOk，否则提示 resultMsg，无应答时提示网络错误
 */
public abstract class ResultListener<T extends ResponseBean> implements HttpListener {
	private final Context context;
	private final Class<T> type;

	public ResultListener(Context context, Class<T> type) {
		this.context = context;
		this.type = type;
	}

	protected abstract void onOk(T bean);

	/**
	 * Start and cancel do nothing, so a cancelled request shows no message and never reaches onOk.
	 */
	@Override
	public void onStart() {
	}

	@Override
	public void onResult(int errCode, String body, HashMap<String, String> errorMessage) {
		// errCode and errorMessage are not read. An empty body and one Gson cannot parse both
		// count as no reply and show the network tip. A bean with resultCode 0 goes to onOk; any
		// other code shows the server's resultMsg.
		T bean = null;
		try {
			bean = StringUtil.isEmpty(body) ? null : new Gson().fromJson(body, type);
		} catch (JsonParseException e) {
			bean = null;
		}
		if (bean == null) {
			ToastUtil.textToast(context, R.string.no_network_tips);
		} else if (bean.resultCode != 0) {
			ToastUtil.textToast(context, bean.resultMsg);
		} else {
			onOk(bean);
		}
	}

	@Override
	public void onCancelled() {
	}
}
