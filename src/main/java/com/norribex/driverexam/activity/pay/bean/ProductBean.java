/*
 * Describes one payable product: its id, name, prices, file URL, training and appointment type
 * codes and remark. All of these are public Strings with plain getters and setters. It is
 * Serializable so it can be written with Java serialization, including as the product field nested
 * inside CreateOrderresultDataBean and OrderBean, whose serialization depends on it.
 */
package com.norribex.driverexam.activity.pay.bean;

import java.io.Serializable;

public class ProductBean implements Serializable {
  
    /**
     * product_price and purchase_price are two separate price Strings; neither is derived from or
     * checked against the other, and both need parsing before arithmetic.
     */
    public String product_price;
    public String file_url;
    public String id_jkt_coach_pay_product;
    public String train_type_code;// 训练类型
    public String product_name;
    public String remark;// 备注
    public String purchase_price;
    public String appoint_type_code;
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
    
}
