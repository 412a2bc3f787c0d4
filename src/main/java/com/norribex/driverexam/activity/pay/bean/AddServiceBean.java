/*
 * Serializable holder for one add-on service: its pay-product id, name and price, all as strings.
 */
package com.norribex.driverexam.activity.pay.bean;

import java.io.Serializable;

/**
 * 类描述：订单的附加服务
 */
public class AddServiceBean implements Serializable {
	public String id_jkt_coach_pay_product;
	public String product_name;
	public String product_price;
}
