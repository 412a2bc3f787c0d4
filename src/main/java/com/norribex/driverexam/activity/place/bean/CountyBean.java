/*
 * Holds a single county name as a public field.
 */
package com.norribex.driverexam.activity.place.bean;

public class CountyBean {
	public String county;
}
