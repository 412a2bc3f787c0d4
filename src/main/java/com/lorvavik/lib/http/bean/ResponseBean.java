/*
 * Response bean that holds a result code, a message, a list of data beans, a stack trace text and
 * a map of error texts. Each value is set and read through its own getter and setter, and toString
 * joins them all into one string.
 */
package com.lorvavik.lib.http.bean;

import java.util.HashMap;
import java.util.List;

/**
 * 类描述：基类
 */

public class ResponseBean extends BaseBean{

	private List<BaseBean> resultData= null;		//数据
	private String resultMsg = null;			//错误信息
	/**
	 * Stays -1 until setResultCode is called, so -1 also means that no code was set.
	 */
	private int resultCode=-1;				//错误码
	/**
	 * Null until setStackTrace stores a text.
	 */
	private String StackTrace =null;
	/**
	 * Error texts keyed by string. The getter returns the same map object the setter stored, so a
	 * change made through either reference shows in both.
	 */
	private HashMap<String,String> ErrorMessage = null;
	
	/**
	 * @return resultData
	 */
	public List<BaseBean> getResultData() {
		return resultData;
	}
	
	/**
	 * @param resultData 要设置的 resultData
	 */
	public void setResultData(List<BaseBean> resultData) {
		this.resultData = resultData;
	}
	/**
	 * @return resultCode
	 */
	public int getResultCode() {
		return resultCode;
	}
	/**
	 * @param resultCode 要设置的 resultCode
	 */
	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
	public String getResultMsg() {
		return resultMsg;
	}
	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}
	public String getStackTrace() {
		return StackTrace;
	}
	public void setStackTrace(String stackTrace) {
		StackTrace = stackTrace;
	}
	public HashMap<String, String> getErrorMessage() {
		return ErrorMessage;
	}
	public void setErrorMessage(HashMap<String, String> errorMessage) {
		ErrorMessage = errorMessage;
	}
	@Override
	public String toString() {
		// Any field that was never set prints as null. BaseBean's own toString is appended at the
		// end.
		return "ResponseBean [resultCode=" + resultCode + ", resultMsg="
				+ resultMsg + ", StackTrace=" + StackTrace + ", ErrorMessage="
				+ ErrorMessage + ", resultData=" + resultData
				+ ", toString()=" + super.toString() + "]";
	}
	
	
}
