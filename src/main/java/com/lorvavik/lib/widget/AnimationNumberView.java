/*
 * TextView that counts from 0 to a target. withNumber sets the target, and setDuration and
 * setOnEnd configure the run. start builds a new ValueAnimator that writes each intermediate int
 * as the text and calls the EndListener at the end. number and duration are read when start is
 * called, while the listener is read only when the run ends.
 */
package com.lorvavik.lib.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 类描述：数字从 0 滚动到 withNumber 给定的值，结束时通知 EndListener
 */
public class AnimationNumberView extends TextView {

	public interface EndListener {
		void onEndFinish();
	}

	private int number;
	private long duration = 1000;
	private EndListener endListener;

	public AnimationNumberView(Context context) {
		super(context);
	}

	public AnimationNumberView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AnimationNumberView withNumber(int number) {
		this.number = number;
		return this;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setOnEnd(EndListener endListener) {
		this.endListener = endListener;
	}

	public void start() {
		// A negative number counts down from 0; each start creates its own animator, so repeated
		// starts run side by side.
		ValueAnimator animator = ValueAnimator.ofInt(0, number);
		animator.setDuration(duration);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				setText(String.valueOf(animation.getAnimatedValue()));
			}
		});
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				if (endListener != null) {
					endListener.onEndFinish();
				}
			}
		});
		animator.start();
	}
}
