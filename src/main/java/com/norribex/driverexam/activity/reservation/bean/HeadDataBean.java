/*
 * Holds a coach summary for a header: id, name, head image URL, score, hours taught, plate,
 * training-place name, hours trained and teaching years, each a String with plain accessors. Being
 * Serializable, it can be put in a Bundle or Intent with putSerializable. No serialVersionUID is
 * declared, so Java computes one from the class shape, and adding or removing fields changes it.
 */
package com.norribex.driverexam.activity.reservation.bean;

import java.io.Serializable;

public class HeadDataBean implements Serializable {
	public String id_crm_coach_info;//教练ID
	public String coach_name;// 教练姓名
	public String head_image_url;// 教练头像
	public String assess;// 教练评分
	/**
	 * Hour totals are kept as text, so summing or comparing them needs parsing first.
	 */
	public String sum_teached_hours;//教练（累计）课时
	public String plate_number; //车牌号码
	public String space_name;//训练场地名称
	public String sum_trained_hours;//累计训练学生课时
    /**
     * Teaching years as text, matching the field of the same name in BindingCoachBean.
     */
    public String school_age;

    public String getSchool_age() {
        return school_age;
    }

    public void setSchool_age(String school_age) {
        this.school_age = school_age;
    }

    public String getId_crm_coach_info() {
		return id_crm_coach_info;
	}

	public void setId_crm_coach_info(String id_crm_coach_info) {
		this.id_crm_coach_info = id_crm_coach_info;
	}

	public String getCoach_name() {
		return coach_name;
	}

	public void setCoach_name(String coach_name) {
		this.coach_name = coach_name;
	}

	public String getAssess() {
		return assess;
	}

	public void setAssess(String assess) {
		this.assess = assess;
	}

	public String getSum_teached_hours() {
		return sum_teached_hours;
	}

	public void setSum_teached_hours(String sum_teached_hours) {
		this.sum_teached_hours = sum_teached_hours;
	}

	public String getHead_image_url() {
		return head_image_url;
	}

	public void setHead_image_url(String head_image_url) {
		this.head_image_url = head_image_url;
	}

	public String getPlate_number() {
		return plate_number;
	}

	public void setPlate_number(String plate_number) {
		this.plate_number = plate_number;
	}

	public String getSpace_name() {
		return space_name;
	}

	public void setSpace_name(String space_name) {
		this.space_name = space_name;
	}

	public String getSum_trained_hours() {
		return sum_trained_hours;
	}

	public void setSum_trained_hours(String sum_trained_hours) {
		this.sum_trained_hours = sum_trained_hours;
	}
	
	
}
