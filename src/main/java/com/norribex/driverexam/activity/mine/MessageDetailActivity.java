/*
 * Loads one message by the "id" extra, which is appended to the read URL, and fills the title,
 * time and content from the response. No parameters are sent because the id travels in the path.
 * Reading here is what lets MessageActivity show changed read states when it refreshes on resume.
 */
package com.norribex.driverexam.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvavik.lib.http.HttpHelper;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.mine.bean.MessageBean;
import com.norribex.driverexam.bean.ResponseBean;
import com.norribex.driverexam.tools.RequestUrl;

/**
 * 类描述：消息详情（读取即标为已读）；"id" 为消息 id
 */
public class MessageDetailActivity extends Activity {
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.title_text)
	TextView title;
	@Bind(R.id.titlestring)
	TextView title_word;
	@Bind(R.id.time)
	TextView mess_time;
	@Bind(R.id.content)
	TextView message_con;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_detail);
		ButterKnife.bind(this);
		title.setText("消息详情");
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		new HttpHelper(this, RequestUrl.readmessage + getIntent().getStringExtra("id"),
				new ResultListener<Resp>(this, Resp.class) {
					@Override
					protected void onOk(Resp bean) {
						title_word.setText(bean.resultData.notice_title);
						mess_time.setText(bean.resultData.send_time);
						message_con.setText(bean.resultData.notice_content);
					}
				}).httpGet(null, null);
	}

	/**
	 * Gson fills resultData with the single message object from the response body.
	 */
	static class Resp extends ResponseBean {
		MessageBean resultData;
	}
}
