/*
 * Holds the coach-list filter choices as text fields. The first five field names match the keys in
 * the paramJson sample in GetCoachListParamBean, so that sample follows this object's layout,
 * minus coach_name.
 */
package com.norribex.driverexam.activity.place.bean;

public class FilterBean {
	public String id_jkt_area_info;

	public String  train_type_code;

	public String appoint_type_code;

	public String is_gold_coach;

	public String id_jkt_space_info;

	/**
	 * coach_name is the one filter that does not appear in the paramJson sample. Like the others
	 * it stays null until set, and no setter checks its argument.
	 */
	public String coach_name;



	public String getId_jkt_area_info() {
		return id_jkt_area_info;
	}

	public void setId_jkt_area_info(String id_jkt_area_info) {
		this.id_jkt_area_info = id_jkt_area_info;
	}

	public String getTrain_type_code() {
		return train_type_code;
	}

	public void setTrain_type_code(String train_type_code) {
		this.train_type_code = train_type_code;
	}

	public String getAppoint_type_code() {
		return appoint_type_code;
	}

	public void setAppoint_type_code(String appoint_type_code) {
		this.appoint_type_code = appoint_type_code;
	}

	public String getIs_gold_coach() {
		return is_gold_coach;
	}

	public void setIs_gold_coach(String is_gold_coach) {
		this.is_gold_coach = is_gold_coach;
	}

	public String getId_jkt_space_info() {
		return id_jkt_space_info;
	}

	public void setId_jkt_space_info(String id_jkt_space_info) {
		this.id_jkt_space_info = id_jkt_space_info;
	}

	public String getCoach_name() {
		return coach_name;
	}

	public void setCoach_name(String coach_name) {
		this.coach_name = coach_name;
	}
}
