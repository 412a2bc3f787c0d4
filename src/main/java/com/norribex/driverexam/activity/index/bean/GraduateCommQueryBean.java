/*
 * A reply whose resultData holds a single flag saying whether a graduate comment is still needed,
 * added to the fields inherited from ResponseBean.
 */
package com.norribex.driverexam.activity.index.bean;

import com.norribex.driverexam.bean.ResponseBean;

/**
 * Description 查询是否需要评论的实体类
 */
public class GraduateCommQueryBean extends ResponseBean {

    public ResultDataEntity resultData;

    public void setResultData(ResultDataEntity resultData) {
        this.resultData = resultData;
    }

    public ResultDataEntity getResultData() {
        return resultData;
    }

    /**
     * Static nested, so it can be created without a GraduateCommQueryBean instance.
     */
    public static class ResultDataEntity {
        public String is_need_graduate_comment;    //是否需要评论 Y是   N否

        public void setIs_need_graduate_comment(String is_need_graduate_comment) {
            this.is_need_graduate_comment = is_need_graduate_comment;
        }

        public String getIs_need_graduate_comment() {
            return is_need_graduate_comment;
        }
    }
}
