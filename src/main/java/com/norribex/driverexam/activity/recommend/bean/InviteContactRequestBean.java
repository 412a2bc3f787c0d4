/*
 * Extends the library RequestBean with three public strings for invitation type, invitation code
 * and phone numbers, each read and written directly by its getter and setter.
 */
package com.norribex.driverexam.activity.recommend.bean;

import com.lorvavik.lib.http.bean.RequestBean;

public class InviteContactRequestBean extends RequestBean {
	public String invitation_type;   //邀请类型
	public String invitation_code;   //邀请码
	/**
	 * Several numbers must already be packed into this one string, since the class does no
	 * splitting or formatting of its own.
	 */
	public String phones;    //电话号码列表
	
	public String getInvitation_type() {
		return invitation_type;
	}
	public void setInvitation_type(String invitation_type) {
		this.invitation_type = invitation_type;
	}
	public String getInvitation_code() {
		return invitation_code;
	}
	public void setInvitation_code(String invitation_code) {
		this.invitation_code = invitation_code;
	}
	public String getPhones() {
		return phones;
	}
	public void setPhones(String phones) {
		this.phones = phones;
	}
}
