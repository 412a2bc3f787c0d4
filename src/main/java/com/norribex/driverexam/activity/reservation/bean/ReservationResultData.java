/*
 * Models one reservation record as a flat set of string fields with a nested Remarks object, a
 * list of tag strings and a list of commentary entries. Every field is public and has a getter and
 * setter that read or assign that same field without copying, so a list passed to a setter stays
 * shared with the caller. Remarks is a non-static inner class, so each instance needs an enclosing
 * ReservationResultData.
 */
package com.norribex.driverexam.activity.reservation.bean;

import java.util.List;

public class ReservationResultData {

    public String school_age;
    public String id_jkt_train_appoint;
    public String id_jkt_student_appoint_info;
    public String coach_name;
    public String head_image_url;
    public String assess;
    /**
     * Time fields stay raw strings and any may be null; comparing or sorting them needs parsing
     * first.
     */
    public String appoint_time;
    public String start_time;
    public String end_time;
    public String space_name;
    public String student_id;
    public String plate_number;
    public String state;
    public Remarks remarks;
    public String car_brand;
    /**
     * sum_teached_hours is text; parse it before arithmetic and guard against null or non-numeric
     * content.
     */
    public String sum_teached_hours;
    /**
     * Unlike the Object-typed field in ReservationListResult's record, cancelReason here is a
     * String, so it reads without a cast.
     */
    public String cancelReason;
    public String action;
    public List<String> commendsTag;
    /**
     * CommentaryBean resolves from this same package, since no import names it; the list is null
     * until setComments runs.
     */
    public List<CommentaryBean> comments;

    public String getSchool_age() {
        return school_age;
    }

    public void setSchool_age(String school_age) {
        this.school_age = school_age;
    }

    public List<CommentaryBean> getComments() {
        return comments;
    }

    /**
     * Stores the reference as is, so later edits to the caller's list are visible through
     * getComments.
     */
    public void setComments(List<CommentaryBean> comments) {
        this.comments = comments;
    }

    public String getId_jkt_train_appoint() {
        return id_jkt_train_appoint;
    }

    public void setId_jkt_train_appoint(String id_jkt_train_appoint) {
        this.id_jkt_train_appoint = id_jkt_train_appoint;
    }

    public String getId_jkt_student_appoint_info() {
        return id_jkt_student_appoint_info;
    }

    public void setId_jkt_student_appoint_info(String id_jkt_student_appoint_info) {
        this.id_jkt_student_appoint_info = id_jkt_student_appoint_info;
    }

    public String getCoach_name() {
        return coach_name;
    }

    public void setCoach_name(String coach_name) {
        this.coach_name = coach_name;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public String getAssess() {
        return assess;
    }

    public void setAssess(String assess) {
        this.assess = assess;
    }

    public String getAppoint_time() {
        return appoint_time;
    }

    public void setAppoint_time(String appoint_time) {
        this.appoint_time = appoint_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getSpace_name() {
        return space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Remarks getRemarks() {
        return remarks;
    }

    public void setRemarks(Remarks remarks) {
        this.remarks = remarks;
    }

    public String getCar_brand() {
        return car_brand;
    }

    public void setCar_brand(String car_brand) {
        this.car_brand = car_brand;
    }

    public String getSum_teached_hours() {
        return sum_teached_hours;
    }

    public void setSum_teached_hours(String sum_teached_hours) {
        this.sum_teached_hours = sum_teached_hours;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<String> getCommendsTag() {
        return commendsTag;
    }

    public void setCommendsTag(List<String> commendsTag) {
        this.commendsTag = commendsTag;
    }

    /**
     * Inner, not static: created as record.new Remarks() and tied to that enclosing record.
     */
    public class Remarks{
        public String remarks; //	文本框内容

        /**
         * Unlike the List<?> in ReservationListResult, this is typed List<String>, so entries read
         * as strings with no cast.
         */
        public List<String> strongType; //选项内容
        public List<String> getStrongType() {
            return strongType;
        }

        public void setStrongType(List<String> strongType) {
            this.strongType = strongType;
        }
        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }


}
