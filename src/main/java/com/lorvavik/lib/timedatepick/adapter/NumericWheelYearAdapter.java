package com.lorvavik.lib.timedatepick.adapter;

import com.lorvavik.lib.timedatepick.model.YearBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 按天列出日期的滚轮适配器
 */
public class NumericWheelYearAdapter implements WheelYearAdapter {

    /**
     * The list is built once in the constructor. A yearCount of 0 or less leaves it empty.
     */
    private List<YearBean> yearList = new ArrayList<>();
    private int yearCount = 60;
    private Date startDate = null;
    /**
     * 以当前日期为起始点，时间段长度为 yearCount 天
     */
    public NumericWheelYearAdapter() {

        yearList.clear();
        for (int iIndex = 0; iIndex < yearCount; iIndex++)// 默认从今天起60天
        {
            YearBean model = new YearBean();
            model.setYearText(getDateData(iIndex));
            model.setYearValue(getDate(iIndex));
            yearList.add(model);
        }
    }

    public NumericWheelYearAdapter(int minValue, int maxValue, String format) {

    }

    /**
     * 获取当前时间为起始点并且是一定时间段 单位为 天
     *
     * @param yearCount
     */
    public NumericWheelYearAdapter(int yearCount) {
        this.yearCount = yearCount;

        yearList.clear();
        for (int iIndex = 0; iIndex < yearCount; iIndex++) {
            YearBean model = new YearBean();
            model.setYearText(getDateData(iIndex));
            model.setYearValue(getDate(iIndex));
            yearList.add(model);
        }
    }

    /**
     * 获取设置的 时间为起始时间并且时间段长度为 天
     *
     * @param startDate
     * @param yearCount
     */
    public NumericWheelYearAdapter(int yearCount, Date startDate) {
        this.startDate = startDate;
        this.yearCount = yearCount;
        yearList.clear();
        for (int iIndex = 0; iIndex < yearCount; iIndex++) {
            YearBean model = new YearBean();
            model.setYearText(getDateData(iIndex));
            model.setYearValue(getDate(iIndex));
            yearList.add(model);
        }
    }

    @Override
    public YearBean getItem(int index) {
        // There is no bounds check, so an index outside the list throws IndexOutOfBoundsException.
        return yearList.get(index);
    }

    @Override
    public int getItemsCount() {
        return yearList.size();
    }

    @Override
    public int getMaximumLength() {
        return yearList.size();
    }

    private String getDateData(int iIndex) {

        Date d = startDate == null ? new Date() : startDate;
        SimpleDateFormat df = new SimpleDateFormat("MM月 dd日   EEEE", Locale.CHINA);
        long day = 86400000L;
        // iIndex days are added to the start time; only the local date is formatted. The arithmetic
        // is in long, so iIndex * day cannot overflow int. getDate uses the same base, so the text
        // and value of one index name the same day.
        return df.format(new Date(d.getTime() + iIndex * day));

    }

    private String getDate(int iIndex) {

        Date d = startDate == null ? new Date() : startDate;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        long day = 86400000L;
        return df.format(new Date(d.getTime() + iIndex * day));
    }

}
