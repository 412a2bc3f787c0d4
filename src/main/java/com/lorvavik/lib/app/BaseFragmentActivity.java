/*
 * Activity contract that declares the hooks subclasses must supply: reading extras, building the
 * UI, and hiding or showing the keyboard; it implements none of them itself.
 */
package com.lorvavik.lib.app;

import android.app.Activity;
import android.view.View;

/**
 * 类描述：Activity 基类
 */
public abstract class BaseFragmentActivity extends Activity {

	/** Reads what the intent hands in, before the UI is built. */
	protected abstract void initExtra();

	protected abstract void initUI();

	public abstract void closeKeyBoard();

	public abstract void openKeyBoard(View view);
}
