/*
 * Carries one student and the coach chosen for them, both held as text ids.
 */
package com.norribex.driverexam.activity.place.bean;

public class AllotCoachDataBean {
    //直属教练分配
    /**
     *  学员ID
     */
    public String opr_id_student;
    /**
     * 	进行分配用的教练id
     */
    public String id_crm_coach_info;

    /**
     * The coach id starts as an empty string rather than null, while the student id stays null
     * until it is set.
     */
    public AllotCoachDataBean() {
        this.id_crm_coach_info = "";
    }

    public String  getOpr_id_student() {
        return opr_id_student;
    }
    public void setOpr_id_student(String opr_id_student) {
        this.opr_id_student = opr_id_student;
    }

    public String getId_crm_coach_info() {
        return id_crm_coach_info;
    }
    public void setId_crm_coach_info(String id_crm_coach_info) {
        this.id_crm_coach_info = id_crm_coach_info;
    }
}
