/*
 * Holds one add-on service product as plain text fields, with a getter and setter for each field.
 * Every field is public, so the accessors and direct field access read and write the same storage.
 * Nothing validates, converts or defaults any value, so each starts as null.
 */
package com.norribex.driverexam.activity.place.bean;

/**
 * No constructor is declared, so the default one leaves every field null until it is set.
 */
public class AddServicesBean {

	/**
	 *产品Id
	 * */
	public String  id_jkt_coach_pay_product;

	/*产品名称*/
	public String   product_name;
	  /**产品类型*/
	public String   train_type_code;
	  /**产品状态*/
	public String   is_add_service;
	  /**该商品是否已经使用*/
	public String   exist_add_service;

	/**
	 *城市Id
	 * */
	public String  id_jkt_city_info;
	
	  /**备注*/
	public String   remark;
	
	  /**产品Id*/
	public String   id_jkt_product_info;
	  /**产品价格*/
	public String   product_price;
	  /**注册价格*/
	public String   regist_price;
	  
	  /**是否有效*/
	public String   is_valid;
	  /**创建人*/
	public String   create_by;
	  /**创建时间*/
	public String   create_time;
	  /**修改人*/
	public String   update_by;
	  /**修改时间*/
	public String   update_time;
	  /**图片地址*/
	public String   file_url;
	
	  /**
	   * Each getter here returns the stored reference unchanged, and each setter replaces it;
	   * neither side checks for null or empty text.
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
	/**
	 * This flag and the one below are kept as strings, and nothing here maps them to booleans, so
	 * callers always see the raw text.
	 */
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
		/**
		 * Prices stay as text, with no parsing or number-format check, so a non-numeric value is
		 * stored and returned exactly as given.
		 */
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
		/**
		 * Times are plain strings too; there is no date parsing and no ordering check against the
		 * update time.
		 */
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
