/*
 * Response model for a list of comments. resultData holds one ResultDataEntity per comment, and
 * CommmendAdapter reads the entity's public fields directly to fill its rows. The setters and
 * getters only store and return values.
 */
package com.norribex.driverexam.activity.mine.bean;

import com.norribex.driverexam.bean.ResponseBean;

import java.util.List;

public class GradCommendBean extends ResponseBean{


/**
 * CommmendAdapter sizes itself from this list, so it must be non-null before it is handed to that
 * adapter.
 */
public List<ResultDataEntity> resultData;

public void setResultData(List<ResultDataEntity> resultData){
	this.resultData = resultData;
	}
public List<ResultDataEntity> getResultData(){
	return this.resultData;
	}

/**
 * A non-static inner class, so each entity refers to an enclosing GradCommendBean and cannot be
 * created without one.
 */
public class ResultDataEntity{
	public String student_name;
	public String mark;
	public String content;
	public String comment_date;
	public String head_image_url;
	public String product_name;
	public void setStudent_name(String student_name){
		this.student_name = student_name;
		}
	public String getStudent_name(){
		return this.student_name;
		}
	public void setMark(String mark){
		this.mark = mark;
		}
	public String getMark(){
		return this.mark;
		}
	public void setContent(String content){
		this.content = content;
		}
	public String getContent(){
		return this.content;
		}
	public void setComment_date(String comment_date){
		this.comment_date = comment_date;
		}
	public String getComment_date(){
		return this.comment_date;
		}
	public void setHead_image_url(String head_image_url){
		this.head_image_url = head_image_url;
		}
	public String getHead_image_url(){
		return this.head_image_url;
		}
	public void setProduct_name(String product_name){
		this.product_name = product_name;
		}
	public String getProduct_name(){
		return this.product_name;
		}
	}
}
