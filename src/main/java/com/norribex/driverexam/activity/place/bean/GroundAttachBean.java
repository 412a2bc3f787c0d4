/*
 * Holds one key/value pair of training statistics. The enum lists the known keys, while attach_key
 * itself stays a free string.
 */
package com.norribex.driverexam.activity.place.bean;

import com.lorvavik.lib.http.bean.BaseBean;

/**
 * 格式：
 * "attach_key": "WEEK_STUDENT",
 * "attach_val": "第2周学车人次"
 */
public class GroundAttachBean extends BaseBean {

	/**
	 * 学车特征
	 * */
	public static enum ATTACH_KEY_TYPE{
		WEEK_STUDENT,
		COACH_NUM,
		STUDENT_NUM
	}
	/**
	 * To turn attach_key into the enum, note that ATTACH_KEY_TYPE.valueOf throws for null or for a
	 * key the enum does not list.
	 */
	public String attach_key;
	public String attach_val;
	public String getAttach_key() {
		return attach_key;
	}
	public void setAttach_key(String attach_key) {
		this.attach_key = attach_key;
	}
	public String getAttach_val() {
		return attach_val;
	}
	public void setAttach_val(String attach_val) {
		this.attach_val = attach_val;
	}
}
