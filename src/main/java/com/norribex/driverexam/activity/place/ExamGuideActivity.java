/*
 * Shows the exam guide web page for one exam site inside a WebView.
 */
package com.norribex.driverexam.activity.place;

import android.webkit.WebView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.tools.RequestUrl;
import com.lorvavik.lib.app.TopBarActivity;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 类描述：考试攻略网页（考场 id_jkt_place_info）
 */
@ContentView(R.layout.acty_exam_guide)
public class ExamGuideActivity extends TopBarActivity {

	@ViewInject(R.id.wvGuide)
	private WebView wvGuide;

	@Override
	protected void setTopBar() {
		tvTitle.setText(R.string.exam_guide);
	}

	@Override
	protected void initUI() {
		// The site id from the Intent is appended as the id_jkt_place_info query value.
		wvGuide.loadUrl(RequestUrl.examgonglue_url + "id_jkt_place_info="
				+ getIntent().getStringExtra("id_jkt_place_info"));
	}
}
