/*
 * Logs in with a phone number and an SMS code. One onClick handles all three views: back closes
 * the screen, the code button sends a code through VerifyCode, and submit posts the phone and code
 * to quickLogin_url. LoginActivity.LoginListener handles the reply.
 */
package com.norribex.driverexam.activity.mine;

import android.app.Activity;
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
import com.norribex.driverexam.tools.RequestUrl;

/**
 * 类描述：手机号加短信验证码快速登录；成功后保存用户并以 RESULT_OK 返回
 */
public class FastLoginActivity extends Activity implements View.OnClickListener {
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.title_text)
	TextView title;
	@Bind(R.id.login_fast_phone)
	EditText fast_phone;
	@Bind(R.id.login_fast_setyzm)
	EditText fast_setyzm;
	@Bind(R.id.login_fast_getyzm)
	TextView fast_getyzm;
	@Bind(R.id.login_fast_submit)
	TextView fast_submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fast_login);
		ButterKnife.bind(this);
		title.setText("快速登录");
		back.setOnClickListener(this);
		fast_getyzm.setOnClickListener(this);
		fast_submit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String phone = fast_phone.getText().toString().trim();
		if (v == back) {
			finish();
		} else if (!VerifyCode.checkPhone(this, phone)) {
			return;
		} else if (v == fast_getyzm) {
			VerifyCode.send(this, phone, fast_getyzm);
		} else if (StringUtil.isEmpty(fast_setyzm.getText().toString().trim())) {
			ToastUtil.textToast(this, "请输入验证码");
		} else {
			// The phone goes through validatePhoneNum first; the second AccountRequestBean
			// argument is null and the third is the entered code.
			new HttpHelper(this, RequestUrl.quickLogin_url, new LoginActivity.LoginListener(this)).httpPost(
					new AccountRequestBean(StringUtil.validatePhoneNum(phone), null, fast_setyzm.getText().toString().trim()), null, null);
		}
	}
}
