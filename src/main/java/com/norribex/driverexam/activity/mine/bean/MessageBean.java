/*
 * One message as Gson fills it from the list and detail replies. The id is sent back for reading
 * and deleting, and the getters only return fields.
 */
package com.norribex.driverexam.activity.mine.bean;

/**
 * 类描述：消息
 */
public class MessageBean {
    public String id_crm_app_notice_info;
    public String notice_title;
    public String notice_content;
    public String send_time;
    public String is_read;//"Y" 已读

    public String getNotice_title() {
        return notice_title;
    }

    public String getNotice_content() {
        return notice_content;
    }

    public String getSend_time() {
        return send_time;
    }

    public String getIs_read() {
        return is_read;
    }
}
