/*
 * Plain holder that pairs the text a wheel shows with the value read back for that item;
 * WheelViewYear draws yearText and returns yearValue.
 */
package com.lorvavik.lib.timedatepick.model;

/**
 * 类描述：日期滚轮的一项：显示的文字和取得的值
 */
public class YearBean {

	private String yearText;
	private String yearValue;

	public String getYearText() {
		return yearText;
	}

	public void setYearText(String yearText) {
		this.yearText = yearText;
	}

	public String getYearValue() {
		return yearValue;
	}

	public void setYearValue(String yearValue) {
		this.yearValue = yearValue;
	}
}
