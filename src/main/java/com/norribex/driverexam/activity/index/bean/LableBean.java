/*
 * A plain data holder with two public string fields and no logic.
 */
package com.norribex.driverexam.activity.index.bean;

/**
 * 评论标签：code 随评论提交，name 用于显示
 */
public class LableBean {
	public String code;
	public String name;
}
