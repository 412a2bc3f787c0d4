package com.lorvavik.lib.timedatepick.listener;

import com.lorvavik.lib.timedatepick.view.WheelView;
import com.lorvavik.lib.timedatepick.view.WheelViewYear;

/**
 * wheelview改变监听
 */
public interface OnWheelChangedListener {
    /**
     * 滑动改变
     *
     * @param wheel
     * @param oldValue
     * @param newValue
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);

    /**
     * 年改变
     *
     * @param wheel
     * @param oldYear 老年
     * @param newYear 新年
     */
    void onChanged(WheelViewYear wheel, int oldYear, int newYear);
}
