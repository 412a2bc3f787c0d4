/*
 * Offers day and night brightness, an about page and logout. One onClick, which xUtils binds to
 * the four views, handles them all. Logout clears the session through JKTApplication and then
 * finishes with RESULT_OK; the main screen refreshes its mine tab on this screen's request code.
 */
package com.norribex.driverexam.activity.mine;

import android.content.Intent;
import android.view.View;

import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lorvavik.lib.app.TopBarActivity;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.WebActivity;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.tools.RequestUrl;
import com.norribex.driverexam.tools.SettingDayNight;

/**
 * 类描述：设置：白天／夜间亮度、关于我们、退出登录（以 RESULT_OK 返回，主界面刷新"我的"）
 */
@ContentView(R.layout.activity_app_settings)
public class AppSettingsActivity extends TopBarActivity {

	@Override
	protected void setTopBar() {
		tvTitle.setText("设置");
	}

	@Override
	protected void initUI() {
	}

	@OnClick({ R.id.tvDay, R.id.tvNight, R.id.tvAbout, R.id.btnLogout })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvDay:
			SettingDayNight.setBrightness(this, true);
			break;
		case R.id.tvNight:
			SettingDayNight.setBrightness(this, false);
			break;
		case R.id.tvAbout:
			Intent intent = new Intent(this, WebActivity.class);
			intent.putExtra("title", "关于我们");
			intent.putExtra("url", RequestUrl.aboutus_url);
			// "gone" hides the share action in WebActivity.
			intent.putExtra("showshare", "gone");
			startActivity(intent);
			break;
		case R.id.btnLogout:
			((JKTApplication) getApplication()).logout();
			setResult(RESULT_OK);
			finish();
			break;
		default:
			break;
		}
	}
}
