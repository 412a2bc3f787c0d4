/*
 * Handler bound to the main looper, so its messages run on the UI thread whichever thread creates
 * it.
 */
package com.lorvavik.lib.carouselview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 类描述：轮播的定时消息，在主线程处理
 */
public class CarouselViewHandler extends Handler {

	public CarouselViewHandler(Context context) {
		super(Looper.getMainLooper());
	}
}
