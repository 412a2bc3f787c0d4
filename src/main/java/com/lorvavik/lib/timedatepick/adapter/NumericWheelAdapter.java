/*
 * Wheel items for the integers from minValue to maxValue inclusive, where index 0 is minValue.
 */
package com.lorvavik.lib.timedatepick.adapter;

/**
 * 数字滚轮适配器：minValue 到 maxValue
 */
public class NumericWheelAdapter implements WheelAdapter {
    private int minValue;
    private int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            // Values 0 to 9 get a leading zero, e.g. min 1 and index 4 give "05"; an index outside
            // the range gives "".
            return value < 10 && value >= 0 ? "0" + value : Integer.toString(value);
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public int getMaximumLength() {
        // Length of the longer end item, e.g. 0 to 59 gives 2; for an empty range both ends are ""
        // and it returns 0.
        return Math.max(getItem(0).length(), getItem(getItemsCount() - 1).length());
    }
}
