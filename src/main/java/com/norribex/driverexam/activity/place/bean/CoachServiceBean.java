/*
 * Models a response that carries coach pay-product data. It extends ResponseBean with one
 * resultData object, which groups two code-to-text lookups held as fixed fields, a list of train
 * type names, and three lists of product records for add-on, free and standard services. No method
 * computes or checks anything: each setter stores what it is given, each getter hands it back, and
 * every field is also public. All nested types are non-static inner classes, so each instance is
 * tied to an enclosing instance of the type around it.
 */
package com.norribex.driverexam.activity.place.bean;

import com.norribex.driverexam.bean.ResponseBean;

import java.util.List;

/**
 * Adds only resultData to what ResponseBean already holds. Until something sets it, resultData is
 * null, so check it for null before reaching any list inside.
 */
public class CoachServiceBean extends ResponseBean {

	/**
	 * As an inner class it can only be built with an outer instance, as in bean.new
	 * ResultDataEntity(). The entity classes inside it likewise need a ResultDataEntity, as in
	 * data.new AddServicesEntity().
	 */
	public class ResultDataEntity {
		/**
		 * Stands in for a lookup keyed by train type code, where each field holds the text paired
		 * with one code. The field names C1 and C2 are the same text as the train_type_code value
		 * "C1" in the paramJson sample. Any code other than these two has no field to land in.
		 */
		public class TrainTypeCodeMapEntity {
			/**
			 * Both fields are public, so they can be set directly or through the setters. Neither
			 * path checks its argument, and an unset field stays null.
			 */
			public String C1;
			public String C2;
			public void setC1(String C1) {
				this.C1 = C1;
			}
			public void setC2(String C2) {
				this.C2 = C2;
			}
			public String getC1() {
				return C1;
			}
			public String getC2() {
				return C2;
			}
		}

		/**
		 * Same fixed-field lookup pattern as TrainTypeCodeMapEntity, keyed by the names ONE_TO_ONE
		 * and ONE_TO_FOUR. Standard service records also carry their own appoint_type_name, so
		 * reading that name does not go through this object.
		 */
		public class AppointTypeCodeMapEntity {
			public String ONE_TO_ONE;
			public String ONE_TO_FOUR;
			public void setONE_TO_ONE(String ONE_TO_ONE) {
				this.ONE_TO_ONE = ONE_TO_ONE;
			}
			public void setONE_TO_FOUR(String ONE_TO_FOUR) {
				this.ONE_TO_FOUR = ONE_TO_FOUR;
			}
			public String getONE_TO_ONE() {
				return ONE_TO_ONE;
			}
			public String getONE_TO_FOUR() {
				return ONE_TO_FOUR;
			}
		}

