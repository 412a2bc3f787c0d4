/*
 * Describes a reply listing map points. Each point has a name, an address, latitude and longitude
 * as doubles, a phone number and a grade as a string.
 */
package com.norribex.driverexam.bean;

import java.util.List;

/**
 * 类描述：地图点位应答（体检医院、场地、车管所、考场）
 */
public class BaseDataResponseBean extends ResponseBean {
	public List<BaseData> resultData;

	public static class BaseData {
		public String id;
		public String name;
		public String address;
		public double latitude;
		public double longitude;
		public String phone;
		public String grade;
	}
}
