/*
 * Wheel whose items come from a WheelYearAdapter. It overrides getItemsCount and getItemText, so
 * WheelView's drawing and stepping use the YearBean texts. getCurrentItemValue reads the value of
 * the selected bean.
 */
package com.lorvavik.lib.timedatepick.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvavik.lib.timedatepick.adapter.WheelYearAdapter;

/**
 * 类描述：日期滚轮，每项是一个 YearBean（显示文字和值）
 */
public class WheelViewYear extends WheelView {

    private WheelYearAdapter yearAdapter;

    public WheelViewYear(Context context) {
        super(context);
    }

    public WheelViewYear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(WheelYearAdapter adapter) {
        this.yearAdapter = adapter;
        // Re-applies the current index so it is clamped or wrapped against the new adapter's
        // count.
        setCurrentItem(getCurrentItem());
    }

    /**
     * 当前项的值，没有数据时为 null
     */
    public String getCurrentItemValue() {
        return getItemsCount() == 0 ? null : yearAdapter.getItem(getCurrentItem()).getYearValue();
    }

    @Override
    protected int getItemsCount() {
        return yearAdapter == null ? 0 : yearAdapter.getItemsCount();
    }

    @Override
    protected String getItemText(int index) {
        return yearAdapter.getItem(index).getYearText();
    }
}
