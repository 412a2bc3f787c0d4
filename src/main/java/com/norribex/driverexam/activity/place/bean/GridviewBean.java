/*
 * Data for one grid cell: name, remark and image URL are set once by the constructor and are only
 * read through getters.
 */
package com.norribex.driverexam.activity.place.bean;

/**
 * GridviewAdapter 的一格：图片、名称、说明
 */
public class GridviewBean {
	private String name;
	private String remark;
	private String imageurl;

	public GridviewBean(String name, String remark, String imageurl) {
		this.name = name;
		this.remark = remark;
		this.imageurl = imageurl;
	}

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public String getImageurl() {
		return imageurl;
	}
}
