/*
 * Models a reply that carries a message, a code and a list of rows, where each row joins a coach's
 * details with those of a car in one object. The outer class declares its own resultMsg and
 * resultCode fields rather than inheriting them. The rows live in a non-static inner class, so
 * every row object is tied to an instance of the outer class. All values are strings, and no
 * accessor checks or converts them.
 */
package com.norribex.driverexam.activity.place.bean;

import java.util.List;

/**
 * Unlike the other reply classes in this package, this one extends nothing, so code that expects
 * the shared response base type cannot take it.
 */
public class AllotAboutCoachBean {

    public String resultMsg;
    public String resultCode;
    /**
     * Stays null until set, so a null list and an empty list are distinct states here.
     */
    public List<ResultDataBean> resultData;

    /**
     * Message and code are returned exactly as stored; nothing in this class decides success from
     * the code.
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

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    /**
     * Because this class is not static, creating a row directly needs an enclosing instance,
     * written as outer.new ResultDataBean().
     */
    public class ResultDataBean {

        /**
         * Coach fields come first; the car fields start at id_crm_drive_car further down.
         */
        public String id_crm_coach_info;

        public String id_jkt_city_info;
        public String coach_type_code;
        public String coach_name;
        public String coach_phone;
        public String school_age;
        public String image_name;
        public String drive_school;
        /**
         * is_valid, update_by and update_time are separate from the car_ prefixed fields below, so
         * setting one never changes the other.
         */
        public String is_valid;
        public String is_gold_coach;
        public String assess;
        public String coach_status_code;
        public String update_by;
        public String update_time;
        /**
         * From here on are the car values, which sit beside the coach values in the same row
         * object, so one row holds one coach and one car together.
         */
        public String id_crm_drive_car;
        public String plate_number;
        public String id_crm_coach_pay;
        public String appoint_type_code;
        public String car_brand;
        /**
         * train_type_code and appoint_type_code are raw codes; this class has no mapping to
         * display text.
         */
        public String train_type_code;
        public String id_jkt_space_info;
        public String car_age;
        public String car_is_valid;
        public String car_update_by;
        public String car_update_time;

        /**
         * The accessors below read and write the public fields directly with no checks, and
         * storing or returning null is allowed throughout.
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

        public String getImage_name() {
            return image_name;
        }

        public void setImage_name(String image_name) {
            this.image_name = image_name;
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

        /**
         * Reads the car's own validity text, independent of getIs_valid above.
         */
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
    }
}
