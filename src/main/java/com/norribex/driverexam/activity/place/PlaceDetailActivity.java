/*
 * Shows a training ground's details. Name, address and rating come from Intent extras. The counts
 * and the ground's coaches come from the ground-detail response passed in json_value. Each
 * CoachInfoBean is copied into a Jkt_jiaolianbean for CoachInfoListAdapter.
 */
package com.norribex.driverexam.activity.place;

import java.util.ArrayList;
import java.util.List;

import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.place.adapter.CoachInfoListAdapter;
import com.norribex.driverexam.activity.place.bean.GroundAttachBean;
import com.norribex.driverexam.activity.place.bean.GroundDetailBean;
import com.norribex.driverexam.activity.place.bean.GroundDetailResponseBean;
import com.norribex.driverexam.activity.place.bean.Jkt_jiaolianbean;
import com.norribex.driverexam.bean.CoachInfoBean;
import com.lorvavik.lib.app.TopBarActivity;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 类描述：场地详情：名称、地址、评分、学车特征与场地教练（json_value 为场地详情应答）
 */
@ContentView(R.layout.acty_place_detail)
public class PlaceDetailActivity extends TopBarActivity {

	@ViewInject(R.id.tvName)
	private TextView tvName;
	@ViewInject(R.id.tvAddress)
	private TextView tvAddress;
	@ViewInject(R.id.rbGrade)
	private RatingBar rbGrade;
	@ViewInject(R.id.tvWeekStudents)
	private TextView tvWeekStudents;
	@ViewInject(R.id.tvCoachCounts)
	private TextView tvCoachCounts;
	@ViewInject(R.id.tvStudentCounts)
	private TextView tvStudentCounts;
	@ViewInject(R.id.lvCoach)
	private ListView lvCoach;

	@Override
	protected void setTopBar() {
		tvTitle.setText(getIntent().getStringExtra("cd_name"));
	}

	@Override
	protected void initUI() {
		tvName.setText(getIntent().getStringExtra("cd_name"));
		tvAddress.setText(getIntent().getStringExtra("cd_dizhi"));
		// cd_bar is parsed directly with no empty check, so it must be a float string.
		rbGrade.setRating(Float.parseFloat(getIntent().getStringExtra("cd_bar")));
		GroundDetailBean gdb = new Gson().fromJson(getIntent().getStringExtra("json_value"),
				GroundDetailResponseBean.class).resultData;
		// Each attachment is matched by its key against the enum constant names. Unmatched keys
		// are ignored, and a missing key leaves its TextView unchanged.
		if (gdb.spaceAttachList != null) {
			for (GroundAttachBean gab : gdb.spaceAttachList) {
				if (GroundAttachBean.ATTACH_KEY_TYPE.WEEK_STUDENT.toString().equals(gab.attach_key)) {
					tvWeekStudents.setText(gab.attach_val);
				} else if (GroundAttachBean.ATTACH_KEY_TYPE.COACH_NUM.toString().equals(gab.attach_key)) {
					tvCoachCounts.setText(gab.attach_val);
				} else if (GroundAttachBean.ATTACH_KEY_TYPE.STUDENT_NUM.toString().equals(gab.attach_key)) {
					tvStudentCounts.setText(gab.attach_val);
				}
			}
		}
		List<Jkt_jiaolianbean> coaches = new ArrayList<Jkt_jiaolianbean>();
		// A null coach list still gets an adapter, just over an empty list.
		if (gdb.spaceCoachCarList != null) {
			for (CoachInfoBean cib : gdb.spaceCoachCarList) {
				Jkt_jiaolianbean jl = new Jkt_jiaolianbean();
				jl.id_crm_coach_info = cib.id_crm_coach_info;
				jl.jiaolian_name = cib.getCoach_name();
				// Plate number and car brand are joined with a single space, plate first.
				jl.jiaolian_carid = cib.getPlate_number() + " " + cib.getCar_brand();
				jl.jiaolian_bar = cib.assess;
				jl.jiaolian_jl = cib.school_age;
				jl.jiaolian_c1orc2 = cib.car_type;
				jl.jiaolian_img = cib.head_image_url;
				jl.is_gold_coach = cib.is_gold_coach;
				coaches.add(jl);
			}
		}
		lvCoach.setAdapter(new CoachInfoListAdapter(this, coaches, lvCoach));
	}
}
