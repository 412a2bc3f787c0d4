/*
 * Carries one sync payload: the upload's version string together with the practice records it
 * belongs to.
 */
package com.norribex.driverexam.activity.practisetool.bean;

/**
 * 同步数据：版本号（每次上传生成的UUID）和练习记录，以JSON字符串放在 exam_content 中
 */
public class DataSyncBean {
    public String version;
    public SyncDataBean data;
}
