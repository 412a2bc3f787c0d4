/*
 * Holds one string, exam_content, on a RequestBean subclass; it can be read and written directly
 * or through its getter and setter.
 */
package com.norribex.driverexam.activity.practisetool.bean;

import com.lorvavik.lib.http.bean.RequestBean;

public class DataSyncPostBean extends RequestBean {
    public String exam_content;


    public String getExam_content() {
        return exam_content;
    }

    public void setExam_content(String exam_content) {
        this.exam_content = exam_content;
    }
}
