package com.lorvavik.lib.timedatepick.listener;

import com.lorvavik.lib.timedatepick.view.WheelView;
import com.lorvavik.lib.timedatepick.view.WheelViewYear;

/**
 * 滑动状态监听
 */
public interface OnWheelScrollListener {
    /**
     * 开始滑动
     *
     * @param wheel
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 结束滑动
     *
     * @param wheel
     */
    void onScrollingFinished(WheelView wheel);

    /**
     * 开始滑动
     *
     * @param wheel
     */
    void onScrollingStarted(WheelViewYear wheel);

    /**
     * 结束滑动
     *
     * @param wheel
     */
    void onScrollingFinished(WheelViewYear wheel);
}
