package com.norribex.driverexam.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.lorvavik.lib.utils.StringUtil;
import com.norribex.driverexam.R;

/**
 * 类描述：主界面，五个标签：0 首页，1 练习，2 报名，3 场地，4 我的。
 * "typeclass" 参数或 setcheck(int) 选择标签；每个标签的视图第一次显示时才建立。
 */
public class Mainactivity extends Activity {

	public static final String EXTRA_TYPECLASS = "typeclass";

	private static final int[] TAB_IDS = { R.id.rbTabHome, R.id.rbTabPractice, R.id.rbTabSignup,
			R.id.rbTabPlace, R.id.rbTabMine };
	private static final int[] TAB_LAYOUTS = { R.layout.tab_home, R.layout.tab_practice,
			R.layout.tab_signup, R.layout.tab_place, R.layout.tab_mine };

	private RadioGroup rgMainTab;
	private ViewGroup flMainContent;
	private final View[] tabViews = new View[TAB_IDS.length];
	private int current = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		flMainContent = (ViewGroup) findViewById(R.id.flMainContent);
		rgMainTab = (RadioGroup) findViewById(R.id.rgMainTab);
		rgMainTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				for (int i = 0; i < TAB_IDS.length; i++) {
					if (TAB_IDS[i] == checkedId) {
						showTab(i);
					}
				}
			}
		});
		selectFromIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		selectFromIntent(intent);
	}

	private void selectFromIntent(Intent intent) {
		String type = intent == null ? null : intent.getStringExtra(EXTRA_TYPECLASS);
		setcheck(StringUtil.isEmpty(type) ? 0 : Integer.parseInt(type));
	}

	/** Selects tab 0 to 4. */
	public void setcheck(int tab) {
		rgMainTab.check(TAB_IDS[tab]);
		showTab(tab);
	}

	private void showTab(int tab) {
		if (tab == current) {
			return;
		}
		if (tabViews[tab] == null) {
			View v = getLayoutInflater().inflate(TAB_LAYOUTS[tab], flMainContent, false);
			flMainContent.addView(v);
			tabViews[tab] = v;
			switch (tab) {
			case 0:
				initHomeTab(v);
				break;
			case 1:
				initPracticeTab(v);
				break;
			case 2:
				initSignupTab(v);
				break;
			case 3:
				initPlaceTab(v);
				break;
			default:
				initMineTab(v);
				break;
			}
		}
		for (int i = 0; i < tabViews.length; i++) {
			if (tabViews[i] != null) {
				tabViews[i].setVisibility(i == tab ? View.VISIBLE : View.GONE);
			}
		}
		current = tab;
	}

	private void initHomeTab(View v) {
	}

	private void initPracticeTab(View v) {
	}

	private void initSignupTab(View v) {
	}

	private void initPlaceTab(View v) {
	}

	private void initMineTab(View v) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		default:
			break;
		}
	}
}
