/*
 * Describes one product on the sign-up page, filled by field. The price and codes are kept as
 * strings exactly as received.
 */
package com.norribex.driverexam.activity.signup.bean;

/**
 * 类描述：报名页的一个产品
 */
public class SignUpbean {
	public String classname;
	public String imageurl;
	public String peoplecar;
	public String remark;
	public String productprice;
	/** 产品的驾照类型、班型和编号，点选后交给教练列表作筛选 */
	public String train_type_code;
	public String appoint_type_code;
	public String id_jkt_product_info;

	public String getClassname() {
		return classname;
	}

	public String getImageurl() {
		return imageurl;
	}

	public String getPeoplecar() {
		return peoplecar;
	}

	public String getRemark() {
		return remark;
	}

	public String getProductprice() {
		return productprice;
	}
}
