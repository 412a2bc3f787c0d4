/*
 * Holds the user fields that LoginListener passes to JKTApplication.login after a successful
 * login.
 */
package com.norribex.driverexam.activity.mine.bean;

import com.lorvavik.lib.http.bean.BaseBean;

/**
 * 类描述：登录返回的用户部分
 */
public class LoginInfoBean extends BaseBean {
    public String userid;
    public String username;
    public String telephone;
    /** "Y" 已分配教练 */
    public String alloted;
}