		/**
		 * The narrowest of the three product records. Compared with FreeServicesEntity it has no
		 * remark, and it also lacks the appoint_type_code, is_week and appoint_type_name fields
		 * that only StandardServicesEntity has. Code that treats the three lists alike must limit
		 * itself to the fields they share.
		 */
		public class AddServicesEntity {
			public String id_jkt_coach_pay_product;
			public String product_name;
			public String train_type_code;
			/**
			 * is_add_service and exist_add_service are flags held as text, not booleans. Test them
			 * with the expected literal on the left of equals, so a null field yields false
			 * instead of a NullPointerException.
			 */
			public String is_add_service;
			public String exist_add_service;
			public String id_jkt_city_info;
			public String id_jkt_product_info;
			/**
			 * All three prices are strings, so any sum or comparison needs parsing first. new
			 * BigDecimal and Double.parseDouble throw on null or non-numeric text, so check the
			 * value before converting.
			 */
			public String product_price;
			public String purchase_price;
			public String regist_price;
			/**
			 * order_num is text too. Sorting records on it as strings puts "10" before "9",
			 * because comparison goes character by character and '1' is less than '9'; parse it to
			 * a number for numeric order.
			 */
			public String order_num;
			/**
			 * is_valid is also a text flag. Nothing in this class filters records by it, so a list
			 * can hold records whatever this field says.
			 */
			public String is_valid;
			public String create_by;
			/**
			 * create_time and update_time are kept as received; nothing here parses them into a
			 * date type.
			 */
			public String create_time;
			public String update_by;
			public String update_time;
			/**
			 * file_url is stored as plain text, with no check that it forms a valid URL.
			 */
			public String file_url;
			public void setId_jkt_coach_pay_product(String id_jkt_coach_pay_product) {
				this.id_jkt_coach_pay_product = id_jkt_coach_pay_product;
			}
			public void setProduct_name(String product_name) {
				this.product_name = product_name;
			}
			public void setTrain_type_code(String train_type_code) {
				this.train_type_code = train_type_code;
			}
			public void setIs_add_service(String is_add_service) {
				this.is_add_service = is_add_service;
			}
			public void setExist_add_service(String exist_add_service) {
				this.exist_add_service = exist_add_service;
			}
			public void setId_jkt_city_info(String id_jkt_city_info) {
				this.id_jkt_city_info = id_jkt_city_info;
			}
			public void setId_jkt_product_info(String id_jkt_product_info) {
				this.id_jkt_product_info = id_jkt_product_info;
			}
			public void setProduct_price(String product_price) {
				this.product_price = product_price;
			}
			public void setPurchase_price(String purchase_price) {
				this.purchase_price = purchase_price;
			}
			public void setRegist_price(String regist_price) {
				this.regist_price = regist_price;
			}
			public void setOrder_num(String order_num) {
				this.order_num = order_num;
			}
			public void setIs_valid(String is_valid) {
				this.is_valid = is_valid;
			}
			public void setCreate_by(String create_by) {
				this.create_by = create_by;
			}
			public void setCreate_time(String create_time) {
				this.create_time = create_time;
			}
			public void setUpdate_by(String update_by) {
				this.update_by = update_by;
			}
			public void setUpdate_time(String update_time) {
				this.update_time = update_time;
			}
			public void setFile_url(String file_url) {
				this.file_url = file_url;
			}
			public String getId_jkt_coach_pay_product() {
				return id_jkt_coach_pay_product;
			}
			public String getProduct_name() {
				return product_name;
			}
			public String getTrain_type_code() {
				return train_type_code;
			}
			public String getIs_add_service() {
				return is_add_service;
			}
			public String getExist_add_service() {
				return exist_add_service;
			}
			public String getId_jkt_city_info() {
				return id_jkt_city_info;
			}
			public String getId_jkt_product_info() {
				return id_jkt_product_info;
			}
			public String getProduct_price() {
				return product_price;
			}
			public String getPurchase_price() {
				return purchase_price;
			}
			public String getRegist_price() {
				return regist_price;
			}
			public String getOrder_num() {
				return order_num;
			}
			public String getIs_valid() {
				return is_valid;
			}
			public String getCreate_by() {
				return create_by;
			}
			public String getCreate_time() {
				return create_time;
			}
			public String getUpdate_by() {
				return update_by;
			}
			public String getUpdate_time() {
				return update_time;
			}
			public String getFile_url() {
				return file_url;
			}
		}

		/**
		 * Has every field of AddServicesEntity plus remark. It has the same eighteen fields as the
		 * top-level FreeServicesBean, but the two classes are unrelated types, so moving data
		 * between them means copying field by field.
		 */
		public class FreeServicesEntity {
			public String id_jkt_coach_pay_product;
			public String product_name;
			public String train_type_code;
			public String is_add_service;
			public String exist_add_service;
			public String id_jkt_city_info;
			public String remark;
			public String id_jkt_product_info;
			public String product_price;
			public String purchase_price;
			public String regist_price;
			public String order_num;
			public String is_valid;
			public String create_by;
			public String create_time;
			public String update_by;
			public String update_time;
			public String file_url;
			public void setId_jkt_coach_pay_product(String id_jkt_coach_pay_product) {
				this.id_jkt_coach_pay_product = id_jkt_coach_pay_product;
			}
			public void setProduct_name(String product_name) {
				this.product_name = product_name;
			}
			public void setTrain_type_code(String train_type_code) {
				this.train_type_code = train_type_code;
			}
			public void setIs_add_service(String is_add_service) {
				this.is_add_service = is_add_service;
			}
			public void setExist_add_service(String exist_add_service) {
				this.exist_add_service = exist_add_service;
			}
			public void setId_jkt_city_info(String id_jkt_city_info) {
				this.id_jkt_city_info = id_jkt_city_info;
			}
			public void setRemark(String remark) {
				this.remark = remark;
			}
			public void setId_jkt_product_info(String id_jkt_product_info) {
				this.id_jkt_product_info = id_jkt_product_info;
			}
			public void setProduct_price(String product_price) {
				this.product_price = product_price;
			}
			public void setPurchase_price(String purchase_price) {
				this.purchase_price = purchase_price;
			}
			public void setRegist_price(String regist_price) {
				this.regist_price = regist_price;
			}
			public void setOrder_num(String order_num) {
				this.order_num = order_num;
			}
			public void setIs_valid(String is_valid) {
				this.is_valid = is_valid;
			}
			public void setCreate_by(String create_by) {
				this.create_by = create_by;
			}
			public void setCreate_time(String create_time) {
				this.create_time = create_time;
			}
			public void setUpdate_by(String update_by) {
				this.update_by = update_by;
			}
			public void setUpdate_time(String update_time) {
				this.update_time = update_time;
			}
			public void setFile_url(String file_url) {
				this.file_url = file_url;
			}
			public String getId_jkt_coach_pay_product() {
				return id_jkt_coach_pay_product;
			}
			public String getProduct_name() {
				return product_name;
			}
			public String getTrain_type_code() {
				return train_type_code;
			}
			public String getIs_add_service() {
				return is_add_service;
			}
			public String getExist_add_service() {
				return exist_add_service;
			}
			public String getId_jkt_city_info() {
				return id_jkt_city_info;
			}
			public String getRemark() {
				return remark;
			}
			public String getId_jkt_product_info() {
				return id_jkt_product_info;
			}
			public String getProduct_price() {
				return product_price;
			}
			public String getPurchase_price() {
				return purchase_price;
			}
			public String getRegist_price() {
				return regist_price;
			}
			public String getOrder_num() {
				return order_num;
			}
			public String getIs_valid() {
				return is_valid;
			}
			public String getCreate_by() {
				return create_by;
			}
			public String getCreate_time() {
				return create_time;
			}
			public String getUpdate_by() {
				return update_by;
			}
			public String getUpdate_time() {
				return update_time;
			}
			public String getFile_url() {
				return file_url;
			}
		}

