/*
 * Reads and sets screen brightness. One method sets the current window's brightness to the
 * application's stored value by day, or to the minimum at night. Two others read the system
 * brightness setting and its mode, falling back to 0 or false when the read fails.
 */
package com.norribex.driverexam.tools;

import android.app.Activity;
import android.content.ContentResolver;
import android.provider.Settings;
import android.view.WindowManager;

import com.norribex.driverexam.application.JKTApplication;

public class SettingDayNight {
	
	/**
	 * Overwritten on every setBrightness call and only read within that call.
	 */
	private static JKTApplication application;

	/**
	 * 调节屏幕亮度值(0 ~ 1)
	 * @param activity
	 * @param isday 白天使用保存的亮度，夜间使用最低亮度
	 * */
	public static void setBrightness(Activity activity, Boolean isday) {

		application = (JKTApplication) activity.getApplication();
		float value;
		// isday is a Boolean, so a null argument throws NullPointerException on unboxing.
		if(isday)
		{
			// Throws if getScreen() does not hold a parseable number.
			value = Float.parseFloat(application.getScreen());
		}
		else
		{
			// Any value at or below zero ends up as 0 through the clamp below, so -5 gives 0.
			value = -5;
		}

		// 获取窗口参数
	    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
	    // 调整屏幕亮度值
	    if (value > 1f) {
	    	// Clamps into the window range 0 to 1; e.g. a stored 1.5 becomes 1, and 0.4 stays 0.4.
	    	lp.screenBrightness = 1f; 
	    } else if(value <= 0f) {
	    	lp.screenBrightness = 0f; // 保护模式（原先的值比0还小，不正常的亮度值）
	    } else {
	    	lp.screenBrightness = value;
	    }
	    activity.getWindow().setAttributes(lp);
	}
	/**
	 * 获取屏幕的亮度值
	 * @param activity
	 * @return int 亮度值 0 ~ 255
	 */
	public static int getScreenBrightness(Activity activity) {
		// Stays 0 when the setting cannot be read, so a result of 0 does not prove the screen is
		// at minimum.
		int value = 0;
        ContentResolver cr = activity.getContentResolver();
        try {
			value = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
        	e.printStackTrace();
        }
        return value;
	}

	public static void setscreen(Activity activity) {
	}
	
	/**
	 * 判断当前的模式是否为自动模式
	 * @param contentResolver
	 * @return boolean
	 */
	public static boolean isAutoBrightness(ContentResolver contentResolver) {
		// Also false when the mode cannot be read.
		boolean automaticBrightness = false;
		try {
			automaticBrightness = Settings.System.getInt(contentResolver,
					Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return automaticBrightness;
	}
}
