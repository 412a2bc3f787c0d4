/*
 * Extends the shared response base with one result object describing a coach, which in turn holds
 * a nested object carrying a space name. Both nested types are non-static inner classes of this
 * result, so each needs an enclosing result instance to exist. Every value is stored as given,
 * with no checks.
 */
package com.norribex.driverexam.activity.place.bean;

import com.norribex.driverexam.bean.ResponseBean;

public class BasicInfoResult extends ResponseBean {

	/**
	 * Null until set, so callers reading coachSpace through it must allow for both levels being
	 * null.
	 */
	public BasicInfo resultData;

	public BasicInfo getResultData() {
		return resultData;
	}

	public void setResultData(BasicInfo resultData) {
		this.resultData = resultData;
	}

	public class BasicInfo {

		public String   coach_name;
		public String   assess;
		public String   school_age;
		public String   plate_number;
		public String   car_brand;
		public String   head_image_url;
		public String   is_gold_coach;
		public String   train_type_code;
		/**
		 * Held as an object rather than a flat string, so reaching the name takes
		 * getCoachSpace().getSpace_name().
		 */
		public CoachSpace coachSpace;

		public String getTrain_type_code() {
			return train_type_code;
		}
		public void setTrain_type_code(String train_type_code) {
			this.train_type_code = train_type_code;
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
		public String getSchool_age() {
			return school_age;
		}
		public void setSchool_age(String school_age) {
			this.school_age = school_age;
		}
		public String getPlate_number() {
			return plate_number;
		}
		public void setPlate_number(String plate_number) {
			this.plate_number = plate_number;
		}
		public String getCar_brand() {
			return car_brand;
		}
		public void setCar_brand(String car_brand) {
			this.car_brand = car_brand;
		}
		public String getHead_image_url() {
			return head_image_url;
		}
		public void setHead_image_url(String head_image_url) {
			this.head_image_url = head_image_url;
		}
		public CoachSpace getCoachSpace() {
			return coachSpace;
		}
		public void setCoachSpace(CoachSpace coachSpace) {
			this.coachSpace = coachSpace;
		}
		public String getIs_gold_coach() {
			return is_gold_coach;
		}
		public void setIs_gold_coach(String is_gold_coach) {
			this.is_gold_coach = is_gold_coach;
		}
	}

	/**
	 * Declared on the result class rather than inside BasicInfo, though only BasicInfo refers to
	 * it here.
	 */
	public class CoachSpace {
		public String space_name;

		public String getSpace_name() {
			return space_name;
		}

		public void setSpace_name(String space_name) {
			this.space_name = space_name;
		}
	} 
	
}
