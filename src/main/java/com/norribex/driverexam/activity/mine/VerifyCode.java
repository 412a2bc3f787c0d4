/*
 * Static helpers shared by the account screens. checkPhone validates input and shows the reason
 * when it fails. send posts the SMS request and runs the countdown on the given button.
 */
package com.norribex.driverexam.activity.mine;

import android.app.Activity;
import android.widget.TextView;

import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.TimeTickUtils;
import com.lorvavik.lib.utils.ToastUtil;
import com.norribex.driverexam.activity.mine.bean.AccountRequestBean;
import com.norribex.driverexam.bean.ResponseBean;
import com.norribex.driverexam.tools.RequestUrl;

/**
 * 类描述：发送短信验证码；发送后按钮倒计时一分钟，期间不能再点
 */
public class VerifyCode {

	/** False (with a notice) when phone is not a mobile number. */
	public static boolean checkPhone(Activity activity, String phone) {
		// An empty result from validatePhoneNum counts as invalid, and the message then tells an
		// empty field from a badly formed one.
		if (StringUtil.isEmpty(StringUtil.validatePhoneNum(phone))) {
			ToastUtil.textToast(activity, StringUtil.isEmpty(phone) ? "请输入手机号" : "手机号格式不正确");
			return false;
		}
		return true;
	}

	public static void send(final Activity activity, String phone, final TextView button) {
		new HttpHelper(activity, RequestUrl.sendVerifyCode_url, new ResultListener<ResponseBean>(activity, ResponseBean.class) {
			@Override
			protected void onOk(ResponseBean bean) {
				ToastUtil.textToast(activity, "验证码已发送");
				// The button is disabled only after the server accepts the request, and re-enabled
				// with its label reset when the countdown ends; each tick shows the remaining
				// time.
				button.setEnabled(false);
				TimeTickUtils tick = new TimeTickUtils(1, 0);
				tick.setmOnTimeOutListener(new TimeTickUtils.OnTimeOutListener() {
					@Override
					public void onTimeOut() {
						button.setEnabled(true);
						button.setText("获取验证码");
					}

					@Override
					public void onTimeTick(String timeStr) {
						button.setText(timeStr);
					}
				});
				tick.start();
			}
		}).httpPost(new AccountRequestBean(StringUtil.validatePhoneNum(phone), null, null), null, null);
	}
}
