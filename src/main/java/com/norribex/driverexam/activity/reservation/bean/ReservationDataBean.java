/*
 * Models one reservation record on top of ResponseBean through a single ResultDataEntity. The
 * entity holds appointment ids, a coach summary, appointment, start and end times, the training
 * place, the car, state and action strings, a cancel reason of any type, a nested RemarksEntity
 * and a list of comment tags. Both nested classes are non-static inner classes, so a RemarksEntity
 * needs a ResultDataEntity and that needs a ReservationDataBean. Every setter stores its argument
 * by reference and every getter returns it unchanged.
 */
package com.norribex.driverexam.activity.reservation.bean;

import com.norribex.driverexam.bean.ResponseBean;

import java.util.List;

/**
 * 预约记录
 */
public class ReservationDataBean extends ResponseBean {

    /**
     * Null until set, so callers must check it before reading the record.
     */
    public ResultDataEntity resultData;

    public void setResultData(ResultDataEntity resultData) {
        this.resultData = resultData;
    }

    public ResultDataEntity getResultData() {
        return resultData;
    }

    /**
     * Non-static inner class: plain Java code creates it as outer.new ResultDataEntity().
     */
    public class ResultDataEntity {
        public String id_jkt_train_appoint;
        public String id_jkt_student_appoint_info;
        public String coach_name;
        public String head_image_url;
        public String assess;
        /**
         * Times are kept as strings; nothing here parses them or checks that start_time comes
         * before end_time.
         */
        public String appoint_time;
        public String start_time;
        public String end_time;
        public String space_name;
        public String student_id;
        public String plate_number;
        /**
         * Free text with no allowed set of values defined in this class.
         */
        public String state;
        public String car_brand;
        public String sum_teached_hours;
        public String school_age;
        /**
         * Typed Object, so it may hold a string, a number, a nested structure or null; callers
         * must check the type before casting.
         */
        public Object cancelReason;
        public String action;
        public RemarksEntity remarks;
        /**
         * The setter stores the caller's list itself, not a copy, so later changes to that list
         * show here.
         */
        public List<String> commendsTag;

        public void setId_jkt_train_appoint(String id_jkt_train_appoint) {
            this.id_jkt_train_appoint = id_jkt_train_appoint;
        }

        public void setId_jkt_student_appoint_info(String id_jkt_student_appoint_info) {
            this.id_jkt_student_appoint_info = id_jkt_student_appoint_info;
        }

        public void setCoach_name(String coach_name) {
            this.coach_name = coach_name;
        }

        public void setHead_image_url(String head_image_url) {
            this.head_image_url = head_image_url;
        }

        public void setAssess(String assess) {
            this.assess = assess;
        }

        public void setAppoint_time(String appoint_time) {
            this.appoint_time = appoint_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setSpace_name(String space_name) {
            this.space_name = space_name;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public void setPlate_number(String plate_number) {
            this.plate_number = plate_number;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setRemarks(RemarksEntity remarks) {
            this.remarks = remarks;
        }

        public void setCar_brand(String car_brand) {
            this.car_brand = car_brand;
        }

        public void setSum_teached_hours(String sum_teached_hours) {
            this.sum_teached_hours = sum_teached_hours;
        }

        public void setSchool_age(String school_age) {
            this.school_age = school_age;
        }

        public void setCancelReason(Object cancelReason) {
            this.cancelReason = cancelReason;
        }

        public void setAction(String action) {
            this.action = action;
        }

        //评价tag
        public void setCommendsTag(List<String> commendsTag) {
            this.commendsTag = commendsTag;
        }

        public String getId_jkt_train_appoint() {
            return id_jkt_train_appoint;
        }

        public String getId_jkt_student_appoint_info() {
            return id_jkt_student_appoint_info;
        }

        public String getCoach_name() {
            return coach_name;
        }

        public String getHead_image_url() {
            return head_image_url;
        }

        public String getAssess() {
            return assess;
        }

        public String getAppoint_time() {
            return appoint_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getSpace_name() {
            return space_name;
        }

        public String getStudent_id() {
            return student_id;
        }

        public String getPlate_number() {
            return plate_number;
        }

        public String getState() {
            return state;
        }

        public RemarksEntity getRemarks() {
            return remarks;
        }

        public String getCar_brand() {
            return car_brand;
        }

        public String getSum_teached_hours() {
            return sum_teached_hours;
        }

        public String getSchool_age() {
            return school_age;
        }

        public Object getCancelReason() {
            return cancelReason;
        }

        public String getAction() {
            return action;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this record.
         */
        public List<String> getCommendsTag() {
            return commendsTag;
        }

        /**
         * Nested inner class that needs an enclosing ResultDataEntity instance to be created.
         */
        public class RemarksEntity {

            /**
             * Shares its name with the outer field remarks; inside this class, remarks means this
             * string.
             */
            public String remarks;
            /**
             * The wildcard element type means items can only be read as Object, and only null can
             * be added through this reference.
             */
            public List<?> strongType;

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setStrongType(List<?> strongType) {
                this.strongType = strongType;
            }

            public String getRemarks() {
                return remarks;
            }

            public List<?> getStrongType() {
                return strongType;
            }
        }
    }
}
