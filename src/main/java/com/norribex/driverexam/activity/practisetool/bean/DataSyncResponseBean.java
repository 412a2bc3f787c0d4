/*
 * Holds the sync call's reply: an int result code, a message and a DataSyncPostBean payload read
 * from resultData.
 */
package com.norribex.driverexam.activity.practisetool.bean;

/**
 * 数据同步接口的返回：resultData.exam_content 为服务器保存的 DataSyncBean JSON
 */
public class DataSyncResponseBean {
    public int resultCode;
    public String resultMsg;
    public DataSyncPostBean resultData;
}
