/*
 * Models the reply after a binding succeeds: a message, a result code and one
 * BindingSuccessResultData describing the student record. That record holds ids for the student,
 * coach, product, city and training place, plus contact details, prices, status codes and audit
 * fields. Every value is a String, codes and prices included, so comparisons are textual. Every
 * inner field has a getter and setter that only read or write it.
 */
package com.norribex.driverexam.activity.reservation.bean;

public class BindingSuccesResultBean {


	public String resultMsg;
	/**
	 * An instance starts with "0" until it is set, and null is accepted.
	 */
	public String resultCode = "0";
	/**
	 * Null until set, so reading the student record needs a null check first.
	 */
	public BindingSuccessResultData resultData;
	
	
	
	/**
	 * Non-static inner class: creating one in plain Java needs an enclosing
	 * BindingSuccesResultBean, written as outer.new BindingSuccessResultData().
	 */
	public class BindingSuccessResultData{
		    public String id_crm_student_info;
		    public String name;//学生姓名
		    public String student_phone;//电话
		    public String student_sex;
		    public String student_hukou;
		    public String contract_no;
		    public String id_jkt_coach_pay_product;//产品id
		    public String id_jkt_city_info;
		    /**
		     * Nothing here limits the value to the two letters listed.
		     */
		    public String is_agent_certificate;//陪伴驾校办证 N-否 Y-是
		    /**
		     * The codes continue past 9 with the letters A and B, so the field is text; parsing it
		     * as an integer fails for those two, and sorting it puts them after the digits.
		     */
		    public String status_code;//学生状态 1-无效 2-有效（需要联系） 3-未交学费 4-报名预约(未缴费) 5-约考2.1 6-约考2.2 7-约考2.3 8-约考2.4 9-约考科目三 A-练车中 B-毕业
		    public String id_crm_coach_info;//教练ID
		    public String id_jkt_space_info;
		    public String is_external;
		    /**
		     * Both prices are strings, so any difference between list price and charged price
		     * needs both parsed first.
		     */
		    public String product_price;//产品价格
		    public String product_payment_price;//收费价格
		    /**
		     * Digit codes kept as text, so compare them with "1", not with the number 1.
		     */
		    public String student_info_source;//来源 1-自主选择 2-客服推荐 3-快速预约
		    /**
		     * Audit times and authors are plain text with no format applied here.
		     */
		    public String create_time;
		    public String update_by;
		    public String  update_time;
		    public String create_by;
		    public String is_valid;
		    
		    
		    
			/**
			 * Each accessor below only reads or writes its field, with no check or conversion.
			 */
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
			public String getStudent_info_source() {
				return student_info_source;
			}
			public void setStudent_info_source(String student_info_source) {
				this.student_info_source = student_info_source;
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
			public String getIs_valid() {
				return is_valid;
			}
			public void setIs_valid(String is_valid) {
				this.is_valid = is_valid;
			}
		    
		    
	}


	/**
	 * Outer accessors that store and return values unchanged.
	 */
	public String getResultMsg() {
		return resultMsg;
	}


	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}


	public String getResultCode() {
		return resultCode;
	}


	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}


	public BindingSuccessResultData getResultData() {
		return resultData;
	}


	public void setResultData(BindingSuccessResultData resultData) {
		this.resultData = resultData;
	}
	
	
}
