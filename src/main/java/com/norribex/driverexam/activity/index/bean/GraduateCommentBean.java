/*
 * Plain holder for the fields sent when posting a graduate comment: student id, two marks, an
 * anonymity flag, a label code and free text. Each value is a public String with a matching getter
 * and setter. None is validated or defaulted, so an unset field stays null.
 */
package com.norribex.driverexam.activity.index.bean;

/**
 * Description 毕业评论参数实体类
 */

public class GraduateCommentBean{
    public String id_crm_student_info;         //学员id
    /**
     * Marks are stored as text; nothing here checks that they are numeric or within any range.
     */
    public String attitude_mark;               //态度
    public String quality_mark;                //质量
    public String is_anonymous;                //是否匿名   Y是   N否
    /**
     * A single code string, so this class can carry only one label per comment.
     */
    public String assess_type;                 //标签代码
    public String content;                     //评论内容

    public void setId_crm_student_info(String id_crm_student_info) {
        this.id_crm_student_info = id_crm_student_info;
    }

    public void setAttitude_mark(String attitude_mark) {
        this.attitude_mark = attitude_mark;
    }

    public void setQuality_mark(String quality_mark) {
        this.quality_mark = quality_mark;
    }

    public void setIs_anonymous(String is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public void setAssess_type(String assess_type) {
        this.assess_type = assess_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId_crm_student_info() {
        return id_crm_student_info;
    }

    public String getAttitude_mark() {
        return attitude_mark;
    }

    public String getQuality_mark() {
        return quality_mark;
    }

    public String getIs_anonymous() {
        return is_anonymous;
    }

    public String getAssess_type() {
        return assess_type;
    }

    public String getContent() {
        return content;
    }
}
