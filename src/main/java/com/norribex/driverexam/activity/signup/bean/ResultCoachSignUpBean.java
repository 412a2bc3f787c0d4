/*
 * Plain data holder for a coach sign-up response: an int result code, a message, and a
 * ResultDataBean carrying two code maps, a list of train type names and a list of
 * StandardServicesBean products. Every field is public and also has a getter and setter, so values
 * can be read or filled either way. The nested classes are inner, not static, so an instance needs
 * an enclosing one, as in new ResultCoachSignUpBean().new ResultDataBean(); each
 * StandardServicesBean likewise needs a ResultDataBean.
 */
package com.norribex.driverexam.activity.signup.bean;

import java.util.List;

public class ResultCoachSignUpBean {

    public String resultMsg;//返回信息
    /**
     * A primitive, so it reads 0 until set; a caller cannot tell an unset code from a real 0.
     */
    public int resultCode;
    /**
     * Null until set; everything else in the response is reached through it, so callers have to
     * check it first.
     */
    public ResultDataBean resultData;
    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Replaces the whole data block; nothing is merged with a previous one.
     */
    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    /**
     * Returns the stored reference itself, so changes made through it show in this bean.
     */
    public ResultDataBean getResultData() {
        return resultData;
    }


    /**
     * Inner class, so each instance keeps a hidden reference to the ResultCoachSignUpBean that
     * created it.
     */
    public class ResultDataBean {

        /**
         * Null until set; its fixed fields mean each key it can carry needs its own field.
         */
        public TrainTypeCodeMapBean trainTypeCodeMap;

        /**
         * Same pattern as trainTypeCodeMap: one String field per known key, null when absent.
         */
        public AppointTypeCodeMapBean appointTypeCodeMap;
        /**
         * Stored as given; nothing here keeps it in step with trainTypeCodeMap.
         */
        public List<String> trainTypeNameList;
        /**
         * May be null or empty; this class does no checks on it.
         */
        public List<StandardServicesBean> standardServices;

        public TrainTypeCodeMapBean getTrainTypeCodeMap() {
            return trainTypeCodeMap;
        }

        public void setTrainTypeCodeMap(TrainTypeCodeMapBean trainTypeCodeMap) {
            this.trainTypeCodeMap = trainTypeCodeMap;
        }

        public AppointTypeCodeMapBean getAppointTypeCodeMap() {
            return appointTypeCodeMap;
        }

        public void setAppointTypeCodeMap(AppointTypeCodeMapBean appointTypeCodeMap) {
            this.appointTypeCodeMap = appointTypeCodeMap;
        }

        public List<String> getTrainTypeNameList() {
            return trainTypeNameList;
        }

        public void setTrainTypeNameList(List<String> trainTypeNameList) {
            this.trainTypeNameList = trainTypeNameList;
        }

        public List<StandardServicesBean> getStandardServices() {
            return standardServices;
        }

        public void setStandardServices(List<StandardServicesBean> standardServices) {
            this.standardServices = standardServices;
        }

        public class TrainTypeCodeMapBean {
            /**
             * Field names keep their upper-case form and the accessors follow it, as getC1 and
             * setC1.
             */
            public String C1;
            public String C2;

            public void setC1(String C1) {
                this.C1 = C1;
            }

            public void setC2(String C2) {
                this.C2 = C2;
            }

            public String getC1() {
                return C1;
            }

            public String getC2() {
                return C2;
            }
        }

        public class AppointTypeCodeMapBean {
            /**
             * Upper-case names with underscores are kept as they are, so the accessors read
             * getONE_TO_ONE and setONE_TO_FOUR.
             */
            public String ONE_TO_ONE;
            public String ONE_TO_FOUR;

            public void setONE_TO_ONE(String ONE_TO_ONE) {
                this.ONE_TO_ONE = ONE_TO_ONE;
            }

            public void setONE_TO_FOUR(String ONE_TO_FOUR) {
                this.ONE_TO_FOUR = ONE_TO_FOUR;
            }

            public String getONE_TO_ONE() {
                return ONE_TO_ONE;
            }

            public String getONE_TO_FOUR() {
                return ONE_TO_FOUR;
            }
        }

