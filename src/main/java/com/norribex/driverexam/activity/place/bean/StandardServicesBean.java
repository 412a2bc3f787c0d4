/*
 * Holds one service product record, all as strings: ids, name, subject and training type codes,
 * flags, description, prices, sort order, audit fields, a file URL and a type name. Every field is
 * public and also has a getter and setter over the same field, so either path reads and writes the
 * same state. Nothing here validates, trims or converts a value.
 */
package com.norribex.driverexam.activity.place.bean;

public class StandardServicesBean {

    public String id_jkt_coach_pay_product;//服务id

    public String product_name;//服务名称

    public String train_type_code;//科目

    public String appoint_type_code;//驾培类型

    /**
     * Both add-service flags are text, not booleans, so a check has to compare strings, and an
     * unset flag is null rather than false.
     */
    public String is_add_service;

    public String exist_add_service;

    public String id_jkt_city_info;

    public String remark; //  描述

    public String id_jkt_product_info;

    /**
     * Prices are kept as text, so any arithmetic needs parsing first: Double.parseDouble gives
     * 12.5 for "12.5" but throws on null or on a value like "12,5".
     */
    public String product_price;  //服务价格

    public String regist_price;   //报名定金

    /**
     * As a string, order_num sorts by characters, so "10" comes before "9" unless a caller parses
     * it to a number first.
     */
    public String order_num;

    public String is_valid;

    public String create_by;

    /**
     * Create and update times are plain strings with no date type, so no format is enforced here.
     */
    public String create_time;

    public String update_by;

    public String update_time;

    public String file_url;

    /**
     * Field names keep their underscores, and Gson's default mapping uses field names as JSON
     * keys, so renaming a field changes the key that such mapping reads or writes.
     */
    public String appoint_type_name;

    /**
     * Accessors pass values straight through. Because the fields are public too, logic added to a
     * setter would not run for direct field writes.
     */
    public String getId_jkt_coach_pay_product() {
        return id_jkt_coach_pay_product;
    }

    public void setId_jkt_coach_pay_product(String id_jkt_coach_pay_product) {
        this.id_jkt_coach_pay_product = id_jkt_coach_pay_product;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getTrain_type_code() {
        return train_type_code;
    }

    public void setTrain_type_code(String train_type_code) {
        this.train_type_code = train_type_code;
    }

    public String getAppoint_type_code() {
        return appoint_type_code;
    }

    public void setAppoint_type_code(String appoint_type_code) {
        this.appoint_type_code = appoint_type_code;
    }

    public String getIs_add_service() {
        return is_add_service;
    }

    public void setIs_add_service(String is_add_service) {
        this.is_add_service = is_add_service;
    }

    public String getExist_add_service() {
        return exist_add_service;
    }

    public void setExist_add_service(String exist_add_service) {
        this.exist_add_service = exist_add_service;
    }

    public String getId_jkt_city_info() {
        return id_jkt_city_info;
    }

    public void setId_jkt_city_info(String id_jkt_city_info) {
        this.id_jkt_city_info = id_jkt_city_info;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId_jkt_product_info() {
        return id_jkt_product_info;
    }

    public void setId_jkt_product_info(String id_jkt_product_info) {
        this.id_jkt_product_info = id_jkt_product_info;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getRegist_price() {
        return regist_price;
    }

    public void setRegist_price(String regist_price) {
        this.regist_price = regist_price;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getIs_valid() {
        return is_valid;
    }

    public void setIs_valid(String is_valid) {
        this.is_valid = is_valid;
    }

    public String getCreate_by() {
        return create_by;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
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

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getAppoint_type_name() {
        return appoint_type_name;
    }

    public void setAppoint_type_name(String appoint_type_name) {
        this.appoint_type_name = appoint_type_name;
    }

}
