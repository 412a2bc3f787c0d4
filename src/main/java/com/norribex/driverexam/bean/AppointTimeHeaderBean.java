/*
 * Serializable string holder for a coach's details: coach id, name, total training and taught
 * hours, assessment, head image link, plate, venue name and subject code. It has plain getters and
 * setters with no fallback or conversion, so numeric-looking values such as the hour totals stay
 * as text.
 */
package com.norribex.driverexam.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized id is computed from the class shape and
 * changes whenever fields are added, removed or retyped.
 */
public class AppointTimeHeaderBean implements Serializable{
	private String id_crm_coach_info;
	private String coach_name;
	private String sum_train_hours;
	private String assess;
	private String head_image_url;
	private String plate_number;
	private String space_name;
	
	/**
	 * Capitalised field. Its setter assigns without "this" because the parameter is named
	 * subject_Code, which differs in case, so renaming that parameter to match the field would
	 * make the assignment a no-op.
	 */
	private String Subject_Code;
	private String sum_teached_hours;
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
	public String getSum_train_hours() {
		return sum_train_hours;
	}
	public void setSum_train_hours(String sum_train_hours) {
		this.sum_train_hours = sum_train_hours;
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
	public String getSubject_Code() {
		return Subject_Code;
	}
	public void setSubject_Code(String subject_Code) {
		Subject_Code = subject_Code;
	}
	public String getSum_teached_hours() {
		return sum_teached_hours;
	}
	public void setSum_teached_hours(String sum_teached_hours) {
		this.sum_teached_hours = sum_teached_hours;
	}
	
}
