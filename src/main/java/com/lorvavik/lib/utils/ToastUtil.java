/*
 * Toast helpers: toasts that stack independently, and one shared toast that cancels the previous
 * toast before showing the next.
 */
package com.lorvavik.lib.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 类描述：Toast工具
 */
public class ToastUtil {

	private static Toast mToast;

	public static void textToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void textToast(Context context, int resId) {
		textToast(context, context.getString(resId));
	}

	/** One toast at a time: a new text replaces the one on screen. */
	public static void textToastOnce(Context context, String text) {
		if (mToast != null) {
			mToast.cancel();
		}
		// The application context is used because the static mToast outlives the caller; plain
		// textToast uses the caller's context.
		mToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
		mToast.show();
	}

	public static void textToastOnce(Context context, int resId) {
		textToastOnce(context, context.getString(resId));
	}
}
