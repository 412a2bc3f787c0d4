/*
 * Table-cell model for an appointment slot. Its status, inherited from CellBean, holds one of the
 * ACT_ action codes. getStatus(String) maps a status name to that code and returns ACT_UNKNOWN for
 * anything it does not match. The codes are not contiguous: 0 to 6, plus 100. The other members
 * are time, plate, subject and identifier strings with plain accessors.
 */
package com.norribex.driverexam.bean;

import com.lorvavik.lib.tableview.bean.CellBean;

public class AppointBean extends CellBean{
	private static final long serialVersionUID = 1L;
	/**
	 * 可约科目二
	 */
	public static final int ACT_CAN_BE_APPOINTMENT_SUBJECT_2 = 0;
	
	/**
	 * 可约科目三
	 */
	public static final int ACT_CAN_BE_APPOINTMENT_SUBJECT_3 = 3;
	/**
	 * 可约长途
	 */
	public static final int ACT_CAN_BE_APPOINTMENT_LONG_DISTANCE = 4;
	/**
	 * 已约未发车可以取消
	 */
	public static final int ACT_CAN_BE_CANCEL = 1;
	/**
	 * 已约已发车已评价不能操作
	 */
	public static final int ACT_CAN_NOT_OPERATE = 2;
	/**
	 * 请假+已约已发车未评价可以点击查看详情
	 */
	public static final int ACT_CAN_VIEW_DETAILS = 5;
	
	/**
	 * Code 6, returned for the name "ACT_CAN_BE_COMMENT".
	 */
	public static final int ACT_CAN_BE_COMMENT = 6;
	/**
	 * 默认表示未知
	 */
	public static final int ACT_UNKNOWN = 100;
	/**
	 * Plate number. It defaults to an empty string, unlike the time and id fields below, which
	 * start null.
	 */
	public String trainerNum="";//车牌


	/**
	 * 课程类型
	 */
	public byte courseCategory = 0;

	public String startTime;// 开始时间
	public String endTime;// 结束时间
	public String appoint_student_id;
	public String date;
	public String id_jkt_train_time;
	public String appoint_id_list;
	
	/**
	 * Both message lines and subject default to empty strings, so their getters return null only
	 * if a caller sets null.
	 */
	public String messagetip1="";
	public String messagetip2="";
	public String subject="";
	public String id_jkt_student_appoint_info;

	public AppointBean() {
		
	}
	
	/**
	 * Stores the code directly in the inherited status, so pass one of the ACT_ constants.
	 */
	public AppointBean(int status,String trainerNum){
		this.status = status;
		this.trainerNum = trainerNum;
	}
	
	/**
	 * 根据状态字符串获取status值
	 * @param tableStatus 状态字符串
	 * @return 对应的status值，未匹配时为ACT_UNKNOWN
	 */
    public static int getStatus(String tableStatus){
		// Matching is exact and case-sensitive against the constant names. The literal is the
		// receiver of equals, so a null name fails every check and yields ACT_UNKNOWN. For
		// example, "ACT_CAN_BE_CANCEL" gives 1 but "act_can_be_cancel" gives 100.
		if("ACT_CAN_BE_APPOINTMENT_SUBJECT_2".equals(tableStatus)){
		    return ACT_CAN_BE_APPOINTMENT_SUBJECT_2;
		}
		if("ACT_CAN_BE_CANCEL".equals(tableStatus)){
		    return ACT_CAN_BE_CANCEL;
		}
		if("ACT_CAN_NOT_OPERATE".equals(tableStatus)){
		    return ACT_CAN_NOT_OPERATE;
		}
		if("ACT_CAN_BE_APPOINTMENT_SUBJECT_3".equals(tableStatus)){
		    return ACT_CAN_BE_APPOINTMENT_SUBJECT_3;
		}
		if("ACT_CAN_BE_APPOINTMENT_LONG_DISTANCE".equals(tableStatus)){
		    return ACT_CAN_BE_APPOINTMENT_LONG_DISTANCE;
		}
		if("ACT_CAN_VIEW_DETAILS".equals(tableStatus)){
		    return ACT_CAN_VIEW_DETAILS;
		}
		if("ACT_CAN_BE_COMMENT".equals(tableStatus)){
		    return ACT_CAN_BE_COMMENT;
		}
		return ACT_UNKNOWN;
	}
	
	
	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getMessagetip1() {
		return messagetip1;
	}

	public void setMessagetip1(String messagetip1) {
		this.messagetip1 = messagetip1;
	}

	public String getMessagetip2() {
		return messagetip2;
	}

	public void setMessagetip2(String messagetip2) {
		this.messagetip2 = messagetip2;
	}

	public String getId_jkt_student_appoint_info() {
		return id_jkt_student_appoint_info;
	}

	public void setId_jkt_student_appoint_info(String id_jkt_student_appoint_info) {
		this.id_jkt_student_appoint_info = id_jkt_student_appoint_info;
	}
    
    /**
     * These overrides only pass through to the inherited status field.
     */
    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

	public String getTrainerNum() {
		return trainerNum;
	}

	public void setTrainerNum(String trainerNum) {
		this.trainerNum = trainerNum;
	}

	public byte getCourseCategory() {
		return courseCategory;
	}
	public void setCourseCategory(byte courseCategory) {
		this.courseCategory = courseCategory;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getAppoint_student_id() {
		return appoint_student_id;
	}

	public void setAppoint_student_id(String appoint_student_id) {
		this.appoint_student_id = appoint_student_id;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getId_jkt_train_time() {
		return id_jkt_train_time;
	}

	public void setId_jkt_train_time(String id_jkt_train_time) {
		this.id_jkt_train_time = id_jkt_train_time;
	}

	public String getAppoint_id_list() {
		return appoint_id_list;
	}

	public void setAppoint_id_list(String appoint_id_list) {
		this.appoint_id_list = appoint_id_list;
	}
}
