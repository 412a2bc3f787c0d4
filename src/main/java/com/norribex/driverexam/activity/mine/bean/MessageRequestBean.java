/*
 * Request parameters for notice calls: notice type, receiver phone, user type and notice id. Each
 * is a public string with plain accessors. The bean sets none of them itself, so any field a
 * caller leaves unset stays null.
 */
package com.norribex.driverexam.activity.mine.bean;

import com.lorvavik.lib.http.bean.RequestBean;

public class MessageRequestBean extends RequestBean {
    public String notice_type;//消息类别
    public String receiver_phone;//接受者的手机号
    public String user_type;//用户类型
    public String id_crm_app_notice_info;//消息id
    public String getId_crm_app_notice_info() {
        return id_crm_app_notice_info;
    }
    public void setId_crm_app_notice_info(String id_crm_app_notice_info) {
        this.id_crm_app_notice_info = id_crm_app_notice_info;
    }

    public String getNotice_type() {
        return notice_type;
    }

    public void setNotice_type(String notice_type) {
        this.notice_type = notice_type;
    }

    public String getReceiver_phone() {
        return receiver_phone;
    }

    public void setReceiver_phone(String receiver_phone) {
        this.receiver_phone = receiver_phone;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }


}
