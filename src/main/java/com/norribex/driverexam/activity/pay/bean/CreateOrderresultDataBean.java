/*
 * Holds the data of a created order: identifiers, prices, payment and validity flags, customer
 * contact details and creation time as Strings, plus the ordered product, the coach, the training
 * space and the list of added services as nested beans. Every field is public, so code may read it
 * directly or through the accessor pairs, which only get and set without checks. Implementing
 * Serializable lets an instance be written with Java serialization, which also requires each
 * nested bean type to be serializable; ProductBean and SendvalueCoachBean are.
 */
package com.norribex.driverexam.activity.pay.bean;

import java.io.Serializable;
import java.util.List;

public class CreateOrderresultDataBean  implements Serializable {

    public String id_jkt_order_info;
    public String order_number;
    public String id_user_info;
    /**
     * Prices are kept as Strings exactly as set, so any arithmetic or comparison needs parsing
     * first, and a null or non-numeric value must be handled by the caller.
     */
    public String total_price;
    public String payment_price;// 需要支付的金额
    public String trade_no;
    /**
     * is_payment, is_valid and is_local are flags stored as Strings; this class gives no meaning
     * to their values.
     */
    public String is_payment;
    public String is_valid;
    public String payment;
    public String customer_name;
    public String customer_phone;
    public String is_local;
    public String customer_address;
    public String create_time;



    /**
     * The nested beans stay null until set, and their getters return them as stored.
     */
    public ProductBean product;
    
    
    public SendvalueCoachBean coachInfo;
    
    public SendvalueSpaceBean  space;
    /**
     * The getter returns the same list instance that was set, so changes made through it are
     * visible in this bean.
     */
    public List<AddServiceBean> addedProductList;//  附加服务
    
    
    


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


    public ProductBean getProduct() {
        return product;
    }


    public void setProduct(ProductBean product) {
        this.product = product;
    }


    public SendvalueCoachBean getCoachInfo() {
        return coachInfo;
    }


    public void setCoachInfo(SendvalueCoachBean coachInfo) {
        this.coachInfo = coachInfo;
    }


    public SendvalueSpaceBean  getSpace() {
        return space;
    }


    public void setSpace(SendvalueSpaceBean  space) {
        this.space = space;
    }


    public List<AddServiceBean> getAddedProductList() {
        return addedProductList;
    }


    public void setAddedProductList(List<AddServiceBean> addedProductList) {
        this.addedProductList = addedProductList;
    }

}
