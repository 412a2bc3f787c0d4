/*
 * One parameter bean for login, code query, code sending, code check and reset; each call fills
 * only the fields its endpoint needs.
 */
package com.norribex.driverexam.activity.mine.bean;

import com.lorvavik.lib.http.bean.RequestBean;

/**
 * 类描述：登录、验证码、重置密码的请求参数；未用的字段为 null，不发送
 */
public class AccountRequestBean extends RequestBean {
    public String telephone;
    public String password;
    public String code;//验证码

    public AccountRequestBean(String telephone, String password, String code) {
        this.telephone = telephone;
        this.password = password;
        this.code = code;
    }
}
