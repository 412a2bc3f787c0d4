/*
 * Shows the user's phone from JKTApplication, loads the name and nickname from the profile
 * endpoint, and posts edits back to the same URL. initUI must run before onClick because it sets
 * app, which the save path uses. After a successful save the stored login is rewritten with the
 * new name, keeping the id, phone, student id and alloted flag as they were.
 */
package com.norribex.driverexam.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lorvavik.lib.app.TopBarActivity;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.bean.RequestBean;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.mine.bean.UserInfoBean;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.bean.ResponseBean;
import com.norribex.driverexam.tools.RequestUrl;

/**
 * 类描述：个人资料：显示并保存姓名、昵称
 */
@ContentView(R.layout.activity_user_edit)
public class UserEditActivity extends TopBarActivity {
	@ViewInject(R.id.tvPhone)
	private TextView tvPhone;
	@ViewInject(R.id.etUserName)
	private EditText etUserName;
	@ViewInject(R.id.etNickName)
	private EditText etNickName;
	private JKTApplication app;

	@Override
	protected void setTopBar() {
		tvTitle.setText("个人资料");
	}

	@Override
	protected void initUI() {
		app = (JKTApplication) getApplication();
		tvPhone.setText(app.getTelephone());
		ReqBean bean = new ReqBean();
		bean.user_id = app.getUserid();
		// The same URL answers GET with the current profile and POST with the saved one; both
		// replies are parsed as UserResp.
		new HttpHelper(this, RequestUrl.revise_url, new ResultListener<UserResp>(this, UserResp.class) {
			@Override
			protected void onOk(UserResp resp) {
				etUserName.setText(resp.resultData.user_name);
				etNickName.setText(resp.resultData.nick_name);
			}
		}).httpGet(bean, null);
	}

	@OnClick(R.id.btnSave)
	public void onClick(View v) {
		ReqBean bean = new ReqBean();
		bean.user_id = app.getUserid();
		bean.user_name = etUserName.getText().toString().trim();
		bean.nick_name = etNickName.getText().toString().trim();
		// Only the name is required; an empty nickname is sent as an empty string.
		if (StringUtil.isEmpty(bean.user_name)) {
			ToastUtil.textToast(this, "请输入姓名");
			return;
		}
		new HttpHelper(this, RequestUrl.revise_url, new ResultListener<UserResp>(this, UserResp.class) {
			@Override
			protected void onOk(UserResp resp) {
				// Only user_name is copied into the stored login; the nickname is kept on the
				// server only.
				app.login(app.getUserid(), resp.resultData.user_name, app.getTelephone(), app.getStudentid(), app.getAlloted());
				ToastUtil.textToast(UserEditActivity.this, "保存成功");
				finish();
			}
		}).httpPost(bean, null, null);
	}

	static class ReqBean extends RequestBean {
		String user_id;
		String user_name;
		String nick_name;
	}

	static class UserResp extends ResponseBean {
		UserInfoBean resultData;
	}
}
