/*
 * String helpers: an empty test, two-digit padding, and a check for 11-digit numbers that start
 * with 1.
 */
package com.lorvavik.lib.utils;

import java.util.regex.Pattern;

/**
 * 类描述：字符串工具
 */
public class StringUtil {

	/**
	 * Exactly 11 digits, the first being 1, with nothing before or after.
	 */
	private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

	/** True for null or "". */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/** 0-9 get a leading zero: 5 gives "05". */
	public static String toTwoNum(int num) {
		// Negative values and values of 10 or more come back unchanged, e.g. -3 gives "-3" and 123
		// gives "123".
		return num < 10 && num >= 0 ? "0" + num : String.valueOf(num);
	}

	public static String toTwoNum(long num) {
		return num < 10 && num >= 0 ? "0" + num : String.valueOf(num);
	}

	/** The phone number without spaces when it is an 11-digit mobile number, else "". */
	public static String validatePhoneNum(String phone) {
		// Only plain spaces are removed, so a number written with spaces passes while one with
		// dashes or a country prefix gives "".
		String p = phone == null ? "" : phone.replace(" ", "");
		return PHONE.matcher(p).matches() ? p : "";
	}
}
