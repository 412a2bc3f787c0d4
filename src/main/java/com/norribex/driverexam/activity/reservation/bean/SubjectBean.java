/*
 * Holds a subject code and remaining training hours, both as strings.
 */
package com.norribex.driverexam.activity.reservation.bean;

public class SubjectBean  {

    public String Subject_Code;
    public String rest_trainHours;

    public String getRest_trainHours() {
        return rest_trainHours;
    }

    public void setRest_trainHours(String rest_trainHours) {
        this.rest_trainHours = rest_trainHours;
    }

    public String getSubject_Code() {
        return Subject_Code;
    }

    public void setSubject_Code(String subject_Code) {
        // The parameter differs only in case from Subject_Code, so the field is assigned without
        // this.
        Subject_Code = subject_Code;
    }
}
