/*
 * Formats the current date, or a run of consecutive days from today, with SimpleDateFormat in
 * Locale.CHINA, so weekday names come out in Chinese.
 */
package com.lorvavik.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 类描述：日期工具
 */
public class DateUtil {

	public static String getCurDateStr(String format) {
		return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
	}

	/** n dates from today on, as "MM-dd". */
	public static String[] getNextDates(int n) {
		return next(n, "MM-dd");
	}

	/** n weekday names from today on. */
	public static String[] getNextWeekDay(int n) {
		return next(n, "EEEE");
	}

	private static String[] next(int n, String format) {
		SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
		Calendar c = Calendar.getInstance();
		String[] out = new String[n];
		// The first entry is today, and the calendar then moves one day per pass, rolling across
		// month and year ends; e.g. n 3 on a month's last day gives that day and the first two
		// days of the next month, and n 0 gives an empty array.
		for (int i = 0; i < n; i++) {
			out[i] = sdf.format(c.getTime());
			c.add(Calendar.DAY_OF_MONTH, 1);
		}
		return out;
	}
}
