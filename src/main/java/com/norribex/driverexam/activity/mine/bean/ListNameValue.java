/*
 * An immutable name and value pair: both are set once in the constructor and only read afterwards.
 */
package com.norribex.driverexam.activity.mine.bean;

/**
 * 类描述：表单字段的名称与值
 */
public class ListNameValue {
	private String name;
	private String value;

	public ListNameValue(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
