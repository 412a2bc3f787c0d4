/*
 * Screen measures read from the context's display metrics.
 */
package com.lorvavik.lib.utils;

import android.content.Context;

/**
 * 类描述：屏幕尺寸工具
 */
public class UIHelper {

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int dip2px(Context context, float dp) {
		// Adds 0.5 before truncating so the result rounds; e.g. 10dp at density 1.5 gives 15, and
		// 3dp gives 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getStatusBarHeight(Context context) {
		// Looks up the system dimension by name and returns 0 when there is none.
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}
}
