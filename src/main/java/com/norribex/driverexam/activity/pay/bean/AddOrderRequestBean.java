/*
 * Holds, on top of RequestBean, the parameters of an add-order request: a product id, an
 * added-service id and an order string in orderJson. All three are public Strings with matching
 * getters and setters.
 */
package com.norribex.driverexam.activity.pay.bean;

import com.lorvavik.lib.http.bean.RequestBean;

public class AddOrderRequestBean extends RequestBean {
    public String id_jkt_coach_pay_product;
    public String addService;//附加服务id
    
    
    public String orderJson;
    
    
    public String getOrderJson() {
        return orderJson;
    }
    public void setOrderJson(String orderJson) {
        this.orderJson = orderJson;
    }
    public String getId_jkt_coach_pay_product() {
        return id_jkt_coach_pay_product;
    }
    public void setId_jkt_coach_pay_product(String id_jkt_coach_pay_product) {
        this.id_jkt_coach_pay_product = id_jkt_coach_pay_product;
    }
    public String getAddService() {
        return addService;
    }
    public void setAddService(String addService) {
        this.addService = addService;
    }

}
