package com.norribex.driverexam.activity.signup.bean;

/**
 * 类描述：报名页的一个产品
 */
public class SignUpbean {
	public String classname;
	public String imageurl;
	public String proplecar;
	public String remark;
	public String productprice;

	public String getClassname() {
		return classname;
	}

	public String getImageurl() {
		return imageurl;
	}

	public String getProplecar() {
		return proplecar;
	}

	public String getRemark() {
		return remark;
	}

	public String getProductprice() {
		return productprice;
	}
}