		/**
		 * The widest product record: it holds every FreeServicesEntity field plus
		 * appoint_type_code, is_week and appoint_type_name. Of the three lists, only this one
		 * carries a product's appoint type.
		 */
		public class StandardServicesEntity {
			public String id_jkt_coach_pay_product;
			public String product_name;
			public String train_type_code;
			/**
			 * The record carries the code and appoint_type_name side by side. Nothing here checks
			 * that they agree with appointTypeCodeMap.
			 */
			public String appoint_type_code;
			public String is_add_service;
			public String exist_add_service;
			public String id_jkt_city_info;
			public String remark;
			public String id_jkt_product_info;
			public String product_price;
			public String purchase_price;
			public String regist_price;
			public String order_num;
			public String is_valid;
			public String create_by;
			public String create_time;
			public String update_by;
			public String update_time;
			/**
			 * is_week is another text flag, present only on standard records; an unset value reads
			 * as null.
			 */
			public String is_week;
			public String file_url;
			public String appoint_type_name;
			public void setId_jkt_coach_pay_product(String id_jkt_coach_pay_product) {
				this.id_jkt_coach_pay_product = id_jkt_coach_pay_product;
			}
			public void setProduct_name(String product_name) {
				this.product_name = product_name;
			}
			public void setTrain_type_code(String train_type_code) {
				this.train_type_code = train_type_code;
			}
			public void setAppoint_type_code(String appoint_type_code) {
				this.appoint_type_code = appoint_type_code;
			}
			public void setIs_add_service(String is_add_service) {
				this.is_add_service = is_add_service;
			}
			public void setExist_add_service(String exist_add_service) {
				this.exist_add_service = exist_add_service;
			}
			public void setId_jkt_city_info(String id_jkt_city_info) {
				this.id_jkt_city_info = id_jkt_city_info;
			}
			public void setRemark(String remark) {
				this.remark = remark;
			}
			public void setId_jkt_product_info(String id_jkt_product_info) {
				this.id_jkt_product_info = id_jkt_product_info;
			}
			public void setProduct_price(String product_price) {
				this.product_price = product_price;
			}
			public void setPurchase_price(String purchase_price) {
				this.purchase_price = purchase_price;
			}
			public void setRegist_price(String regist_price) {
				this.regist_price = regist_price;
			}
			public void setOrder_num(String order_num) {
				this.order_num = order_num;
			}
			public void setIs_valid(String is_valid) {
				this.is_valid = is_valid;
			}
			public void setCreate_by(String create_by) {
				this.create_by = create_by;
			}
			public void setCreate_time(String create_time) {
				this.create_time = create_time;
			}
			public void setUpdate_by(String update_by) {
				this.update_by = update_by;
			}
			public void setUpdate_time(String update_time) {
				this.update_time = update_time;
			}
			public void setIs_week(String is_week) {
				this.is_week = is_week;
			}
			public void setFile_url(String file_url) {
				this.file_url = file_url;
			}
			public void setAppoint_type_name(String appoint_type_name) {
				this.appoint_type_name = appoint_type_name;
			}
			public String getId_jkt_coach_pay_product() {
				return id_jkt_coach_pay_product;
			}
			public String getProduct_name() {
				return product_name;
			}
			public String getTrain_type_code() {
				return train_type_code;
			}
			public String getAppoint_type_code() {
				return appoint_type_code;
			}
			public String getIs_add_service() {
				return is_add_service;
			}
			public String getExist_add_service() {
				return exist_add_service;
			}
			public String getId_jkt_city_info() {
				return id_jkt_city_info;
			}
			public String getRemark() {
				return remark;
			}
			public String getId_jkt_product_info() {
				return id_jkt_product_info;
			}
			public String getProduct_price() {
				return product_price;
			}
			public String getPurchase_price() {
				return purchase_price;
			}
			public String getRegist_price() {
				return regist_price;
			}
			public String getOrder_num() {
				return order_num;
			}
			public String getIs_valid() {
				return is_valid;
			}
			public String getCreate_by() {
				return create_by;
			}
			public String getCreate_time() {
				return create_time;
			}
			public String getUpdate_by() {
				return update_by;
			}
			public String getUpdate_time() {
				return update_time;
			}
			public String getIs_week() {
				return is_week;
			}
			public String getFile_url() {
				return file_url;
			}
			public String getAppoint_type_name() {
				return appoint_type_name;
			}
		}
		/**
		 * Each of these six fields starts as null rather than as an empty object or list, so it
		 * reads as null until a setter or direct assignment fills it. Readers must check before
		 * use.
		 */
		public TrainTypeCodeMapEntity trainTypeCodeMap;
		public AppointTypeCodeMapEntity appointTypeCodeMap;
		/**
		 * The list types fix the element class, so each list holds records of one kind. An empty
		 * list and a null list are different states, and both must be handled.
		 */
		public List<AddServicesEntity> addServices;
		/**
		 * The names are plain text with no code attached, so nothing in this class ties a name to
		 * the C1 or C2 entry.
		 */
		public List<String> trainTypeNameList;
		public List<FreeServicesEntity> freeServices;
		public List<StandardServicesEntity> standardServices;
		/**
		 * Setters store the reference they are given without copying, so later changes to the
		 * caller's list or object show up in this bean.
		 */
		public void setTrainTypeCodeMap(TrainTypeCodeMapEntity trainTypeCodeMap) {
			this.trainTypeCodeMap = trainTypeCodeMap;
		}
		public void setAppointTypeCodeMap(
			AppointTypeCodeMapEntity appointTypeCodeMap) {
			this.appointTypeCodeMap = appointTypeCodeMap;
		}
		public void setAddServices(List<AddServicesEntity> addServices) {
			this.addServices = addServices;
		}
		public void setTrainTypeNameList(List<String> trainTypeNameList) {
			this.trainTypeNameList = trainTypeNameList;
		}
		public void setFreeServices(List<FreeServicesEntity> freeServices) {
			this.freeServices = freeServices;
		}
		public void setStandardServices(
			List<StandardServicesEntity> standardServices) {
			this.standardServices = standardServices;
		}
		public TrainTypeCodeMapEntity getTrainTypeCodeMap() {
			return trainTypeCodeMap;
		}
		public AppointTypeCodeMapEntity getAppointTypeCodeMap() {
			return appointTypeCodeMap;
		}
		/**
		 * Getters return the stored list itself, so adding to or removing from it changes the
		 * bean's contents.
		 */
		public List<AddServicesEntity> getAddServices() {
			return addServices;
		}
		public List<String> getTrainTypeNameList() {
			return trainTypeNameList;
		}
		public List<FreeServicesEntity> getFreeServices() {
			return freeServices;
		}
		public List<StandardServicesEntity> getStandardServices() {
			return standardServices;
		}
	}

	/**
	 * resultData is public, so it can be replaced directly as well as through setResultData; both
	 * simply overwrite the previous reference.
	 */
	public ResultDataEntity resultData;

	public void setResultData(ResultDataEntity resultData) {
		this.resultData = resultData;
	}

	public ResultDataEntity getResultData() {
		return resultData;
	}

}
