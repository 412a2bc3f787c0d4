/*
 * Create-order response whose payload is parsed into resultData.
 */
package com.norribex.driverexam.activity.pay.bean;

import com.norribex.driverexam.bean.ResponseBean;

/**
 * 类描述：添加订单的应答
 */
public class CreateOrderResultBean extends ResponseBean {
	public CreateOrderresultDataBean resultData;
}
