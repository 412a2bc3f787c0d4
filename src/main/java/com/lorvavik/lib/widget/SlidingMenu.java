/*
 * An empty RelativeLayout with one constructor that takes only a Context, so it can only be built
 * in code.
 */
package com.lorvavik.lib.widget;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * 类描述：侧滑菜单，SlidingActivityBase 的 getSlidingMenu 返回它
 */
public class SlidingMenu extends RelativeLayout {

	public SlidingMenu(Context context) {
		super(context);
	}
}
