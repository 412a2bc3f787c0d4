/*
 * Shows a list of ImageViews as swipeable pages in a ViewPager, with a row of indicator images
 * marking the selected page and an optional timed auto-advance. In cycle mode the list carries an
 * extra page at each end; onPageSelected maps those end pages to real ones and
 * onPageScrollStateChanged snaps the pager there without animation once scrolling stops.
 * Auto-advance is a loop on handler: the runnable checks how long ago the last release was and
 * sends MSG_WHEEL to advance a page or MSG_WHEEL_WAIT to wait, and each message reposts the
 * runnable after intervalTime. currentPosition is shared by these paths and by item clicks, and
 * the loop is cancelled when the view leaves the window.
 */
package com.lorvavik.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvavik.lib.R;
import com.lorvavik.lib.carouselview.BaseViewPager;
import com.lorvavik.lib.carouselview.CarouselViewHandler;
import com.lorvavik.lib.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告 轮播
 */
public class CarouselView extends FrameLayout implements
		ViewPager.OnPageChangeListener {

	private FrameLayout flViewPager;
	private BaseViewPager bvpContent;
	private LinearLayout lnlIndicator;

	private List<ImageView> imageViews = new ArrayList<ImageView>();
	/**
	 * Rebuilt in setData and read by setIndicator, so setIndicator needs setData to have run
	 * first.
	 */
	private ImageView[] indicators;

	/**
	 * Milliseconds between auto-advance checks; it also sets the idle window, 500 ms shorter, that
	 * the runnable requires.
	 */
	private int intervalTime = 5000;
	private CarouselViewHandler handler;
	private ViewPagerAdapter adapter;
	private OnItemClickListener mOnItemClickListener;

	private int indicatorsRes;
	private int indicatorsSelectedRes;
	private BaseViewPager parentViewPager;

	/**
	 * Pager index of the shown page; in cycle mode onPageSelected keeps it between 1 and size - 2.
	 */
	private int currentPosition = 0;

	// 标志用户的滑动
	private boolean isScrolling = false;
	// 标志是否需要图片循环
	private boolean isCycle = false;
	private boolean isWheel = false;

	private Context mContext;

	/**
	 * Time of the last finger release or auto-advance, read by the runnable to decide whether to
	 * advance.
	 */
	private long releaseTime = 0;

	private final static int MSG_WHEEL = 100;
	private final static int MSG_WHEEL_WAIT = 101;

	final Runnable runnable = new Runnable() {
		public void run() {
			if (mContext == null) {
				return;
			}
			if (!isWheel) {
				return;
			}

			// E.g. with intervalTime 5000 the page advances only if more than 4500 ms passed since
			// releaseTime, so a swipe that ended 2000 ms ago makes this tick wait.
			long now = System.currentTimeMillis();
			// 检测上一次滑动时间与本次的时间差
			// 如果已经超过正常滑动的间隔时间 则直接设置条目
			// 否则 放弃本次设置 等待用户手动滑动
			if (now - releaseTime > intervalTime - 500) {
				handler.sendEmptyMessage(MSG_WHEEL);
			} else {
				handler.sendEmptyMessage(MSG_WHEEL_WAIT);
			}
		}
	};

	public CarouselView(Context context) {
		super(context);
		mContext = context;
		initView();
	}

	public CarouselView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initAttr(attrs);
		initView();
	}

	public CarouselView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initAttr(attrs);
		initView();
	}

	public BaseViewPager getParentViewPager() {
		return parentViewPager;
	}

	public void setParentViewPager(BaseViewPager parentViewPager) {
		this.parentViewPager = parentViewPager;
	}

	private void initAttr(AttributeSet attrs) {
		TypedArray typedArray = mContext.obtainStyledAttributes(attrs,
				R.styleable.CarouselView);
		indicatorsRes = typedArray
				.getResourceId(R.styleable.CarouselView_indicatorsRes,
						R.drawable.icon_carousel_view_indicator);
		indicatorsSelectedRes = typedArray.getResourceId(
				R.styleable.CarouselView_indicatorsSelectedRes,
				R.drawable.icon_carousel_view_indicator_selected);
		intervalTime = typedArray.getInteger(
				R.styleable.CarouselView_intervalTime, 5000);
		currentPosition = typedArray.getInteger(
				R.styleable.CarouselView_currentPosition, 0);
		isScrolling = typedArray.getBoolean(
				R.styleable.CarouselView_isScrolling, false);
		isCycle = typedArray.getBoolean(R.styleable.CarouselView_isCycle, false);
		isWheel = typedArray.getBoolean(R.styleable.CarouselView_isWheel, false);
		typedArray.recycle();
	}

	private void initView() {
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.custm_carousel_view_content, null);
		flViewPager = (FrameLayout) view.findViewById(R.id.flViewPager);
		bvpContent = (BaseViewPager) view.findViewById(R.id.bvpContent);
		lnlIndicator = (LinearLayout) view.findViewById(R.id.lnlIndicator);
		handler = new CarouselViewHandler(mContext) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Both branches need a non-empty list; with no pages nothing is reposted and the
				// loop stops.
				if (msg.what == MSG_WHEEL && imageViews.size() != 0) {

					// During a drag the advance is skipped, but the timer is still rescheduled
					// below.
					if (!isScrolling) {
						int max = imageViews.size() + 1;
						// Wraps to the next pager index; e.g. 5 pages in cycle mode and
						// currentPosition 3 give 4, the trailing end page, which onPageSelected
						// maps back to 1.
						int position = (currentPosition + 1)
								% imageViews.size();
						bvpContent.setCurrentItem(position, true);
						if (position == max) {
							bvpContent.setCurrentItem(1, false);
						}
					}

					// Resetting releaseTime here lets the next tick, intervalTime later, pass the
					// shorter idle check and advance again.
					releaseTime = System.currentTimeMillis();
					// Removing first leaves exactly one pending runnable when the post below is
					// queued.
					handler.removeCallbacks(runnable);
					handler.postDelayed(runnable, intervalTime);
				} else if (msg.what == MSG_WHEEL_WAIT && imageViews.size() != 0) {

					handler.removeCallbacks(runnable);
					handler.postDelayed(runnable, intervalTime);
				}

			}
		};
		addView(view);
	}

	public void setData(List<ImageView> views, OnItemClickListener listener,
			int showPosition) {
		mOnItemClickListener = listener;
		imageViews.clear();
		// An empty list only hides the pager frame.
		if (views.size() == 0) {
			flViewPager.setVisibility(View.GONE);
		} else {
			flViewPager.setVisibility(View.VISIBLE);
			for (ImageView item : views) {
				imageViews.add(item);
			}

			int ivSize = views.size();
			// One indicator per view outside cycle mode.
			indicators = new ImageView[ivSize];
			// In cycle mode the list is expected as [last, real pages..., first], so 5 views give
			// 3 indicators; fewer than 3 views give none.
			if (isCycle) {
				indicators = new ImageView[Math.max(ivSize - 2, 0)];
			}
			// Old indicator views are dropped so repeated calls do not stack rows.
			lnlIndicator.removeAllViews();
			for (int i = 0; i < indicators.length; i++) {
				View view = LayoutInflater.from(mContext).inflate(
						R.layout.custm_carousel_view_indicator, null);
				indicators[i] = (ImageView) view
						.findViewById(R.id.image_indicator);
				lnlIndicator.addView(view);
			}

			// A new adapter is bound on each call, and setIndicator(0) marks the first real page
			// before any page-selected callback.
			adapter = new ViewPagerAdapter();
			setIndicator(0);
			// Keeps up to three pages on each side attached, so nearby images are not removed and
			// re-added while swiping.
			bvpContent.setOffscreenPageLimit(3);
			bvpContent.setOnPageChangeListener(this);
			bvpContent.setAdapter(adapter);

			// An out-of-range position falls back to 0; in cycle mode adding 1 skips the leading
			// end page, so 0 becomes pager index 1.
			if (showPosition < 0 || showPosition >= views.size()) {
				showPosition = 0;
			}
			if (isCycle) {
				showPosition += 1;
			}
			bvpContent.setCurrentItem(showPosition);
		}
	}

	public void setData(List<ImageView> views, OnItemClickListener listener) {
		setData(views, listener, 0);
	}

	/**
	 * Builds one CENTER_CROP ImageView per id; in cycle mode the ids must already include the end
	 * pages.
	 */
	public void setData(int[] imageResId, OnItemClickListener listener) {
		List<ImageView> views = new ArrayList<ImageView>();
		for (int i = 0; i < imageResId.length; i++) {
			ImageView imageView = makeCarouselAdImg(imageResId[i]);
			views.add(imageView);
		}
		setData(views, listener, 0);
	}

	/**
	 * 新建广告图片
	 */
	private ImageView makeCarouselAdImg(int resId) {
		ImageView imageView = new ImageView(mContext);
		// An id of -1 yields an ImageView with no bitmap.
		if (-1 != resId) {
			imageView.setImageBitmap(ImageUtils.getBitMapFromRes(mContext,
					resId));
		}
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		return imageView;
	}

	/**
	 * Replaces the indicator row's layout params with RelativeLayout rules pinning it to the
	 * bottom centre.
	 */
	public void setIndicatorCenter() {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lnlIndicator.setLayoutParams(params);
	}

	public void setCycle(boolean isCycle) {
		this.isCycle = isCycle;
	}

	public boolean isCycle() {
		return isCycle;
	}

	public void setWheel(boolean isWheel) {
		this.isWheel = isWheel;
		// Turning the wheel on also turns cycle mode on. isCycle is read in setData, so this must
		// be called before setData for the indicator count to match.
		if (isWheel) {
			isCycle = true;
			// Starts the loop; the first check runs intervalTime after this call.
			handler.postDelayed(runnable, intervalTime);
		}
	}

	public boolean isWheel() {
		return isWheel;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// A view attached again goes on advancing where detaching stopped it.
		if (isWheel) {
			// Removing before posting avoids a second loop when a runnable is still queued.
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, intervalTime);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// The timer loop would otherwise go on and keep this view and its screen alive.
		handler.removeCallbacksAndMessages(null);
		super.onDetachedFromWindow();
	}

	public void releaseHeight() {
		// Needs layout params already set by a parent; the refresh then rebuilds every page.
		getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
		refreshData();
	}

	public void setIntervalTime(int intervalTime) {
		this.intervalTime = intervalTime;
	}

	public void refreshData() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	public void hide() {
		flViewPager.setVisibility(View.GONE);
	}

	public BaseViewPager getBvpContent() {
		return bvpContent;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Settling only clears the flag.
		if (state == ViewPager.SCROLL_STATE_DRAGGING) {
			isScrolling = true;
		} else {
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				// When scrolling stops the stored parent pager may scroll again, releaseTime
				// delays the next auto-advance, and the snap without animation moves off a cycle
				// end page onto its real twin.
				if (parentViewPager != null) {
					parentViewPager.setScrollable(true);
				}

				releaseTime = System.currentTimeMillis();
				bvpContent.setCurrentItem(currentPosition, false); // 防止跳到第一帧

			}
			isScrolling = false;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int pagePosition) {
		// E.g. 5 views in cycle mode give max 4: page 0 maps to currentPosition 3 and indicator 2,
		// page 4 to 1 and indicator 0, and page 2 lights indicator 1. Outside cycle mode the page
		// index is the indicator index.
		int max = imageViews.size() - 1;
		currentPosition = pagePosition;
		int position = pagePosition;
		if (isCycle) {
			if (pagePosition == 0) {
				currentPosition = max - 1;
			} else if (pagePosition == max) {
				currentPosition = 1;
			}
			position = currentPosition - 1;
		}
		setIndicator(position);
	}

	public void setScrollable(boolean enable) {
		bvpContent.setScrollable(enable);
	}

	/**
	 * Pages are the caller's own ImageView objects, added to the pager when instantiated and
	 * removed when destroyed.
	 */
	private class ViewPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return imageViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public View instantiateItem(ViewGroup container, final int position) {
			final ImageView v = imageViews.get(position);
			if (mOnItemClickListener != null) {
				v.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Reports currentPosition at click time rather than the instantiated
						// position, so in cycle mode the first real page is reported as 1.
						mOnItemClickListener.onItemClick(currentPosition, v);
					}
				});
			}
			container.addView(v);
			return v;
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes notifyDataSetChanged destroy and recreate every page instead of
			// keeping existing ones.
			return POSITION_NONE;
		}
	}

	public interface OnItemClickListener {
		void onItemClick(int position, View v);
	}

	public int getCurrentPosition() {
		return currentPosition;
	}

	private void setIndicator(int selectedPosition) {
		// Every indicator is reset to the normal image, then the selected one is marked if its
		// index is below the count.
		for (int i = 0; i < indicators.length; i++) {
			indicators[i].setBackgroundResource(indicatorsRes);
		}
		if (indicators.length>selectedPosition) {
			indicators[selectedPosition]
					.setBackgroundResource(indicatorsSelectedRes);
		}
	}

	/**
	 * Only the pager stored through setParentViewPager is re-enabled when this pager goes idle, so
	 * pass that same pager here.
	 */
	public void disableParentViewPagerTouchEvent(BaseViewPager parentViewPager) {
		if (parentViewPager != null) {
			parentViewPager.setScrollable(false);
		}
	}

}
