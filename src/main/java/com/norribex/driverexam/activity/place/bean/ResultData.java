/*
 * Groups three product lists, add-on, free and standard, like the matching lists in
 * CoachServiceBean.ResultDataEntity, but as a top-level class without the code lookups or train
 * type names. Each list is null until set, and the setters store the given reference without
 * copying.
 */
package com.norribex.driverexam.activity.place.bean;

import java.util.List;

public class ResultData {

	public List<AddServicesBean> addServices;
	public List<FreeServicesBean> freeServices;
	public List<StandardServicesBean> standardServices;
	public List<AddServicesBean> getAddServices() {
		return addServices;
	}
	public void setAddServices(List<AddServicesBean> addServices) {
		this.addServices = addServices;
	}
	public List<FreeServicesBean> getFreeServices() {
		return freeServices;
	}
	public void setFreeServices(List<FreeServicesBean> freeServices) {
		this.freeServices = freeServices;
	}
	public List<StandardServicesBean> getStandardServices() {
		return standardServices;
	}
	public void setStandardServices(List<StandardServicesBean> standardServices) {
		this.standardServices = standardServices;
	}
	
}
