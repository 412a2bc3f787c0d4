/*
 * Response bean for the home carousel: the inherited result fields plus a list of entries, each
 * holding an image address and a click target.
 */
package com.norribex.driverexam.activity.index.bean;

import com.norribex.driverexam.bean.ResponseBean;

import java.util.List;

/**
 * Description 首页轮播图实体类
 */
public class BannerBean extends ResponseBean {

    public List<ResultDataEntity> resultData;

    public static class ResultDataEntity {
        public String image_path;   //图片地址
        public String target;       //点击打开的页面，如 PracticeAppointmentsActivity.TARGET_FOR_OPEN
    }
}
