/*
 * Matches the reply that ReservationActivity reads to choose the action button, the coach line,
 * the city name and whether to show the timetable.
 */
package com.norribex.driverexam.activity.reservation.bean;

/**
 * 学员学习状态（getstudytype、stateTransfer 的返回）。resultCode 为字符串，"0" 表示成功
 */
public class StudyTypeBean {

	public String resultCode;
	public String resultMsg;
	public StudyTypeData resultData;

	public static class StudyTypeData {
		public String command;// 当前可办理的业务（stateTransfer 命令），空为无
		public String alloted;// Y-已申请分配教练
		public String id_crm_coach_info;// 绑定的教练，空为无
		public String coach_name;
		public String city_name;
	}
}
