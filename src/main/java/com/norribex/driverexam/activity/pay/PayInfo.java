/*
 * Gson payload describing a completed payment. The constructor copies the gift id, outer order
 * number and gift discount from the AliPayActivity, and pars2json then fills in trade_no and
 * payment before serializing.
 */
package com.norribex.driverexam.activity.pay;

import android.app.Activity;

public class PayInfo {
	public String payment;
	public String trade_no;
	/**
	 * These empty defaults are overwritten in the constructor by the activity's values, which may
	 * be null.
	 */
	public String giftid = "";
	public String outOrderNo = "";
	public String reducegift_price = "";
	/**
	 * transient keeps Gson from serializing the activity reference.
	 */
	transient AliPayActivity activity;
	
	public PayInfo(Activity Activity){
		// A ClassCastException is thrown here if the Activity passed in is not an AliPayActivity.
		activity = (AliPayActivity) Activity;
		giftid = activity.hongbabo_id;
		outOrderNo = activity.outOrderNo;
		reducegift_price = activity.reducegift_price;
	}
	
	public String getGiftid() {
		return giftid;
	}

	public void setGiftid(String giftid) {
		this.giftid = giftid;
	}

	public String getOutOrderNo() {
		return outOrderNo;
	}

	public void setOutOrderNo(String outOrderNo) {
		this.outOrderNo = outOrderNo;
	}

	public String getReducegift_price() {
		return reducegift_price;
	}

	public void setReducegift_price(String reducegift_price) {
		this.reducegift_price = reducegift_price;
	}

	public String getTrade_no() {
		return trade_no;
	}
	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
	}
	public String getPayment() {
		return payment;
	}
	public void setPayment(String payment) {
		this.payment = payment;
	}
	
	
}
