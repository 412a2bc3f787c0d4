/*
 * Describes a single free service product as a flat record of text fields with getters and
 * setters. It carries the same eighteen fields as CoachServiceBean.FreeServicesEntity, but as a
 * separate top-level class it needs no enclosing instance to be created. ResultData holds a list
 * of it in freeServices.
 */
package com.norribex.driverexam.activity.place.bean;

public class FreeServicesBean {

	public String id_jkt_coach_pay_product;
	public String product_name;
	public String train_type_code;
	public String is_add_service;
	public String exist_add_service;
	public String id_jkt_city_info;
	public String remark;
	public String id_jkt_product_info;
	/**
	 * Prices are strings, so parse them before any arithmetic and check for null first; the number
	 * parsers in java.lang and java.math throw on null or non-numeric text.
	 */
	public String product_price;
	public String regist_price;
	/**
	 * order_num is text, so a string sort puts "10" ahead of "9"; convert it to a number for
	 * numeric ordering.
	 */
	public String order_num;
	/**
	 * is_valid is a text flag, not a boolean. Compare it with the expected literal on the left of
	 * equals so a null value does not throw.
	 */
	public String is_valid;
	public String create_by;
	public String create_time;
	public String update_by;
	public String update_time;
	public String file_url;
	/**
	 * Unlike every other field, purchase_price has no getter or setter here, so it is read and
	 * written only through the public field itself.
	 */
	public String purchase_price;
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
	
}
