/*
 * Runs the first half of password recovery: it checks the typed phone number, asks the server
 * whether that number is registered, and only then sends an SMS code. It then verifies the code
 * the user enters. Once the server accepts the code, it hands the phone and code to
 * ResetPwdActivity and closes itself. All three buttons share one click handler, and every request
 * reports through ResultListener, so the flow moves forward only on a zero resultCode.
 */
package com.norribex.driverexam.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.mine.bean.AccountRequestBean;
import com.norribex.driverexam.bean.ResponseBean;
import com.norribex.driverexam.tools.RequestUrl;

/**
 * 类描述：忘记密码：已注册的手机号收验证码，验证通过后到 ResetPwdActivity 设新密码
 */
public class ForgetPwdActivity extends Activity implements View.OnClickListener {
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.title_text)
	TextView title;
	@Bind(R.id.forget_pwd_phone)
	EditText pwd_phone;
	@Bind(R.id.forget_pwd_setyzm)
	EditText pwd_setyzm;
	@Bind(R.id.forget_pwd_getyzm)
	TextView pwd_getyzm;
	@Bind(R.id.login_next_submit)
	TextView next_submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_pwd);
		ButterKnife.bind(this);
		title.setText("找回密码");
		back.setOnClickListener(this);
		pwd_getyzm.setOnClickListener(this);
		next_submit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Both values are read on every click and kept final so the response callbacks below can
		// use them. phone holds the normalized form from validatePhoneNum, not the raw field text.
		final String phone = StringUtil.validatePhoneNum(pwd_phone.getText().toString().trim());
		final String code = pwd_setyzm.getText().toString().trim();
		// Back is tested first so it works even when the phone field is empty or malformed; every
		// other button needs a valid number.
		if (v == back) {
			finish();
		} else if (!VerifyCode.checkPhone(this, pwd_phone.getText().toString().trim())) {
			return;
		} else if (v == pwd_getyzm) {
			// 只给已注册的手机号发验证码
			new HttpHelper(this, RequestUrl.queryByPhone_url, new ResultListener<ResponseBean>(this, ResponseBean.class) {
				@Override
				protected void onOk(ResponseBean bean) {
					VerifyCode.send(ForgetPwdActivity.this, phone, pwd_getyzm);
				}
			}).httpGet(new AccountRequestBean(phone, null, null), null);
		} else if (StringUtil.isEmpty(code)) {
			ToastUtil.textToast(this, "请输入验证码");
		} else {
			new HttpHelper(this, RequestUrl.yanzhengyzm_url, new ResultListener<ResponseBean>(this, ResponseBean.class) {
				@Override
				protected void onOk(ResponseBean bean) {
					Intent intent = new Intent(ForgetPwdActivity.this, ResetPwdActivity.class);
					intent.putExtra("telephone", phone);
					intent.putExtra("code", code);
					startActivity(intent);
					// Finishing here means the back button on the reset screen skips this screen.
					finish();
				}
			}).httpPost(new AccountRequestBean(phone, null, code), null, null);
		}
	}
}
