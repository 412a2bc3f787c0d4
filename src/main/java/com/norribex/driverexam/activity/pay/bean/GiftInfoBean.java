/*
 * Plain holder for one coupon: id, name, amount, validity dates and status, all strings, with
 * getters for every field except the id.
 */
package com.norribex.driverexam.activity.pay.bean;

/**
 * 类描述：我的红包
 */
public class GiftInfoBean {
    public String id_jkt_gift;
    public String name;
    public String money;
    public String start_time;
    public String end_time;
    public String status;//"Y" 已使用，"E" 已过期

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStatus() {
        return status;
    }
}
