/*
 * Holds one response carrying a list of reservation records, each a flat set of text fields plus a
 * nested remarks object and a list of tag strings. Every field is public and also reachable
 * through a getter and setter that read or assign that same field, so either route sees the same
 * value. The nested types are inner, not static, classes. Creating a record therefore needs an
 * enclosing outer instance, and each remarks object needs an enclosing record.
 */
package com.norribex.driverexam.activity.reservation.bean;

import com.norribex.driverexam.bean.ResponseBean;

import java.util.List;

public class ReservationListResult extends ResponseBean{

    /**
     * Null until set; setResultData stores the caller's list reference as is, so later changes to
     * that list show through getResultData.
     */
    public List<ResultDataEntity> resultData;

    public void setResultData(List<ResultDataEntity> resultData) {
        this.resultData = resultData;
    }

    public List<ResultDataEntity> getResultData() {
        return resultData;
    }

    /**
     * Non-static inner class: outside this class an instance is made as outer.new
     * ResultDataEntity(), because its implicit constructor takes the enclosing
     * ReservationListResult as a hidden parameter.
     */
    public class ResultDataEntity {
        public String id_jkt_train_appoint;
        public String id_jkt_student_appoint_info;
        public String coach_name;
        public String head_image_url;
        public String assess;
        /**
         * appoint_time, start_time and end_time are kept as raw strings with no parsing or
         * ordering check, so a caller comparing start_time with end_time must parse both first.
         */
        public String appoint_time;
        public String start_time;
        public String end_time;
        public String space_name;
        public String student_id;
        public String plate_number;
        public String state;
        public RemarksEntity remarks;
        public String car_brand;
        /**
         * Numeric-looking values such as sum_teached_hours and school_age are strings too; a
         * reader needing a number must parse them and handle null or non-numeric text.
         */
        public String sum_teached_hours;
        public String school_age;
        /**
         * Declared as Object, so it can hold any value type; code reading it must check the
         * runtime type before casting.
         */
        public Object cancelReason;
        public String action;
        /**
         * setCommendsTag stores the list reference without a copy; null when never set.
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

        public List<String> getCommendsTag() {
            return commendsTag;
        }

        /**
         * Inner class of ResultDataEntity, so each instance is tied to an enclosing record.
         */
        public class RemarksEntity {
            public String remarks;
            /**
             * Wildcard type: elements read back only as Object, and nothing but null can be added
             * through this reference.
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

        public class CommentsEntity {
            public String content;
            /**
             * Typed as Object, so its runtime type must be checked before a cast, while content
             * and mark are plain strings.
             */
            public Object is_coach_personally;
            public String mark;

            public void setContent(String content) {
                this.content = content;
            }

            public void setIs_coach_personally(Object is_coach_personally) {
                this.is_coach_personally = is_coach_personally;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getContent() {
                return content;
            }

            public Object getIs_coach_personally() {
                return is_coach_personally;
            }

            public String getMark() {
                return mark;
            }
        }
    }
}
