/*
 * Response model for a graduate summary. resultData holds counts for three rating levels and a
 * list of LableBean tags, the same type GraduateTagAdapter shows by name. The accessors only store
 * and return the public fields.
 */
package com.norribex.driverexam.activity.mine.bean;

import com.norribex.driverexam.activity.index.bean.LableBean;
import com.norribex.driverexam.bean.ResponseBean;

import java.util.List;

public class GraduateBean extends ResponseBean{

	
	public ResultDataEntity resultData;
	
	public void setResultData(ResultDataEntity resultData){
		this.resultData = resultData;
		}
	public ResultDataEntity getResultData(){
		return this.resultData;
		}
	
	/**
	 * A non-static inner class, and CountsEntity is nested inside it, so a CountsEntity can only
	 * exist within a ResultDataEntity instance.
	 */
	public class ResultDataEntity{
	public CountsEntity counts;
	public List<LableBean> tags;
	public void setCounts(CountsEntity counts){
		this.counts = counts;
		}
	public CountsEntity getCounts(){
		return this.counts;
		}
	public void setTags(List<LableBean> tags){
		this.tags = tags;
		}
	public List<LableBean> getTags(){
		return this.tags;
		}

		
     public class CountsEntity{
		/**
		 * The three counts are kept as strings, so they must be parsed before any arithmetic.
		 */
		public String badly;
		public String perfect;
		public String medium;
		public void setBadly(String badly){
			this.badly = badly;
			}
		public String getBadly(){
			return this.badly;
			}
		public void setPerfect(String perfect){
			this.perfect = perfect;
			}
		public String getPerfect(){
			return this.perfect;
			}
		public void setMedium(String medium){
			this.medium = medium;
			}
		public String getMedium(){
			return this.medium;
			}

		}
	
	}
}
