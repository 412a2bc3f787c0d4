/*
 * Coach record that accepts two sets of field names for the same data: several getters fall back
 * to a sibling field when their own is empty by StringUtil.isEmpty. The pairs name/coach_name,
 * carnum/plate_number and car_brand/cartype fall back in both directions. coachid, startnum, year,
 * head_img, sub_tag, grade and trainType fall back one way only. Setters just store their own
 * field, so a getter can return the sibling's value after its own field was set empty.
 */
package com.norribex.driverexam.bean;

import com.lorvavik.lib.http.bean.BaseBean;
import com.lorvavik.lib.utils.StringUtil;

public class CoachInfoBean extends BaseBean{
    /**
     * 车型 A1 A3 B1 B2 C1 C2 C3 C4 M
     */
    public enum CAR_TYPE {
        A3, A1, B1, B2, C1, C2, C3, C4, M }

    /**
     * Constants for the one-to-one and one-to-four choice described on appoint_type_code.
     */
    public final static String APPOINT_TYPE_ONE2ONE = "ONE_TO_ONE";
    public final static String APPOINT_TYPE_ONE2FOUR = "ONE_TO_FOUR";
    /**
     * Codes for coach_sex, kept as strings rather than numbers.
     */
    public final static String COACH_SEX_MALE = "1";
    public final static String COACH_SEX_FEMALE = "2";
    public String coach_sex;
	public String id_crm_coach_info;
	public String coachid;
	public String name;
	/**
	 * carnum and trainType are private, so outside code reaches them only through their getters,
	 * which apply the fallback.
	 */
	private String carnum;
	public String plate_number;
	public String startnum;
	/**
	 * cartype and car_type are separate fields. Only cartype takes part in the car_brand fallback;
	 * car_type has plain accessors.
	 */
	public String cartype;
	public String car_brand;
	public String car_type;
	public String school_age;
	public String year;
	public String assess;
	public String grade;
	public String head_img;
	public String head_image_url;
	public String sub_tag;
    /**
     * 是否是金牌教练
     */
    public String is_gold_coach;
    public String coach_name;
    /**
     * 科目类型
     * 科目二/三
     */
    public String train_type_code;
    /**
     * 一对一/一对四
     */
    public String appoint_type_code;
	private String trainType;
	
	public String getId_crm_coach_info() {
		return id_crm_coach_info;
	}

	public void setId_crm_coach_info(String id_crm_coach_info) {
		this.id_crm_coach_info = id_crm_coach_info;
	}

	public String getCoachid() {
		// Falls back to id_crm_coach_info when coachid is empty. For example, coachid "" and
		// id_crm_coach_info "17" returns "17"; when both are empty the second is returned as it
		// is.
		return StringUtil.isEmpty(coachid) ? id_crm_coach_info : coachid;
	}

	public void setCoachid(String coachid) {
		this.coachid = coachid;
	}

	public String getName() {
		// name and coach_name fall back to each other, so when only one is set both getters return
		// it. When both are set, each getter keeps its own value.
		return StringUtil.isEmpty(name)?coach_name:name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCoach_name() {
        return StringUtil.isEmpty(coach_name)?name:coach_name;
    }

    public void setCoach_name(String coach_name) {
        this.coach_name = coach_name;
    }

    public String getCarnum() {
        return StringUtil.isEmpty(carnum)?plate_number:carnum;
    }

    public void setCarnum(String carnum) {
        this.carnum = carnum;
    }

    public String getPlate_number() {
        return StringUtil.isEmpty(plate_number)?carnum:plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public String getStartnum() {
		// Falls back to assess, the same field getGrade uses as its fallback.
		return StringUtil.isEmpty(startnum)?assess:startnum;
	}

	public void setStartnum(String startnum) {
		this.startnum = startnum;
	}

	public String getCar_brand() {
		return StringUtil.isEmpty(car_brand)?cartype:car_brand;
	}

	public void setCar_brand(String car_brand) {
		this.car_brand = car_brand;
	}

	public String getCartype() {
		return StringUtil.isEmpty(cartype)?car_brand:cartype;
	}

	public void setCartype(String cartype) {
		this.cartype = cartype;
	}

	public String getSchool_age() {
		return school_age;
	}

	public void setSchool_age(String school_age) {
		this.school_age = school_age;
	}

	public String getAssess() {
		return assess;
	}

	public void setAssess(String assess) {
		this.assess = assess;
	}

	public String getCar_type() {
		return car_type;
	}

	public void setCar_type(String car_type) {
		this.car_type = car_type;
	}

	public String getTrain_type_code() {
        return train_type_code;
    }

    public void setTrain_type_code(String train_type_code) {
        this.train_type_code = train_type_code;
    }

    public String getTrainType() {
        // trainType and getSub_tag both fall back to train_type_code, so with both unset they
        // return the same value.
        return StringUtil.isEmpty(trainType)?train_type_code:trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public String getHead_image_url() {
		return head_image_url;
	}

	public void setHead_image_url(String head_image_url) {
		this.head_image_url = head_image_url;
	}

	public String getIs_gold_coach() {
        return is_gold_coach;
    }

    public void setIs_gold_coach(String is_gold_coach) {
        this.is_gold_coach = is_gold_coach;
    }

    public String getYear() {
		return StringUtil.isEmpty(year)?school_age:year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getHead_img() {
		return StringUtil.isEmpty(head_img) ? head_image_url : head_img;
	}

	public void setHead_img(String head_img) {
		this.head_img = head_img;
	}

	public String getSub_tag() {
        return StringUtil.isEmpty(sub_tag) ? train_type_code : sub_tag;
    }

    public void setSub_tag(String sub_tag) {
        this.sub_tag = sub_tag;
    }

    public String getGrade() {
        return StringUtil.isEmpty(grade) ? assess : grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getCoach_sex() {
        return coach_sex;
    }

    public void setCoach_sex(String coach_sex) {
        this.coach_sex = coach_sex;
    }

    public String getAppoint_type_code() {
        return appoint_type_code;
    }

    public void setAppoint_type_code(String appoint_type_code) {
        this.appoint_type_code = appoint_type_code;
    }
}
