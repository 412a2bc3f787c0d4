/*
 * Logs in with phone and password and stores the returned user in JKTApplication. The quick-login
 * screen is started for a result. Both paths end in done(), which reports RESULT_OK unless the
 * screen was opened with the "lookcd" extra. LoginListener is static and takes any Activity, so
 * other screens can reuse the same save-and-close behavior.
 */
package com.norribex.driverexam.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lorvavik.lib.app.TopBarActivity;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.mine.bean.AccountRequestBean;
import com.norribex.driverexam.activity.mine.bean.LoginResponseBean;
import com.norribex.driverexam.activity.mine.bean.LoginResultBean;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.tools.RequestUrl;

/**
 * 类描述：手机号和密码登录；成功后保存用户并返回调用者。"lookcd"：由场地全景打开，调用者不等结果
 */
@ContentView(R.layout.activity_login)
public class LoginActivity extends TopBarActivity {
	private static final int REQUEST_FAST_LOGIN = 1;

	@ViewInject(R.id.etPhone)
	private EditText etPhone;
	@ViewInject(R.id.etPassword)
	private EditText etPassword;
	private boolean lookcd;

	@Override
	protected void initExtra() {
		// Only the presence of the extra matters: any non-null value sets lookcd.
		lookcd = getIntent().getStringExtra("lookcd") != null;
	}

	@Override
	protected void setTopBar() {
		tvTitle.setText("登录");
	}

	@Override
	protected void initUI() {
	}

	@OnClick({ R.id.btnLogin, R.id.tvFastLogin, R.id.tvForgetPwd })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnLogin:
			String phone = etPhone.getText().toString().trim();
			// The password is not trimmed, so spaces are sent exactly as typed.
			String pwd = etPassword.getText().toString();
			if (StringUtil.isEmpty(phone)) {
				ToastUtil.textToast(this, "请输入手机号");
			} else if (StringUtil.isEmpty(pwd)) {
				ToastUtil.textToast(this, "请输入密码");
			} else {
				new HttpHelper(this, RequestUrl.login_url, new LoginListener(this))
						.httpPost(new AccountRequestBean(phone, pwd, null), null, null);
			}
			break;
		case R.id.tvFastLogin:
			startActivityForResult(new Intent(this, FastLoginActivity.class), REQUEST_FAST_LOGIN);
			break;
		case R.id.tvForgetPwd:
			startActivity(new Intent(this, ForgetPwdActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a quick login that returned RESULT_OK closes this screen; a cancelled one leaves it
		// open for another try.
		if (requestCode == REQUEST_FAST_LOGIN && resultCode == RESULT_OK) {
			done();
		}
	}

	private void done() {
		// With lookcd set no result is given, so the activity finishes with the default cancelled
		// result.
		if (!lookcd) {
			setResult(RESULT_OK);
		}
		finish();
	}

	/**
	 * 登录应答：保存用户（重启后仍在），提示并关闭登录界面
	 */
	static class LoginListener extends ResultListener<LoginResponseBean> {
		private final Activity activity;

		LoginListener(Activity activity) {
			super(activity, LoginResponseBean.class);
			this.activity = activity;
		}

		@Override
		protected void onOk(LoginResponseBean bean) {
			// Both userInfo and studentInfo are read from resultData and passed to
			// JKTApplication.login, so a success response must carry both.
			LoginResultBean r = bean.resultData;
			((JKTApplication) activity.getApplication()).login(r.userInfo.userid, r.userInfo.username,
					r.userInfo.telephone, r.studentInfo.id_crm_student_info, r.userInfo.alloted);
			ToastUtil.textToast(activity, "登录成功");
			// Inside LoginActivity, done() applies the lookcd rule; any other activity using this
			// listener always reports RESULT_OK and closes.
			if (activity instanceof LoginActivity) {
				((LoginActivity) activity).done();
			} else {
				activity.setResult(RESULT_OK);
				activity.finish();
			}
		}
	}
}
