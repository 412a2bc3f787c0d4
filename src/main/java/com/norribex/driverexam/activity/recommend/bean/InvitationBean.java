/*
 * Holds an invitation code and an invitation URL as two public strings, each also reachable
 * through a getter and setter pair that does no checking.
 */
package com.norribex.driverexam.activity.recommend.bean;

public class InvitationBean {
	public String invitation_code;
	public String invitation_url;
	public String getInvitation_code() {
		return invitation_code;
	}
	public void setInvitation_code(String invitation_code) {
		this.invitation_code = invitation_code;
	}
	public String getInvitation_url() {
		return invitation_url;
	}
	public void setInvitation_url(String invitation_url) {
		this.invitation_url = invitation_url;
	}
	
}
