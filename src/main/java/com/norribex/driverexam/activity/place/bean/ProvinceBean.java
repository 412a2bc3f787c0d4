/*
 * Pairs a province name with a list of CityBean entries. city_list has no access modifier, so
 * outside this package it is reachable only through the accessors.
 */
package com.norribex.driverexam.activity.place.bean;

import java.util.List;

public class ProvinceBean{
	public String province;
	List<CityBean> city_list;
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public List<CityBean> getCity_list() {
		return city_list;
	}
	public void setCity_list(List<CityBean> city_list) {
		this.city_list = city_list;
	}
	/**
	 * Null fields print as "null", e.g. "ProvinceBean [province=X, city_list=null]"; a list prints
	 * through each CityBean's toString.
	 */
	@Override
	public String toString() {
		return "ProvinceBean [province=" + province + ", city_list="
				+ city_list + "]";
	}
	
}
