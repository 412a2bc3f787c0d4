/*
 * Request parameter bean that adds a page number to BaseBean; page_num stays -1 until setPage_num
 * is called.
 */
package com.lorvavik.lib.http.bean;

/**
 * 类描述：参数基类
 */
public class RequestBean extends BaseBean {

	private int page_num = -1;
	
	public int getPage_num() {
		return page_num;
	}

	public void setPage_num(int page_num) {
		this.page_num = page_num;
	}
}
