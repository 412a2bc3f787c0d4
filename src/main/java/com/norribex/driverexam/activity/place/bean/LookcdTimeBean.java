/*
 * Wraps a single time string, kept private behind its getter and setter.
 */
package com.norribex.driverexam.activity.place.bean;

/**
 * 看场时间
 *
 */
public class LookcdTimeBean {
	
	private String ptime ;

	public String getPtime() {
		return ptime;
	}

	public void setPtime(String ptime) {
		this.ptime = ptime;
	}
	

}
