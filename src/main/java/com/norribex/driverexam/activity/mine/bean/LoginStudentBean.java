/*
 * Holds a student's details from a login response: phone, hukou and several id fields, all kept as
 * strings with plain getters and setters. The fields are public, so code may read or write them
 * without the accessors. Nothing here checks or fills any field, so an unset one stays null.
 */
package com.norribex.driverexam.activity.mine.bean;

import com.lorvavik.lib.http.bean.BaseBean;

public class LoginStudentBean extends BaseBean {

    /**
     * Ids are kept as text, so comparisons need equals rather than ==.
     */
    public String id_crm_student_info ;
    public String student_phone;
    public String student_hukou;
    public String id_jkt_city_info;
    public String id_crm_coach_info;
    public String id_jkt_space_info;

    public String getId_crm_student_info() {
        return id_crm_student_info;
    }

    public void setId_crm_student_info(String id_crm_student_info) {
        this.id_crm_student_info = id_crm_student_info;
    }

    public String getStudent_phone() {
        return student_phone;
    }

    public void setStudent_phone(String student_phone) {
        this.student_phone = student_phone;
    }

    public String getStudent_hukou() {
        return student_hukou;
    }

    public void setStudent_hukou(String student_hukou) {
        this.student_hukou = student_hukou;
    }

    public String getId_jkt_city_info() {
        return id_jkt_city_info;
    }

    public void setId_jkt_city_info(String id_jkt_city_info) {
        this.id_jkt_city_info = id_jkt_city_info;
    }

    public String getId_crm_coach_info() {
        return id_crm_coach_info;
    }

    public void setId_crm_coach_info(String id_crm_coach_info) {
        this.id_crm_coach_info = id_crm_coach_info;
    }

    public String getId_jkt_space_info() {
        return id_jkt_space_info;
    }

    public void setId_jkt_space_info(String id_jkt_space_info) {
        this.id_jkt_space_info = id_jkt_space_info;
    }
}
