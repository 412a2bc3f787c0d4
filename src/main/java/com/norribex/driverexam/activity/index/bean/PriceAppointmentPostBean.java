/*
 * Request body for an immediate booking. The outer RequestBean subclass carries everything as one
 * paramJson string, while the nested bean lists the booking fields themselves. Neither class
 * converts one into the other, so paramJson holds whatever text the caller sets.
 */
package com.norribex.driverexam.activity.index.bean;

import com.lorvavik.lib.http.bean.BaseBean;
import com.lorvavik.lib.http.bean.RequestBean;

/**
 * Description 立即预约参数实体类
 */

public class PriceAppointmentPostBean extends RequestBean{

    public String paramJson;

    public String getParamJson() {
        return paramJson;
    }

    public void setParamJson(String paramJson) {
        this.paramJson = paramJson;
    }

    /**
     * Description 立即预约参数内容实体类
     */
    public class PriceAppointmentPosParamBean extends BaseBean {
        public String train_type_code;     //培训类型编码
        /**
         * Both booking times are plain strings, with no format check and no ordering check between
         * first and second.
         */
        public String appoint_time_first;  //第一预约时间
        public String appoint_time_second; //第二预约时间
        public String real_name;           //学员姓名
        public String real_phone;          //学员号码

        public void setTrain_type_code(String train_type_code) {
            this.train_type_code = train_type_code;
        }

        public void setAppoint_time_first(String appoint_time_first) {
            this.appoint_time_first = appoint_time_first;
        }

        public void setAppoint_time_second(String appoint_time_second) {
            this.appoint_time_second = appoint_time_second;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setReal_phone(String real_phone) {
            this.real_phone = real_phone;
        }

        public String getTrain_type_code() {
            return train_type_code;
        }

        public String getAppoint_time_first() {
            return appoint_time_first;
        }

        public String getAppoint_time_second() {
            return appoint_time_second;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getReal_phone() {
            return real_phone;
        }
    }
}
