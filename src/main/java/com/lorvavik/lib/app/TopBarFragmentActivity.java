/*
 * Base activity that replaces the action bar with a custom top bar layout and routes its back
 * controls to finish. onCreate runs xUtils view injection, caches the resources, the context and
 * the input method manager, and then calls a fixed sequence: bind the top bar views, initExtra,
 * the subclass's setTopBar, then the subclass's initUI. Subclasses can therefore use the top bar
 * fields in both abstract methods. Any touch also hides the soft keyboard when a focused view has
 * a window token.
 */
package com.lorvavik.lib.app;

import android.app.ActionBar;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvavik.lib.R;
import com.lidroid.xutils.ViewUtils;

public abstract class TopBarFragmentActivity extends BaseFragmentActivity {
	protected Context mContext;
	protected Resources mResources;

	/** actionbar **/
	protected ActionBar actionBar;
	/**
	 * The layout set as the custom action bar view in onCreate.
	 */
	protected static final int DEFAULT_ACTIONBAR_LAYOUT_ID = R.layout.layout_top_bar;
	protected View customActionBarView;
	protected ImageView imgHomeAsUpIndicator;
	protected TextView tvTitle, tvBack, tvMyPitch;
	protected ImageView imgTitle;
	protected ImageButton imgMyPitch;
	protected EditText etSearchKeywords;
	protected RadioGroup rgTopBarTab;
	protected RadioButton rbTabLeft, rbTabMiddle, rbTabRight;

	/** InputMethodManager **/
	protected InputMethodManager imm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		mResources = getResources();
		mContext = this;
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		init();
	}

	/**
	 * The top bar is bound first so that setTopBar and initUI find its fields set, and initExtra
	 * runs before setTopBar.
	 */
	private void init() {
		initUI4actionBar();
		initExtra();
		setTopBar();
		initUI();
	}
	@Override
	protected void initExtra(){
		
	}
	@Override
	protected abstract void initUI();

	protected abstract void setTopBar();

	private void initUI4actionBar() {
		// Requires a theme that has an action bar, because getActionBar returns null otherwise and
		// the next call would fail.
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		setActionBarLayout(DEFAULT_ACTIONBAR_LAYOUT_ID);
		imgHomeAsUpIndicator = (ImageView) customActionBarView.findViewById(R.id.imgHomeAsUpIndicator);
		// mBackListener is set by its field initializer, which runs before onCreate, so this holds
		// unless a subclass replaces it first.
		if (mBackListener != null) {
			imgHomeAsUpIndicator.setOnClickListener(mBackListener);
		}
		tvBack = (TextView) customActionBarView.findViewById(R.id.tvBack);
		if (mBackListener != null) {
			tvBack.setOnClickListener(mBackListener);
		}
		etSearchKeywords = (EditText) customActionBarView.findViewById(R.id.etSearchKeywords);
		tvTitle = (TextView) customActionBarView.findViewById(R.id.tvTitle);
		// Tab views are looked up in the same custom view, so initTab depends on
		// setActionBarLayout having run.
		initTab();
		imgTitle = (ImageView) customActionBarView.findViewById(R.id.imgTitle);
		tvMyPitch = (TextView) customActionBarView.findViewById(R.id.tvMyPitch);
		imgMyPitch = (ImageButton) customActionBarView.findViewById(R.id.imgMyPitch);

	}

	private void initTab() {
		rgTopBarTab = (RadioGroup) customActionBarView.findViewById(R.id.rgTopBarTab);
		rbTabLeft = (RadioButton) customActionBarView.findViewById(R.id.rbTabLeft);
		rbTabMiddle = (RadioButton) customActionBarView.findViewById(R.id.rbTabMiddle);
		rbTabRight = (RadioButton) customActionBarView.findViewById(R.id.rbTabRight);
	}

	/**
	 * 保持初始的单选状态
	 * @param pos tab位置，取值：0、1、2
	 * @param text 显示文字
	 * @param visibility 是否可视 View.GONE、View.INVISIBLE、View.VISIBLE
	 */
	protected void setTab(int pos, String text, int visibility) {
		// Only visibility and text change; the checked state stays as it was, and a position
		// outside 0 to 2 is ignored.
		switch (pos) {
		case 0:
			rbTabLeft.setVisibility(visibility);
			rbTabLeft.setText(text);
			break;
		case 1:
			rbTabMiddle.setVisibility(visibility);
			rbTabMiddle.setText(text);
			break;
		case 2:
			rbTabRight.setVisibility(visibility);
			rbTabRight.setText(text);
			break;
		default:
			break;
		}
	}

	/**
	 * 保持初始的单选状态
	 * @param pos tab位置，取值：0、1、2
	 * @param textId 显示文字的字符串资源ID
	 * @param visibility 是否可视 View.GONE、View.INVISIBLE、View.VISIBLE
	 */
	protected void setTab(int pos, int textId, int visibility) {
		// mResources is set in onCreate, so this overload works only after onCreate has started.
		String text = mResources.getString(textId);
		setTab(pos, text, visibility);
	}

	// 重置 actionBar布局，左右边距为0
	protected void setActionBarLayout(int layoutId) {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating against a throwaway LinearLayout without attaching lets the root's layout
		// attributes be read while the view stays unattached. The top bar fields are bound only
		// once in onCreate, so after a later call they still refer to the earlier views.
		customActionBarView = inflater.inflate(layoutId, new LinearLayout(mContext), false);
		ActionBar.LayoutParams param = new ActionBar.LayoutParams(ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
		param.leftMargin = 0;
		param.rightMargin = 0;
		actionBar.setCustomView(customActionBarView, param);
	}

	// 触摸时自动隐藏键盘
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Runs for every touch, including touches on the focused field itself. HIDE_NOT_ALWAYS
		// leaves a keyboard shown with SHOW_FORCED open.
		if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}

		// The event is always passed on, so normal touch handling goes ahead after the keyboard is
		// hidden.
		return super.dispatchTouchEvent(ev);
	}

	// 关闭键盘
	@Override
	public void closeKeyBoard() {
		// peekDecorView returns null before the window's decor exists, and then nothing is done.
		View view = getWindow().peekDecorView();
		if (view != null) {
			InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	// 打开键盘
	@Override
	public void openKeyBoard(View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flags 0 make this a normal request, so the next touch can close the keyboard again
		// through dispatchTouchEvent.
		inputMethodManager.showSoftInput(view, 0);
	}

	// 返回键监听
	protected View.OnClickListener mBackListener = new View.OnClickListener() {
		public void onClick(View v) {
			finish();
		}
	};
}
