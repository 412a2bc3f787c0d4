/*
 * Models the reply to a coach lookup: a message, a result code and one BindingResultData holding
 * the coach's profile, car and training-place details. Every field is a String, including scores,
 * ages and flags. Every inner field has a getter and setter that only read or write it.
 */
package com.norribex.driverexam.activity.reservation.bean;

public class BindingResultBean {

    public String resultMsg;
    /**
     * An instance starts with "0" until setResultCode or a direct assignment replaces it, and null
     * is accepted.
     */
    public String resultCode = "0";
    /**
     * Null until set, so reading coach details needs a null check first.
     */
    public BindingResultData resultData;

    public BindingResultData getResultData() {
		return resultData;
	}

	public void setResultData(BindingResultData resultData) {
		this.resultData = resultData;
	}

	/**
	 * Non-static inner class: building one in plain Java needs an enclosing BindingResultBean,
	 * written as outer.new BindingResultData().
	 */
	public class BindingResultData {

		public String coach_type_code;// 办证途径
		/**
		 * Kept as text, like car_age and school_age, so any arithmetic or comparison needs parsing
		 * first.
		 */
		public String assess;// 教练评分
		public String id_crm_coach_info;// 教练ID
		public String coach_name;// 教练姓名
		public String head_image_url;// 教练头像
		public String coach_status_code;
		public String coach_phone;
		/**
		 * Has the same name as BindingCoachBean.train_type_code, where "C2" selects the C2 tag and
		 * any other value the C1 tag.
		 */
		public String train_type_code;// 车型
		public String school_age;// 教龄
		public String is_valid;// 是否有效
		public String update_by;// 更新人
		/**
		 * Timestamp kept as plain text; this class applies no format.
		 */
		public String update_time;// 更新时间
		public String id_crm_drive_car;// 车辆id
		public String plate_number;// 车牌
		public String car_brand;// 车品牌
		/**
		 * Car age as text; no unit or range is checked here.
		 */
		public String car_age;// 车龄
		public String id_jkt_space_info;// 训练场地id
		public String car_is_valid;// 车辆是否有效
		public String car_update_by;// 车辆更新人
		public String car_update_time;// 车辆更新时间
		public String id_crm_coach_pay;
		public String appoint_type_code;// 训练类型
		public String drive_school;
		/**
		 * If copied into a BindingCoachBean, only exactly "Y" shows the medal there.
		 */
		public String is_gold_coach;// 是否是金牌教练
		public String id_jkt_city_info;

		/**
		 * Each accessor below only reads or writes its field, with no check or conversion.
		 */
		public String getId_crm_coach_info() {
			return id_crm_coach_info;
		}

		public void setId_crm_coach_info(String id_crm_coach_info) {
			this.id_crm_coach_info = id_crm_coach_info;
		}

		public String getId_jkt_city_info() {
			return id_jkt_city_info;
		}

		public void setId_jkt_city_info(String id_jkt_city_info) {
			this.id_jkt_city_info = id_jkt_city_info;
		}

		public String getCoach_type_code() {
			return coach_type_code;
		}

		public void setCoach_type_code(String coach_type_code) {
			this.coach_type_code = coach_type_code;
		}

		public String getCoach_name() {
			return coach_name;
		}

		public void setCoach_name(String coach_name) {
			this.coach_name = coach_name;
		}

		public String getCoach_phone() {
			return coach_phone;
		}

		public void setCoach_phone(String coach_phone) {
			this.coach_phone = coach_phone;
		}

		public String getSchool_age() {
			return school_age;
		}

		public void setSchool_age(String school_age) {
			this.school_age = school_age;
		}

		public String getDrive_school() {
			return drive_school;
		}

		public void setDrive_school(String drive_school) {
			this.drive_school = drive_school;
		}

		public String getIs_valid() {
			return is_valid;
		}

		public void setIs_valid(String is_valid) {
			this.is_valid = is_valid;
		}

		public String getIs_gold_coach() {
			return is_gold_coach;
		}

		public void setIs_gold_coach(String is_gold_coach) {
			this.is_gold_coach = is_gold_coach;
		}

		public String getAssess() {
			return assess;
		}

		public void setAssess(String assess) {
			this.assess = assess;
		}

		public String getCoach_status_code() {
			return coach_status_code;
		}

		public void setCoach_status_code(String coach_status_code) {
			this.coach_status_code = coach_status_code;
		}

		public String getUpdate_by() {
			return update_by;
		}

		public void setUpdate_by(String update_by) {
			this.update_by = update_by;
		}

		public String getUpdate_time() {
			return update_time;
		}

		public void setUpdate_time(String update_time) {
			this.update_time = update_time;
		}

		public String getId_crm_drive_car() {
			return id_crm_drive_car;
		}

		public void setId_crm_drive_car(String id_crm_drive_car) {
			this.id_crm_drive_car = id_crm_drive_car;
		}

		public String getPlate_number() {
			return plate_number;
		}

		public void setPlate_number(String plate_number) {
			this.plate_number = plate_number;
		}

		public String getId_crm_coach_pay() {
			return id_crm_coach_pay;
		}

		public void setId_crm_coach_pay(String id_crm_coach_pay) {
			this.id_crm_coach_pay = id_crm_coach_pay;
		}

		public String getAppoint_type_code() {
			return appoint_type_code;
		}

		public void setAppoint_type_code(String appoint_type_code) {
			this.appoint_type_code = appoint_type_code;
		}

		public String getCar_brand() {
			return car_brand;
		}

		public void setCar_brand(String car_brand) {
			this.car_brand = car_brand;
		}

		public String getTrain_type_code() {
			return train_type_code;
		}

		public void setTrain_type_code(String train_type_code) {
			this.train_type_code = train_type_code;
		}

		public String getId_jkt_space_info() {
			return id_jkt_space_info;
		}

		public void setId_jkt_space_info(String id_jkt_space_info) {
			this.id_jkt_space_info = id_jkt_space_info;
		}

		public String getCar_age() {
			return car_age;
		}

		public void setCar_age(String car_age) {
			this.car_age = car_age;
		}

		public String getCar_is_valid() {
			return car_is_valid;
		}

		public void setCar_is_valid(String car_is_valid) {
			this.car_is_valid = car_is_valid;
		}

		public String getCar_update_by() {
			return car_update_by;
		}

		public void setCar_update_by(String car_update_by) {
			this.car_update_by = car_update_by;
		}

		public String getCar_update_time() {
			return car_update_time;
		}

		public void setCar_update_time(String car_update_time) {
			this.car_update_time = car_update_time;
		}

		public String getHead_image_url() {
			return head_image_url;
		}

		public void setHead_image_url(String head_image_url) {
			this.head_image_url = head_image_url;
		}

	}

    /**
     * Accessors for the outer message and code, which also take null unchanged.
     */
    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
