/*
 * Shows an exam site's name, address, rating and phone, all taken from Intent extras, and opens
 * the dialer with that phone number.
 */
package com.norribex.driverexam.activity.place;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.lorvavik.lib.app.TopBarActivity;
import com.lorvavik.lib.utils.StringUtil;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 类描述：考场详情：名称、地址、评分、电话，可拨打考场电话
 */
@ContentView(R.layout.acty_exam_detail)
public class ExamDetailActivity extends TopBarActivity {

	@ViewInject(R.id.tvExamName)
	private TextView tvExamName;
	@ViewInject(R.id.tvExamAddress)
	private TextView tvExamAddress;
	@ViewInject(R.id.rbGrade)
	private RatingBar rbGrade;
	@ViewInject(R.id.tvExamPhone)
	private TextView tvExamPhone;
	@ViewInject(R.id.tvCall)
	private TextView tvCall;

	private String examPhone;

	@Override
	protected void initExtra() {
		examPhone = getIntent().getStringExtra("exam_phone");
	}

	@Override
	protected void setTopBar() {
		tvTitle.setText(getIntent().getStringExtra("exam_name"));
	}

	@Override
	protected void initUI() {
		tvExamName.setText(getIntent().getStringExtra("exam_name"));
		tvExamAddress.setText(getIntent().getStringExtra("exam_dizhi"));
		String grade = getIntent().getStringExtra("exam_bar");
		// The rating is set only when exam_bar is non-empty, and it must then parse as a float.
		if (!StringUtil.isEmpty(grade)) {
			rbGrade.setRating(Float.parseFloat(grade));
		}
		tvExamPhone.setText(examPhone);
		// Without a phone number the call button is hidden, so onClick only runs when a number is
		// present.
		tvCall.setVisibility(StringUtil.isEmpty(examPhone) ? View.GONE : View.VISIBLE);
	}

	@OnClick(R.id.tvCall)
	public void onClick(View v) {
		// ACTION_DIAL only fills the dialer with the number; the user still places the call.
		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + examPhone)));
	}
}