        /**
         * Every field is a String, whether id, price, flag or time, so any arithmetic, comparison
         * or date handling must parse the value first and cope with null.
         */
        public class StandardServicesBean {

            /**
             * Identifier fields are strings too, so ids compare with equals, not ==.
             */
            public String id_jkt_coach_pay_product;
            public String product_name;
            /**
             * Kept as plain strings; nothing in this class ties them to the code maps above.
             */
            public String train_type_code;
            public String appoint_type_code;
            /**
             * Flags are strings as well, so a check on them compares text rather than a boolean.
             */
            public String is_add_service;
            public String exist_add_service;
            public String id_jkt_city_info;
            public String remark;
            public String id_jkt_product_info;
            /**
             * The three prices are text, so joining two of them as strings concatenates rather
             * than adds: "10" plus "5" gives "105", not 15.
             */
            public String product_price;
            public String purchase_price;
            public String regist_price;
            public String order_num;
            public String is_valid;
            public String create_by;
            /**
             * Times stay as unparsed strings.
             */
            public String create_time;
            public String update_by;
            public String update_time;
            public String is_week;
            /**
             * Returned unchanged by getFile_url, with no check that it is a usable address.
             */
            public String file_url;
            public String appoint_type_name;

            public void setId_jkt_coach_pay_product(String id_jkt_coach_pay_product) {
                this.id_jkt_coach_pay_product = id_jkt_coach_pay_product;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public void setTrain_type_code(String train_type_code) {
                this.train_type_code = train_type_code;
            }

            public void setAppoint_type_code(String appoint_type_code) {
                this.appoint_type_code = appoint_type_code;
            }

            public void setIs_add_service(String is_add_service) {
                this.is_add_service = is_add_service;
            }

            public void setExist_add_service(String exist_add_service) {
                this.exist_add_service = exist_add_service;
            }

            public void setId_jkt_city_info(String id_jkt_city_info) {
                this.id_jkt_city_info = id_jkt_city_info;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setId_jkt_product_info(String id_jkt_product_info) {
                this.id_jkt_product_info = id_jkt_product_info;
            }

            public void setProduct_price(String product_price) {
                this.product_price = product_price;
            }

            public void setPurchase_price(String purchase_price) {
                this.purchase_price = purchase_price;
            }

            public void setRegist_price(String regist_price) {
                this.regist_price = regist_price;
            }

            public void setOrder_num(String order_num) {
                this.order_num = order_num;
            }

            public void setIs_valid(String is_valid) {
                this.is_valid = is_valid;
            }

            public void setCreate_by(String create_by) {
                this.create_by = create_by;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setUpdate_by(String update_by) {
                this.update_by = update_by;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setIs_week(String is_week) {
                this.is_week = is_week;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }

            public void setAppoint_type_name(String appoint_type_name) {
                this.appoint_type_name = appoint_type_name;
            }

            public String getId_jkt_coach_pay_product() {
                return id_jkt_coach_pay_product;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getTrain_type_code() {
                return train_type_code;
            }

            public String getAppoint_type_code() {
                return appoint_type_code;
            }

            public String getIs_add_service() {
                return is_add_service;
            }

            public String getExist_add_service() {
                return exist_add_service;
            }

            public String getId_jkt_city_info() {
                return id_jkt_city_info;
            }

            public String getRemark() {
                return remark;
            }

            public String getId_jkt_product_info() {
                return id_jkt_product_info;
            }

            public String getProduct_price() {
                return product_price;
            }

            public String getPurchase_price() {
                return purchase_price;
            }

            public String getRegist_price() {
                return regist_price;
            }

            public String getOrder_num() {
                return order_num;
            }

            public String getIs_valid() {
                return is_valid;
            }

            public String getCreate_by() {
                return create_by;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getUpdate_by() {
                return update_by;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getIs_week() {
                return is_week;
            }

            public String getFile_url() {
                return file_url;
            }

            /**
             * Like every getter here, it does no conversion or defaulting, so an unset field
             * returns null.
             */
            public String getAppoint_type_name() {
                return appoint_type_name;
            }
        }
    }
}
