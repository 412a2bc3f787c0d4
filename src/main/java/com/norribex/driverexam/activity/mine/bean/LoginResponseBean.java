/*
 * resultData holds the payload LoginListener reads once resultCode is 0.
 */
package com.norribex.driverexam.activity.mine.bean;

import com.norribex.driverexam.bean.ResponseBean;

/**
 * 类描述：登录、快速登录的应答
 */
public class LoginResponseBean extends ResponseBean {
    public LoginResultBean resultData;
}
