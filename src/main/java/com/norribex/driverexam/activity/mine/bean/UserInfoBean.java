/*
 * Holds a user profile as plain strings: ids, user name and nickname, avatar URL, and a status
 * given both as a code and as a display name. Unlike the login beans, it extends no base class.
 * The getters and setters only read and write the public fields.
 */
package com.norribex.driverexam.activity.mine.bean;

public class UserInfoBean {
    public String id_crm_coach_info;
    public String user_name;
    public String head_image_url;
    public String status_name;
    public String nick_name;
    public String user_id;
    /**
     * status_code and status_name are set separately, and nothing here keeps the two in step.
     */
    public String status_code;
    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }


    public String getId_crm_coach_info() {
        return id_crm_coach_info;
    }

    public void setId_crm_coach_info(String id_crm_coach_info) {
        this.id_crm_coach_info = id_crm_coach_info;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


}
