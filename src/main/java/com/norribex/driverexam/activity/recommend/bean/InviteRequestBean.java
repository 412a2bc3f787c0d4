/*
 * Extends the library RequestBean with the inviter's phone and an invitation type, both public
 * strings that the getters and setters read and write directly without checks.
 */
package com.norribex.driverexam.activity.recommend.bean;

import com.lorvavik.lib.http.bean.RequestBean;

public class InviteRequestBean extends RequestBean {
	public String inviter_phone;  //邀请人学员手机
	public String invitation_type;   //邀请类型
	
	public String getInviter_phone() {
		return inviter_phone;
	}
	public void setInviter_phone(String inviter_phone) {
		this.inviter_phone = inviter_phone;
	}
	public String getInvitation_type() {
		return invitation_type;
	}
	public void setInvitation_type(String invitation_type) {
		this.invitation_type = invitation_type;
	}
	
}
