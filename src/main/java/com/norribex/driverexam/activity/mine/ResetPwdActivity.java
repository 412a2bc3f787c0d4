/*
 * Second half of password recovery: it takes a new password twice and posts it together with the
 * phone and code that ForgetPwdActivity verified. A successful reset shows a toast and closes.
 * Since ForgetPwdActivity already finished, the user lands on the screen that opened recovery.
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
import com.norribex.driverexam.bean.ResponseBean;
import com.norribex.driverexam.tools.RequestUrl;

/**
 * 类描述：重置密码：新密码输入两次；"telephone"、"code" 由 ForgetPwdActivity 传入
 */
public class ResetPwdActivity extends Activity implements View.OnClickListener {
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.title_text)
	TextView title;
	@Bind(R.id.new_pwd)
	EditText new_pwd;
	@Bind(R.id.repeat_new_pwd)
	EditText repeat_new_pwd;
	@Bind(R.id.reset_pwd_submit)
	TextView reset_pwd_submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_pwd);
		ButterKnife.bind(this);
		title.setText("重置密码");
		back.setOnClickListener(this);
		reset_pwd_submit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Read before the back check only because every click shares this handler. Neither field
		// is trimmed, so spaces count in the comparison.
		String pwd = new_pwd.getText().toString();
		if (v == back) {
			finish();
		} else if (StringUtil.isEmpty(pwd)) {
			ToastUtil.textToast(this, "请输入新密码");
		} else if (!pwd.equals(repeat_new_pwd.getText().toString())) {
			ToastUtil.textToast(this, "两次输入的密码不一致");
		} else {
			// The request fills all three AccountRequestBean fields; a missing extra leaves that
			// field null.
			new HttpHelper(this, RequestUrl.resetpassword_url, new ResultListener<ResponseBean>(this, ResponseBean.class) {
				@Override
				protected void onOk(ResponseBean bean) {
					ToastUtil.textToast(ResetPwdActivity.this, "密码已重置，请重新登录");
					finish();
				}
			}).httpPost(new AccountRequestBean(getIntent().getStringExtra("telephone"), pwd,
					getIntent().getStringExtra("code")), null, null);
		}
	}
}
