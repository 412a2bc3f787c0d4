/*
 * Drives a set of wheel pickers inside a given view for choosing a day plus either an hour and
 * minute or a morning/afternoon label, and reads the choice back as text. The caller first builds
 * it with the view, whether time can be chosen and how many days to list. Then the caller assigns
 * screenWidth and screenHeight and calls setOnlySelectAmPm, all before initDateTimePicker, because
 * that call finds the wheels by id, sizes them from the screen fields, fills them with adapters
 * and sets their text size. getTime and getHour read the wheel positions afterwards and throw
 * NullPointerException if called before initDateTimePicker.
 */
package com.lorvavik.lib.timedatepick;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvavik.lib.R;
import com.lorvavik.lib.timedatepick.adapter.AmPmWheelAdapter;
import com.lorvavik.lib.timedatepick.adapter.NumericWheelAdapter;
import com.lorvavik.lib.timedatepick.adapter.NumericWheelYearAdapter;
import com.lorvavik.lib.timedatepick.view.WheelView;
import com.lorvavik.lib.timedatepick.view.WheelViewYear;
import com.lorvavik.lib.utils.DateUtil;
import com.lorvavik.lib.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Controler {
    /**
     * The caller must assign both screen values. initDateTimePicker derives wheel widths and text
     * size from them, so left at 0 they give zero-width wheels and text size 0.
     */
    public int screenHeight;
    public int screenWidth;
    private WheelViewYear wvYear;
    private WheelView wvMin;
    private WheelView wvHour;
    private WheelView wvAmPm;
    private View contentView;
    private boolean hasSelectTime;// 是否可选择时间
    private boolean onlySelectAmPm = false;// 是否只选上午/下午
    /**
     * This is the number of days the day wheel lists; it is 60 unless the three-argument
     * constructor sets it.
     */
    private int yearCount = 60;// 时间段
    /**
     * Only the four-argument initDateTimePicker sets this. getTime falls back to it when the day
     * wheel yields an empty value.
     */
    private Date startDate;
    /**
     * This is loaded only when onlySelectAmPm is true at init time, and getTime indexes it only in
     * that mode.
     */
    private String[] amPmData;

    public Controler(View contentView) {
        this.contentView = contentView;
        hasSelectTime = true;
        setView(contentView);
    }

    public Controler(View contentView, boolean hasSelectTime, int yearCount) {
        this.contentView = contentView;
        this.hasSelectTime = hasSelectTime;
        this.yearCount = yearCount;
        setView(contentView);
    }

    public View getView() {
        return contentView;
    }

    /**
     * This only replaces the stored view. Wheels already found stay bound to the old view until
     * initDateTimePicker runs again.
     */
    public void setView(View contentView) {
        this.contentView = contentView;
    }

    public boolean isOnlySelectAmPm() {
        return onlySelectAmPm;
    }

    /**
     * 是否只选上午/下午
     *
     * @param onlySelectAmPm
     */
    public void setOnlySelectAmPm(boolean onlySelectAmPm) {
        this.onlySelectAmPm = onlySelectAmPm;
    }

    /**
     * @param year
     * @param hour
     * @param min
     * @Description: 初始化日期时间选择器
     */
    public void initDateTimePicker(int year, int hour, int min) {
        // The wheels are looked up again on every call, so contentView must hold views with these
        // ids and these types, or the casts fail.
        wvYear = (WheelViewYear) contentView.findViewById(R.id.wvYear);
        wvHour = (WheelView) contentView.findViewById(R.id.wvHour);
        wvMin = (WheelView) contentView.findViewById(R.id.wvMin);
        wvAmPm = (WheelView) contentView.findViewById(R.id.wvAmPm);

        // With time selection, the day wheel gets 70% of the width and the hour and minute wheels
        // get 15% each. Without time and without AM/PM, the day wheel takes the full width. With
        // AM/PM only, the day wheel gets 70% and the AM/PM wheel 30%. For a width of 1080 the time
        // case gives 756, 162 and 162.
        if (hasSelectTime) {
            wvYear.setLayoutParams(new LinearLayout.LayoutParams((int) (screenWidth * 0.7), LinearLayout.LayoutParams.WRAP_CONTENT));
            wvHour.setLayoutParams(new LinearLayout.LayoutParams((int) (screenWidth * 0.15), LinearLayout.LayoutParams.WRAP_CONTENT));
            wvMin.setLayoutParams(new LinearLayout.LayoutParams((int) (screenWidth * 0.15), LinearLayout.LayoutParams.WRAP_CONTENT));
        } else if (!onlySelectAmPm) {
            wvYear.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            wvYear.setLayoutParams(new LinearLayout.LayoutParams((int) (screenWidth * 0.7), LinearLayout.LayoutParams.WRAP_CONTENT));
            wvAmPm.setLayoutParams(new LinearLayout.LayoutParams((int) (screenWidth * 0.3), LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        // 年
        wvYear.setAdapter(new NumericWheelYearAdapter(yearCount));// 从今天起 yearCount 天
        wvYear.setCyclic(false);// 不可循环滚动
        wvYear.setCurrentItem(0);// 初始化时显示的数据

        // 时
        if (hasSelectTime) {
            wvHour.setVisibility(View.VISIBLE);
            wvMin.setVisibility(View.VISIBLE);

            // 小时
            wvHour.setAdapter(new NumericWheelAdapter(0, 23));// 设置"时"的显示数据
            wvHour.setCyclic(true);// 可循环滚动
            // The hour and minute arguments are passed straight through as wheel indices.
            wvHour.setCurrentItem(hour);

            // 分钟
            wvMin.setAdapter(new NumericWheelAdapter(0, 59));
            wvMin.setCyclic(true);
            wvMin.setCurrentItem(min);
        } else {
            wvHour.setVisibility(View.GONE);
            wvMin.setVisibility(View.GONE);
        }

        // 是否只选上午/下午
        if (onlySelectAmPm) {
            wvAmPm.setVisibility(View.VISIBLE);
            // getTime later indexes these labels by the AM/PM wheel position.
            amPmData = contentView.getContext().getResources().getStringArray(R.array.amPm);
            wvAmPm.setAdapter(new AmPmWheelAdapter(amPmData));// 设置上午/下午的显示数据
            wvAmPm.setCyclic(false);// 不可循环滚动
            wvAmPm.setCurrentItem(0);// 初始化时显示的数据
        } else {
            wvAmPm.setVisibility(View.GONE);
        }

        // 设置字体大小
        int textSize = hasSelectTime ? (screenHeight / 70) * 3 : (screenHeight / 70) * 4;
        wvYear.TEXT_SIZE = textSize;
        wvHour.TEXT_SIZE = textSize;
        wvMin.TEXT_SIZE = textSize;
    }

    public void initDateTimePicker(int year, int hour, int min, Date startDate) {
        this.startDate = startDate;
        // The shorter overload first fills the day wheel counting from today. This line then
        // replaces that adapter with one counted from startDate.
        initDateTimePicker(year, hour, min);
        wvYear.setAdapter(new NumericWheelYearAdapter(yearCount, startDate));// 从 startDate 起 yearCount 天
    }

    /**
     * @return
     * @Description: 返回选择的时间
     */
    @SuppressLint("NewApi")
    public String getTime() {
        StringBuffer sb = new StringBuffer();
        // If the day wheel yields an empty value, the date falls back to startDate, or to today
        // when there is none, formatted as yyyy-MM-dd in both cases.
        String yearValue = wvYear.getCurrentItemValue();
        if (StringUtil.isEmpty(yearValue)) {
            if (startDate != null) {
                SimpleDateFormat datef = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                yearValue = datef.format(startDate);
            } else
                yearValue = DateUtil.getCurDateStr("yyyy-MM-dd");
        }
        // Hour and minute are zero-padded after the date, so indices 7 and 5 give "07:05". In
        // AM/PM mode the date is followed by the selected label instead.
        if (!onlySelectAmPm)
            sb.append(yearValue).append(" ").append(format(wvHour.getCurrentItem())).append(":").append(format(wvMin.getCurrentItem()));
        else
            sb.append(yearValue).append(" ").append(amPmData[wvAmPm.getCurrentItem()]);
        return sb.toString();
    }

    public boolean getHour() {
        int hour = wvHour.getCurrentItem();
        int min = wvMin.getCurrentItem();
        // Hour and minute are packed into one number, so 18:30 becomes 1830. The result is true
        // after 18:00 or before 08:00, which makes exactly 18:00 and 08:00 return false.
        int s = hour * 100 + min;// 时分
        return s > 1800 || s < 800;
    }

    /**
     * A single-digit value gets one leading zero, so 5 becomes "05" while 12 stays "12".
     */
    private String format(int x) {
        String s = Integer.toString(x);
        if (s.length() == 1) s = "0" + s;
        return s;
    }
}
