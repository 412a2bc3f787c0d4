/*
 * Serves a fixed array of labels, such as morning and afternoon, to a wheel by index.
 */
package com.lorvavik.lib.timedatepick.adapter;

/**
 * 上午/下午选择适配器
 */
public class AmPmWheelAdapter implements WheelAdapter {
    private String[] data;

    public AmPmWheelAdapter(String[] data) {
        this.data = data;
    }

    @Override
    public String getItem(int index) {
        // An out-of-range index returns an empty string instead of throwing.
        if (index >= 0 && index < getItemsCount()) {
            return data[index];
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return data.length;
    }

    @Override
    public int getMaximumLength() {
        return data.length;
    }

}
