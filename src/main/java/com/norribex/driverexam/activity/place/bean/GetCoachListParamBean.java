/*
 * Carries the request parameters for the coach list. The student and city ids go as plain strings,
 * and every filter is packed into one JSON text in paramJson, whose keys match FilterBean's field
 * names.
 */
package com.norribex.driverexam.activity.place.bean;

import com.lorvavik.lib.http.bean.RequestBean;

// paramJson：筛选条件
public class GetCoachListParamBean extends RequestBean {

	public String id_crm_student_info;

	public String id_jkt_city_info;
	
	/**
	 * The setter stores the text as given, without parsing or validating it.
	 */
	public String paramJson;//{"id_jkt_area_info":"dp123","train_type_code":"C1","appoint_type_code":"","is_gold_coach":"","id_jkt_space_info":""}
	

	public String getId_crm_student_info() {
		return id_crm_student_info;
	}

	public void setId_crm_student_info(String id_crm_student_info) {
		this.id_crm_student_info = id_crm_student_info;
	}

	public String getId_jkt_city_info() {
		return id_jkt_city_info;
	}

	public void setId_jkt_city_info(String id_jkt_city_info) {
		this.id_jkt_city_info = id_jkt_city_info;
	}

	public String getParamJson() {
		return paramJson;
	}

	public void setParamJson(String paramJson) {
		this.paramJson = paramJson;
	}
}
