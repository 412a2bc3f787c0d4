/*
 * Field details payload: attached feature items plus the coaches listed for that field.
 */
package com.norribex.driverexam.activity.place.bean;

import java.util.List;

import com.norribex.driverexam.bean.CoachInfoBean;

/**
 * 类描述：场地详情（/space/{id} 的 resultData）：学车特征与场地教练
 */
public class GroundDetailBean {
	public List<GroundAttachBean> spaceAttachList;
	public List<CoachInfoBean> spaceCoachCarList;
}
