/*
 * ViewPager whose swipe paging can be switched off. While scrollable is false, both touch hooks
 * return false, so the pager neither intercepts nor consumes touches.
 */
package com.lorvavik.lib.carouselview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 类描述：可以关闭手势滑动的 ViewPager
 */
public class BaseViewPager extends ViewPager {

	private boolean scrollable = true;

	public BaseViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The && short-circuits, so with scrolling off the super call is skipped and the pager's
		// own drag tracking is never fed.
		return scrollable && super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return scrollable && super.onInterceptTouchEvent(ev);
	}
}
