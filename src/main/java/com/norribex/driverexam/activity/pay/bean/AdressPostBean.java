package com.norribex.driverexam.activity.pay.bean;

import com.lorvavik.lib.http.bean.RequestBean;

/**
 * RequestBean that carries one user address string, readable as a public field or through its
 * accessors.
 */
public class AdressPostBean extends RequestBean {
   public String userAddress;

public String getUserAddress() {
    return userAddress;
}

public void setUserAddress(String userAddress) {
    this.userAddress = userAddress;
}
}
