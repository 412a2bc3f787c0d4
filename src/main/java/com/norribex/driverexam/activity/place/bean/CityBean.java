/*
 * Pairs a city name with its list of counties.
 */
package com.norribex.driverexam.activity.place.bean;

import java.util.List;

public class CityBean {
	
	public String city;
	/**
	 * Unlike city, this field has package access, so outside the package it is reachable only
	 * through its accessors.
	 */
	List<CountyBean> county_list;
	
	
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public List<CountyBean> getCounty_list() {
		return county_list;
	}
	public void setCounty_list(List<CountyBean> county_list) {
		this.county_list = county_list;
	}
	@Override
	public String toString() {
		return "CityBean [city=" + city + ", county_list=" + county_list + "]";
	}

}
