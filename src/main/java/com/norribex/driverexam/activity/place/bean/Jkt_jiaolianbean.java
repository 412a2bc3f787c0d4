/*
 * Holds one coach's data as text fields, reachable both directly and through plain accessors.
 * Nothing is parsed or checked, so the reader must convert numeric values such as the rating and
 * teaching age, and an unset field is null.
 */
package com.norribex.driverexam.activity.place.bean;

public class Jkt_jiaolianbean {

	public String id_crm_coach_info;
	
	public String jiaolian_name;
	
	public String jiaolian_carid;//车牌号
	
	/**
	 * A rating held as text compares as text: "4.5" sorts above "10" because '4' is greater than
	 * '1'.
	 */
	public String jiaolian_bar;//教练评分
	
	public String jiaolian_jl; //教练教龄
	
	public String jiaolian_c1orc2;//C1 OR C2
	
	public String jiaolian_img;//教练头像
	
	/**
	 * is_gold_coach shares its name with FilterBean's filter field. Compare with "Y".equals(...)
	 * so a null value counts as not gold instead of throwing.
	 */
	public String is_gold_coach;//Y 或者 N
	
	
	public String getIs_gold_coach() {
		return is_gold_coach;
	}

	public void setIs_gold_coach(String is_gold_coach) {
		this.is_gold_coach = is_gold_coach;
	}

	public String getId_crm_coach_info() {
		return id_crm_coach_info;
	}

	public void setId_crm_coach_info(String id_crm_coach_info) {
		this.id_crm_coach_info = id_crm_coach_info;
	}

	public String getJiaolian_name() {
		return jiaolian_name;
	}

	public void setJiaolian_name(String jiaolian_name) {
		this.jiaolian_name = jiaolian_name;
	}

	public String getJiaolian_carid() {
		return jiaolian_carid;
	}

	public void setJiaolian_carid(String jiaolian_carid) {
		this.jiaolian_carid = jiaolian_carid;
	}

	public String getJiaolian_bar() {
		return jiaolian_bar;
	}

	public void setJiaolian_bar(String jiaolian_bar) {
		this.jiaolian_bar = jiaolian_bar;
	}

	public String getJiaolian_jl() {
		return jiaolian_jl;
	}

	public void setJiaolian_jl(String jiaolian_jl) {
		this.jiaolian_jl = jiaolian_jl;
	}

	public String getJiaolian_c1orc2() {
		return jiaolian_c1orc2;
	}

	public void setJiaolian_c1orc2(String jiaolian_c1orc2) {
		this.jiaolian_c1orc2 = jiaolian_c1orc2;
	}

	public String getJiaolian_img() {
		return jiaolian_img;
	}

	public void setJiaolian_img(String jiaolian_img) {
		this.jiaolian_img = jiaolian_img;
	} 
	
	
	
}
