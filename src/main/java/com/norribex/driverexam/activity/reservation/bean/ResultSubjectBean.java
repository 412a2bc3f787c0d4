/*
 * Wraps a reply made of a result code, a message and one nested data object describing a student
 * record. resultCode starts as "0", so a freshly built instance reports that value until
 * setResultCode replaces it, while resultMsg and resultData start as null. ResultSubjectData is a
 * non-static inner class, bound to an enclosing ResultSubjectBean and created as bean.new
 * ResultSubjectData(). All of its fields, including prices, flags and times, are strings with
 * public access alongside plain getters and setters.
 */
package com.norribex.driverexam.activity.reservation.bean;

public class ResultSubjectBean {

    /**
     * Null until set, since no default object is created, so check for null before reading its
     * fields.
     */
    public ResultSubjectData resultData;
    public String resultMsg;
    /**
     * Held as a String, so compare its content with equals rather than ==, and a numeric code must
     * be turned into text before setResultCode.
     */
    public String resultCode = "0";

    public ResultSubjectData getResultData() {
        return resultData;
    }

    public void setResultData(ResultSubjectData resultData) {
        this.resultData = resultData;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * Accepts null, which replaces the "0" default.
     */
    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public class ResultSubjectData {

        public String id_crm_student_info;
        public String name;
        /**
         * student_phone and the other personal fields are stored as given; no setter checks or
         * normalises the format.
         */
        public String student_phone;
        public String student_sex;
        public String student_hukou;
        public String contract_no;
        public String id_jkt_coach_pay_product;
        public String id_jkt_city_info;
        /**
         * is_agent_certificate, is_doc_completed, is_external and is_valid are strings, not
         * booleans; this class never interprets them, so each reader decides which text counts as
         * true.
         */
        public String is_agent_certificate;
        public String is_doc_completed;
        public String status_code;
        public String id_crm_coach_info;
        public String id_jkt_space_info;
        public String is_external;
        /**
         * product_price and product_payment_price are text; arithmetic needs parsing, for example
         * with BigDecimal to avoid binary rounding, and a null or empty value must be handled
         * first.
         */
        public String product_price;
        public String product_payment_price;
        /**
         * create_time and update_time are unparsed strings; ordering or comparing them needs
         * parsing into a date type first.
         */
        public String create_time;
        /**
         * update_by and create_by sit beside the time fields, but nothing here links them; each
         * setter changes only its own field.
         */
        public String update_by;
        public String update_time;
        public String create_by;
        public String follow_user;
        public String is_valid;

        public String getId_crm_student_info() {
            return id_crm_student_info;
        }

        public void setId_crm_student_info(String id_crm_student_info) {
            this.id_crm_student_info = id_crm_student_info;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStudent_phone() {
            return student_phone;
        }

        public void setStudent_phone(String student_phone) {
            this.student_phone = student_phone;
        }

        public String getStudent_sex() {
            return student_sex;
        }

        public void setStudent_sex(String student_sex) {
            this.student_sex = student_sex;
        }

        public String getStudent_hukou() {
            return student_hukou;
        }

        public void setStudent_hukou(String student_hukou) {
            this.student_hukou = student_hukou;
        }

        public String getContract_no() {
            return contract_no;
        }

        public void setContract_no(String contract_no) {
            this.contract_no = contract_no;
        }

        public String getId_jkt_coach_pay_product() {
            return id_jkt_coach_pay_product;
        }

        public void setId_jkt_coach_pay_product(String id_jkt_coach_pay_product) {
            this.id_jkt_coach_pay_product = id_jkt_coach_pay_product;
        }

        public String getId_jkt_city_info() {
            return id_jkt_city_info;
        }

        public void setId_jkt_city_info(String id_jkt_city_info) {
            this.id_jkt_city_info = id_jkt_city_info;
        }

        public String getIs_agent_certificate() {
            return is_agent_certificate;
        }

        public void setIs_agent_certificate(String is_agent_certificate) {
            this.is_agent_certificate = is_agent_certificate;
        }

        public String getIs_doc_completed() {
            return is_doc_completed;
        }

        public void setIs_doc_completed(String is_doc_completed) {
            this.is_doc_completed = is_doc_completed;
        }

        public String getStatus_code() {
            return status_code;
        }

        public void setStatus_code(String status_code) {
            this.status_code = status_code;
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

        public String getIs_external() {
            return is_external;
        }

        public void setIs_external(String is_external) {
            this.is_external = is_external;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public String getProduct_payment_price() {
            return product_payment_price;
        }

        public void setProduct_payment_price(String product_payment_price) {
            this.product_payment_price = product_payment_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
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

        public String getCreate_by() {
            return create_by;
        }

        public void setCreate_by(String create_by) {
            this.create_by = create_by;
        }

        public String getFollow_user() {
            return follow_user;
        }

        public void setFollow_user(String follow_user) {
            this.follow_user = follow_user;
        }

        public String getIs_valid() {
            return is_valid;
        }

        public void setIs_valid(String is_valid) {
            this.is_valid = is_valid;
        }
    }
}
