/*
 * Response wrapper whose resultData carries one field's details.
 */
package com.norribex.driverexam.activity.place.bean;

import com.norribex.driverexam.bean.ResponseBean;

/**
 * 类描述：场地详情应答
 */
public class GroundDetailResponseBean extends ResponseBean {
	public GroundDetailBean resultData;
}
