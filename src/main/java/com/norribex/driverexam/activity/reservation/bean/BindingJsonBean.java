/*
 * Carries the parameters of a reservation request on top of RequestBean: ids of the appointment,
 * the student and the training time, plus a day, remarks and a userJson string. Each getter and
 * setter only reads or writes its public field, so a value that is never set stays null.
 */
package com.norribex.driverexam.activity.reservation.bean;

import com.lorvavik.lib.http.bean.RequestBean;

public class BindingJsonBean extends RequestBean {

    // 预约用到的参数
    public String id_jkt_train_appoint;
    public String id_crm_student_info;
    public String id_jkt_train_time;
    public String day;
    public String remarks;
    /**
     * Held as one opaque string; this class neither builds nor parses its contents.
     */
    public String userJson;
	public String getUserJson() {
		return userJson;
	}

	public void setUserJson(String userJson) {
		this.userJson = userJson;
	}

	public String getId_jkt_train_appoint() {
		return id_jkt_train_appoint;
	}

	public void setId_jkt_train_appoint(String id_jkt_train_appoint) {
		this.id_jkt_train_appoint = id_jkt_train_appoint;
	}

	public String getId_crm_student_info() {
		return id_crm_student_info;
	}

	public void setId_crm_student_info(String id_crm_student_info) {
		this.id_crm_student_info = id_crm_student_info;
	}

	public String getId_jkt_train_time() {
		return id_jkt_train_time;
	}

	public void setId_jkt_train_time(String id_jkt_train_time) {
		this.id_jkt_train_time = id_jkt_train_time;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
