/*
 * Gathers into one Serializable object the data of an order. It holds the eight product fields
 * that ProductBean also declares and the order record fields that CreateOrderresultDataBean also
 * declares. It adds gift data, the final price and references to the coach, space, added services,
 * product and order-info beans. The same values can exist both as flat fields here and inside the
 * nested product and orderinfobean objects, and filling one copy does not update the other, so
 * readers must know which side was populated. Every accessor just reads or writes its public
 * field.
 */
package com.norribex.driverexam.activity.pay.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {
	/**
	 * should_price, giftPrice, product_price and payment_price are separate Strings; nothing here
	 * derives one from another, so a discounted amount must be computed and set by the caller.
	 */
	public String should_price;//实际支付的价格
	
	/**
	 * Being an inner class, GiftInfo can only be created through an existing OrderBean, for
	 * example order.new GiftInfo().
	 */
	public GiftInfo giftInfo;
	
	/**
	 * Kept apart from giftInfo.money; this class does not keep the two in step.
	 */
	public String giftPrice ;//礼券的面值
	/**
	 * Fields from here through appoint_type_code repeat ProductBean's eight fields by name.
	 */
	public String product_price;
	public String file_url;
	public String id_jkt_coach_pay_product;
	public String train_type_code;// 训练类型
	public String product_name;
	public String remark;// 备注
	public String purchase_price;
	public String appoint_type_code;
	/**
	 * Fields from here through create_time repeat the order fields of CreateOrderresultDataBean,
	 * under the same names, as flat copies.
	 */
	public String id_jkt_order_info;
	public String order_number;
	public String id_user_info;
	public String total_price;
	public String payment_price;// 需要支付的金额
	public String trade_no;
	public String is_payment;
	public String is_valid;
	public String payment;
	public String customer_name;
	public String customer_phone;
	public String is_local;
	public String customer_address;
	public String create_time;
	/**
	 * The created-order result may be kept whole here in addition to the flat order fields above.
	 */
	public CreateOrderresultDataBean orderinfobean;
	public SendvalueCoachBean coachInfo;// 教练信息
	public SendvalueSpaceBean space;// 训练场信息
	public List<AddServiceBean> addedProductList;//  附加服务
	public ProductBean product;
	
	
	public String getShould_price() {
		return should_price;
	}
	public void setShould_price(String should_price) {
		this.should_price = should_price;
	}
	/**
	 * Returns the stored instance, so edits through it change this order.
	 */
	public GiftInfo getGiftInfo() {
		return giftInfo;
	}
	public void setGiftInfo(GiftInfo giftInfo) {
		this.giftInfo = giftInfo;
	}
	public String getGiftPrice() {
		return giftPrice;
	}
	public void setGiftPrice(String giftPrice) {
		this.giftPrice = giftPrice;
	}
	public String getProduct_price() {
		return product_price;
	}
	public void setProduct_price(String product_price) {
		this.product_price = product_price;
	}
	public String getFile_url() {
		return file_url;
	}
	public void setFile_url(String file_url) {
		this.file_url = file_url;
	}
	public String getId_jkt_coach_pay_product() {
		return id_jkt_coach_pay_product;
	}
	public void setId_jkt_coach_pay_product(String id_jkt_coach_pay_product) {
		this.id_jkt_coach_pay_product = id_jkt_coach_pay_product;
	}
	public String getTrain_type_code() {
		return train_type_code;
	}
	public void setTrain_type_code(String train_type_code) {
		this.train_type_code = train_type_code;
	}
	public String getProduct_name() {
		return product_name;
	}
	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getPurchase_price() {
		return purchase_price;
	}
	public void setPurchase_price(String purchase_price) {
		this.purchase_price = purchase_price;
	}
	public String getAppoint_type_code() {
		return appoint_type_code;
	}
	public void setAppoint_type_code(String appoint_type_code) {
		this.appoint_type_code = appoint_type_code;
	}
	public String getId_jkt_order_info() {
		return id_jkt_order_info;
	}
	public void setId_jkt_order_info(String id_jkt_order_info) {
		this.id_jkt_order_info = id_jkt_order_info;
	}
	public String getOrder_number() {
		return order_number;
	}
	public void setOrder_number(String order_number) {
		this.order_number = order_number;
	}
	public String getId_user_info() {
		return id_user_info;
	}
	public void setId_user_info(String id_user_info) {
		this.id_user_info = id_user_info;
	}
	public String getPayment_price() {
		return payment_price;
	}
	public void setPayment_price(String payment_price) {
		this.payment_price = payment_price;
	}
	public String getTotal_price() {
		return total_price;
	}
	public void setTotal_price(String total_price) {
		this.total_price = total_price;
	}
	public String getTrade_no() {
		return trade_no;
	}
	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
	}
	public String getIs_payment() {
		return is_payment;
	}
	public void setIs_payment(String is_payment) {
		this.is_payment = is_payment;
	}
	public String getIs_valid() {
		return is_valid;
	}
	public void setIs_valid(String is_valid) {
		this.is_valid = is_valid;
	}
	public String getPayment() {
		return payment;
	}
	public void setPayment(String payment) {
		this.payment = payment;
	}
	public String getCustomer_name() {
		return customer_name;
	}
	public void setCustomer_name(String customer_name) {
		this.customer_name = customer_name;
	}
	public String getCustomer_phone() {
		return customer_phone;
	}
	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}
	public String getIs_local() {
		return is_local;
	}
	public void setIs_local(String is_local) {
		this.is_local = is_local;
	}
	public String getCustomer_address() {
		return customer_address;
	}
	public void setCustomer_address(String customer_address) {
		this.customer_address = customer_address;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	
	public List<AddServiceBean> getAddedProductList() {
		return addedProductList;
	}
	public void setAddedProductList(List<AddServiceBean> addedProductList) {
		this.addedProductList = addedProductList;
	}
	public CreateOrderresultDataBean getOrderinfobean() {
		return orderinfobean;
	}
	public void setOrderinfobean(CreateOrderresultDataBean orderinfobean) {
		this.orderinfobean = orderinfobean;
	}
	public SendvalueCoachBean getCoachInfo() {
		return coachInfo;
	}
	public void setCoachInfo(SendvalueCoachBean coachInfo) {
		this.coachInfo = coachInfo;
	}
	public SendvalueSpaceBean getSpace() {
		return space;
	}
	public void setSpace(SendvalueSpaceBean space) {
		this.space = space;
	}
	public ProductBean getProduct() {
		return product;
	}
	public void setProduct(ProductBean product) {
		this.product = product;
	}
	
	 /**
	  * Non-static inner class, so each instance holds a hidden reference to its enclosing
	  * OrderBean; serializing a GiftInfo therefore also serializes that OrderBean, which works
	  * because both implement Serializable.
	  */
	 public   class GiftInfo implements Serializable{
		 public String id_jkt_gift;
		 /**
		  * start_time, end_time and money are plain Strings; no parsing or range check is made
		  * here, so an end before the start is accepted.
		  */
		 public String start_time;
		 public String end_time;
		 public String name;
		 public String money;
		 
		 
		 public String getId_jkt_gift() {
				return id_jkt_gift;
			}
			public void setId_jkt_gift(String id_jkt_gift) {
				this.id_jkt_gift = id_jkt_gift;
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
			public String getName() {
				return name;
			}
			public void setName(String name) {
				this.name = name;
			}
			public String getMoney() {
				return money;
			}
			public void setMoney(String money) {
				this.money = money;
			}
		 
	 }
}
