/*
 * Builds and sends a coach-list request. getCoachList reads the coach type from a CoachParamBean
 * to choose an endpoint, then fills a GetCoachListParamBean with the page number and the filter
 * serialized to JSON. It posts that through HttpHelper with CoachInfoListResponseBean as the
 * response type, and the caller's HttpListener receives the result. The chosen branch also decides
 * whether the student id or the space id is used.
 */
package com.norribex.driverexam.activity.place.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norribex.driverexam.activity.place.bean.FilterBean;
import com.norribex.driverexam.activity.place.bean.GetCoachListParamBean;
import com.norribex.driverexam.bean.CoachInfoListResponseBean;
import com.norribex.driverexam.tools.RequestUrl;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.listener.HttpListener;

import java.lang.reflect.Type;

public class CoachListDataGetUtils {


    /**
     * CoachParamBean is a non-static inner class, so it can only be created through an instance of
     * CoachListDataGetUtils.
     */
    public class CoachParamBean{

        public String coachType;// 教练类型
        public String paramJson;
        public FilterBean filterBean;
        public int page;
        public String cityid;
        public String id_crm_student_info;
        public String coachName;
        public String typeCode;
        public String spaceid;

        public FilterBean getFilterBean() {
            return filterBean;
        }

        public void setFilterBean(FilterBean filterBean) {
            this.filterBean = filterBean;
        }

        public String getParamJson() {
            return paramJson;
        }

        public void setParamJson(String paramJson) {
            this.paramJson = paramJson;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public String getId_crm_student_info() {
            return id_crm_student_info;
        }

        public void setId_crm_student_info(String id_crm_student_info) {
            this.id_crm_student_info = id_crm_student_info;
        }

        public String getCoachType() {
            return coachType;
        }

        public void setCoachType(String coachType) {
            this.coachType = coachType;
        }

        public String getCoachName() {
            return coachName;
        }

        public void setCoachName(String coachName) {
            this.coachName = coachName;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getSpaceid() {
            return spaceid;
        }

        public void setSpaceid(String spaceid) {
            this.spaceid = spaceid;
        }
    }

    public static void getCoachList(Context context, CoachParamBean coachParamBean, HttpListener httpListener, String id_crm_student_info,String spaceid){
        String type = coachParamBean.coachType;
        String url;
        Type responseType;
        GetCoachListParamBean paramBean = new GetCoachListParamBean();

        // Putting the literal first in equals means a null coachType does not throw; it falls
        // through to the last branch.
        if ("gold".equals(type)){
            //金牌
            url = RequestUrl.get_gold_coachs + coachParamBean.cityid + "/goldCoachNew";
        }else if ("notgold".equals(type)){
            //非金牌
            url = RequestUrl.get_allcoachlist_url + "/" + coachParamBean.cityid + "/listCoachNew";
            paramBean.id_crm_student_info = id_crm_student_info;
        }else if ("allotcoach".equals(type)){
            // This branch takes spaceid from coachParamBean, not from the method's spaceid
            // argument.
            url = RequestUrl.allotaboutcoach + coachParamBean.spaceid + "/listCoach";
        }else {
            url = RequestUrl.get_coachservice_url + coachParamBean.cityid + "/queryCoachListNew";
            // This writes into the caller's filterBean, so the change outlives the call, and a
            // null filterBean throws here.
            coachParamBean.filterBean.id_jkt_space_info = spaceid;
        }

        responseType = new TypeToken<CoachInfoListResponseBean>(){}.getType();
        paramBean.setPage_num(coachParamBean.page);
        // The filter is serialized after that write, so the space id reaches the JSON. Gson turns
        // a null filterBean into the text "null".
        paramBean.paramJson = new Gson().toJson(coachParamBean.filterBean);
        new HttpHelper(context, url, httpListener).httpPost(paramBean, null, responseType);
    }

}
