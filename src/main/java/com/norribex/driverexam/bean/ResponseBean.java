/*
 * resultCode starts at -1, so when the reply leaves it unset it does not read as 0.
 */
package com.norribex.driverexam.bean;

import com.lorvavik.lib.http.bean.BaseBean;

/**
 * 类描述：服务器应答的公共部分；resultData 由各子类按自己的类型声明
 */
public class ResponseBean extends BaseBean {
	public int resultCode = -1;
	public String resultMsg;
}
