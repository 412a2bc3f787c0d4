/*
 * Holds one coach as shown in a BindingAdapter row. The adapter reads the public fields directly,
 * and each field also has a getter and setter that only read or write it. Every field stays null
 * until it is set.
 */
package com.norribex.driverexam.activity.reservation.bean;

public class BindingCoachBean {
    public String id_crm_coach_info;
    public String id_jkt_city_info;
    /**
     * Shown unchanged as the row's name text.
     */
    public String coach_name;
    /**
     * Teaching years kept as text and shown unchanged in the row.
     */
    public String school_age;
    public String is_gold_coach;// 是否是金牌教练
    /**
     * URL that BindingAdapter passes to BitmapUtils to fill the round head image.
     */
    public String head_image_url;
    /**
     * Read by BindingAdapter with Float.parseFloat unless empty. It must therefore be null, empty
     * or numeric text such as "3.5"; any other text throws when the row is drawn.
     */
    public String assess;
    /**
     * Shown unchanged as the row's car text.
     */
    public String plate_number;
    public String car_brand;
    /**
     * BindingAdapter shows the C2 tag for "C2" and the C1 tag for any other code.
     */
    public String train_type_code;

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

    public String getCoach_name() {
        return coach_name;
    }

    public void setCoach_name(String coach_name) {
        this.coach_name = coach_name;
    }

    public String getSchool_age() {
        return school_age;
    }

    public void setSchool_age(String school_age) {
        this.school_age = school_age;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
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

    public String getTrain_type_code() {
        return train_type_code;
    }

    public void setTrain_type_code(String train_type_code) {
        this.train_type_code = train_type_code;
    }
}
