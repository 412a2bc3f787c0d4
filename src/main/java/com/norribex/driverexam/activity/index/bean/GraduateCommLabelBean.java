/*
 * A reply whose resultData is the list of comment labels; LabelAdapter shows each one by name. The
 * remaining reply fields come from ResponseBean.
 */
package com.norribex.driverexam.activity.index.bean;

import com.norribex.driverexam.bean.ResponseBean;

import java.util.List;

/**
 * Description 毕业评论标签实体类
 */

public class GraduateCommLabelBean extends ResponseBean{
    public List<LableBean> resultData;

    public void setResultData(List<LableBean> resultData) {
        this.resultData = resultData;
    }

    public List<LableBean> getResultData() {
        return resultData;
    }
}
