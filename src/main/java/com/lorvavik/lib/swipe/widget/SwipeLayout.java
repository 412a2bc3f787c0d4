/*
 * Row that slides its last child left over its first child. The down handler records the start
 * point and current offset. A mostly horizontal move past the touch slop starts a drag that moves
 * the top child between -range() and 0, and release settles it fully open or closed. Interception
 * decides whether children or the row see a touch, and a tap on a closed row becomes an item click
 * on the enclosing AdapterView.
 */
package com.lorvavik.lib.swipe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;

/**
 * 类描述：可左滑的行。最后一个子视图在上层，左滑露出第一个子视图（靠右放置，如删除按钮）；
 * 在列表中轻点上层等同点击该行；合上时下层的视图收不到触摸，滑开后才能点
 */
public class SwipeLayout extends FrameLayout {
	private final int touchSlop;
	private float downX, downY, startX;
	private boolean dragging;

	public SwipeLayout(Context context) {
		this(context, null);
	}

	public SwipeLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	private View surface() {
		return getChildAt(getChildCount() - 1);
	}

	/** How far the surface slides: the width of the view under it. */
	private int range() {
		// With one child or none there is nothing to reveal and the range is 0; e.g. a 180px-wide
		// first child lets the surface reach -180.
		return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
	}

	public void open() {
		surface().setTranslationX(-range());
	}

	public void close() {
		if (getChildCount() > 0) {
			surface().setTranslationX(0);
		}
	}

	public boolean isOpen() {
		return getChildCount() > 0 && surface().getTranslationX() != 0;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			down(ev);
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
			float dx = Math.abs(ev.getX() - downX);
			// A drag starts only when the horizontal distance exceeds the slop and also the
			// vertical distance, so mostly vertical moves stay with the list for scrolling.
			dragging = dx > touchSlop && dx > Math.abs(ev.getY() - downY);
			if (dragging) {
				// Once dragging, the parent may not intercept, so the list cannot take the gesture
				// midway.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
		}
		// While closed, every event is taken here, so no child receives touches; while open, only
		// a drag is taken, so taps reach children such as the revealed view.
		return dragging || !isOpen();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			down(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			dragging = dragging || Math.abs(ev.getX() - downX) > touchSlop;
			// The offset is the start offset plus finger travel, clamped to [-range, 0]; e.g.
			// startX 0, range 180 and a 250px move left give -180.
			surface().setTranslationX(Math.max(-range(), Math.min(0, startX + ev.getX() - downX)));
			break;
		case MotionEvent.ACTION_UP:
			// After a drag the row snaps open or shut; a tap on an open row closes it; a tap on a
			// closed row becomes an item click.
			if (dragging) {
				settle();
			} else if (isOpen()) {
				close();
			} else {
				clickRow();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			settle();
			break;
		default:
			break;
		}
		return true;
	}

	private void down(MotionEvent ev) {
		downX = ev.getX();
		downY = ev.getY();
		startX = getChildCount() > 0 ? surface().getTranslationX() : 0;
		dragging = false;
	}

	private void settle() {
		// Past half the range the row opens, otherwise it closes; with range 180, -100 opens and
		// -80 closes.
		if (surface().getTranslationX() < -range() / 2f) {
			open();
		} else {
			close();
		}
	}

	private void clickRow() {
		View row = this;
		ViewParent p = getParent();
		// Climbs to the view directly inside the AdapterView, because getPositionForView needs
		// that row view; outside an AdapterView nothing happens.
		while (p instanceof View && !(p instanceof AdapterView)) {
			row = (View) p;
			p = p.getParent();
		}
		if (p instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) p;
			int pos = list.getPositionForView(row);
			if (pos != AdapterView.INVALID_POSITION) {
				list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
			}
		}
	}
}
