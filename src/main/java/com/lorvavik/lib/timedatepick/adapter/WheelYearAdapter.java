/*
 * Defines the day wheel's adapter contract, which serves YearBean items rather than strings.
 */
package com.lorvavik.lib.timedatepick.adapter;

import com.lorvavik.lib.timedatepick.model.YearBean;

public interface WheelYearAdapter {
    public YearBean getItem(int index);

    public int getItemsCount();

    public int getMaximumLength();
}
