/*
 * Serializable holder that carries only a training ground's id.
 */
package com.norribex.driverexam.activity.pay.bean;

import java.io.Serializable;

/**
 * 类描述：订单的训练场信息
 */
public class SendvalueSpaceBean implements Serializable {
	public String id_jkt_space_info;
}
