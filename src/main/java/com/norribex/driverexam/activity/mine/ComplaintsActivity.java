/*
 * Collects a complaint and a phone number and posts them, with the user id, to tousu_url.
 * ButterKnife binds the views after setContentView, and the activity itself handles clicks on back
 * and submit. On success it shows a thank-you toast and closes; replies that do not reach onOk are
 * left to ResultListener.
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
import com.lorvavik.lib.http.bean.RequestBean;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.norribex.driverexam.R;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.bean.ResponseBean;
import com.norribex.driverexam.tools.RequestUrl;

/**
 * 类描述：投诉：内容和联系电话都要填写
 */
public class ComplaintsActivity extends Activity implements View.OnClickListener {
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.title_text)
	TextView title;
	@Bind(R.id.fankui_text)
	EditText tousu;
	@Bind(R.id.fankui_phone)
	EditText tousu_phone;
	@Bind(R.id.ts_submit)
	TextView submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_complaints);
		// Must come after setContentView, because binding looks the views up in the inflated
		// layout.
		ButterKnife.bind(this);
		title.setText("投诉");
		// Prefills the phone field with the account's number; the user can still edit it.
		tousu_phone.setText(((JKTApplication) getApplication()).getTelephone());
		back.setOnClickListener(this);
		submit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The request is built on every click, back included, but only submit uses it.
		ReqBean bean = new ReqBean();
		bean.content = tousu.getText().toString().trim();
		bean.phone = tousu_phone.getText().toString().trim();
		bean.user_id = ((JKTApplication) getApplication()).getUserid();
		if (v == back) {
			finish();
		} else if (StringUtil.isEmpty(bean.content)) {
			ToastUtil.textToast(this, "请输入投诉内容");
		} else if (StringUtil.isEmpty(bean.phone)) {
			ToastUtil.textToast(this, "请输入联系电话");
		} else {
			new HttpHelper(this, RequestUrl.tousu_url, new ResultListener<ResponseBean>(this, ResponseBean.class) {
				@Override
				protected void onOk(ResponseBean rb) {
					ToastUtil.textToast(ComplaintsActivity.this, "提交成功，感谢您的反馈");
					finish();
				}
			}).httpPost(bean, null, null);
		}
	}

	/**
	 * Carries the three values that httpPost sends for a complaint.
	 */
	static class ReqBean extends RequestBean {
		String content;
		String phone;
		String user_id;
	}
}
