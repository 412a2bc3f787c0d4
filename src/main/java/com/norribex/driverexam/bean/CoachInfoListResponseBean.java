/*
 * Response wrapper whose resultData carries a list of coach records; the other response fields
 * come from ResponseBean.
 */
package com.norribex.driverexam.bean;

import java.util.List;

public class CoachInfoListResponseBean extends ResponseBean{
	
	
	public List<CoachInfoBean> resultData;


	public List<CoachInfoBean> getResultData() {
		return resultData;
	}


	public void setResultData(List<CoachInfoBean> resultData) {
		this.resultData = resultData;
	}
	
}
