/*
 * Login response that pairs the student record (LoginStudentBean) with the user record
 * (LoginInfoBean). The accessors only store and return the two references.
 */
package com.norribex.driverexam.activity.mine.bean;

import com.lorvavik.lib.http.bean.BaseBean;

public class LoginResultBean extends BaseBean {
    public LoginStudentBean studentInfo;
    public LoginInfoBean userInfo;
    public LoginStudentBean getStudentInfo() {
        return studentInfo;
    }
    public void setStudentInfo(LoginStudentBean studentInfo) {
        this.studentInfo = studentInfo;
    }
    public LoginInfoBean getUserInfo() {
        return userInfo;
    }
    public void setUserInfo(LoginInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
