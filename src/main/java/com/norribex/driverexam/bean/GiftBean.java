/*
 * Describes a serializable gift record. Both price and date are plain strings, so anything that
 * needs numbers or dates must parse them first.
 */
package com.norribex.driverexam.bean;

import java.io.Serializable;

/**
 * 类描述：可用于订单的红包；price 为面值，date 为有效期
 */
public class GiftBean implements Serializable {
	public String id_jkt_gift;
	public String name;
	public String price;
	public String date;

	public String getName() {
		return name;
	}

	public String getPrice() {
		return price;
	}

	public String getDate() {
		return date;
	}
}
