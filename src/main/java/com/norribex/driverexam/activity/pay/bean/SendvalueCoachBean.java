/*
 * Carries a coach's details: id, name, teaching years, car plate and model, and rating. All are
 * public Strings with plain accessors. It is Serializable so it can be written along with
 * CreateOrderresultDataBean and OrderBean when those are serialized.
 */
package com.norribex.driverexam.activity.pay.bean;

import java.io.Serializable;

public class SendvalueCoachBean implements Serializable{
    /**
     * Teaching years and rating are held as Strings, so comparing or sorting them needs parsing
     * first, and an unset value is null.
     */
    public String school_age;//教龄
    public String id_crm_coach_info;//教练ID
    public String coach_name;// 教练名字
    public String plate_number;//车牌
    public String car_brand;// 车型名称
    public String assess;// 评分
    
    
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
    public String getAssess() {
        return assess;
    }
    public void setAssess(String assess) {
        this.assess = assess;
    }

}
