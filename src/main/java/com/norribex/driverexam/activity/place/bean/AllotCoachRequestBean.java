/*
 * Extends the request base type with one text field, paramJson, which is stored and returned
 * unchanged.
 */
package com.norribex.driverexam.activity.place.bean;

import com.lorvavik.lib.http.bean.RequestBean;

public class AllotCoachRequestBean extends RequestBean {
    public String paramJson;

    public String getParamJson() {
        return paramJson;
    }

    public void setParamJson(String paramJson) {
        this.paramJson = paramJson;
    }
}
