/*
 * Adds a text bar above and below the list items: the header shows pull-to-refresh state and the
 * footer shows a load-more prompt. onTouchEvent measures vertical drag since ACTION_DOWN. Dragging
 * down past mPullDistance at the top and then releasing calls onRefresh. Swiping up past that
 * distance with the last row visible, or tapping the footer, calls onLoadMore. mRefreshing and
 * mLoading block repeat calls until the caller calls stopRefresh or stopLoadMore.
 */
package com.lorvavik.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 类描述：下拉刷新、上拉（或点击底部）加载更多的 ListView，结果通过 IXListViewListener 回调；
 * 调用方在数据返回后调用 stopRefresh / stopLoadMore
 */
public class XListView extends ListView {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private IXListViewListener mListener;
	private TextView tvHeader, tvFooter;
	private boolean mEnablePullRefresh, mEnablePullLoad, mRefreshing, mLoading;
	private float mDownY;
	private int mPullDistance;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The trigger distance is 60 dp; at density 2.0 that is 120 pixels of drag.
		mPullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
		tvHeader = addBar(true);
		tvFooter = addBar(false);
		tvFooter.setText("查看更多");
		tvFooter.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
	}

	private TextView addBar(boolean header) {
		// 放在容器中：隐藏时容器高度为 0
		FrameLayout box = new FrameLayout(getContext());
		TextView tv = new TextView(getContext());
		tv.setGravity(Gravity.CENTER);
		tv.setPadding(0, 30, 0, 30);
		// Both bars start hidden; the footer only appears through setPullLoadEnable(true).
		tv.setVisibility(GONE);
		box.addView(tv, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		if (header) {
			// Passing false for isSelectable keeps the bar rows from acting as selectable list
			// items.
			addHeaderView(box, null, false);
		} else {
			addFooterView(box, null, false);
		}
		return tv;
	}

	public void setXListViewListener(IXListViewListener l) {
		mListener = l;
	}

	public void setPullRefreshEnable(boolean enable) {
		mEnablePullRefresh = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		tvFooter.setVisibility(enable ? VISIBLE : GONE);
	}

	public void stopRefresh() {
		mRefreshing = false;
		tvHeader.setVisibility(GONE);
	}

	public void stopLoadMore() {
		mLoading = false;
		tvFooter.setText("查看更多");
	}

	private void startLoadMore() {
		// Does nothing while a load is running, when loading is disabled, or when no listener is
		// set, so a footer tap during a load cannot start a second one.
		if (mEnablePullLoad && !mLoading && mListener != null) {
			mLoading = true;
			tvFooter.setText("正在加载...");
			mListener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Computed before the switch, so on ACTION_DOWN it is based on the previous press and is
		// not used.
		float dy = ev.getRawY() - mDownY;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Only a downward drag while the first row, the header bar, is showing updates the
			// header; with mPullDistance 120, a 150-pixel drag shows the release prompt and an
			// 80-pixel drag shows the pull prompt.
			if (mEnablePullRefresh && !mRefreshing && getFirstVisiblePosition() == 0 && dy > 0) {
				tvHeader.setVisibility(VISIBLE);
				tvHeader.setText(dy > mPullDistance ? "松开刷新数据" : "下拉刷新");
			}
			break;
		case MotionEvent.ACTION_UP:
			if (tvHeader.getVisibility() == VISIBLE && !mRefreshing) {
				if (dy > mPullDistance && mListener != null) {
					mRefreshing = true;
					tvHeader.setText("正在刷新...");
					mListener.onRefresh();
				} else {
					tvHeader.setVisibility(GONE);
				}
			} else if (dy < -mPullDistance && getLastVisiblePosition() == getCount() - 1) {
				startLoadMore();
			}
			break;
		default:
			break;
		}
		// Always passes the event on, so the list still scrolls during a pull.
		return super.onTouchEvent(ev);
	}
}
