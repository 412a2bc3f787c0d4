/*
 * Shows a field's name and address from the launching intent, loads the field's viewing times with
 * a GET and lists them, and books a viewing with a POST when a time is tapped. The field id read
 * in initExtra feeds both request URLs. The times list filled by the GET is what row positions
 * index into on click.
 */
package com.norribex.driverexam.activity.place;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.mine.ResultListener;
import com.norribex.driverexam.activity.place.bean.LookcdTimeBean;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.bean.ResponseBean;
import com.norribex.driverexam.tools.RequestUrl;
import com.lorvavik.lib.app.TopBarActivity;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.utils.ToastUtil;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

/**
 * 类描述：看场：场地的看场时间，点击一个时间预约看场（需登录）
 */
@ContentView(R.layout.acty_place_view)
public class PlaceViewActivity extends TopBarActivity {

	@ViewInject(R.id.tvName)
	private TextView tvName;
	@ViewInject(R.id.tvAddress)
	private TextView tvAddress;
	@ViewInject(R.id.lvPlace)
	private ListView lvPlace;

	/**
	 * Field id from the "id_space" extra; it is the path segment in both the lookTime and
	 * lookAppointment URLs.
	 */
	private String id_space;
	/**
	 * Filled once by the lookTime response; list row positions map directly to indexes here.
	 */
	private List<String> times = new ArrayList<String>();

	/**
	 * Response shape for lookTime; resultData carries one entry per viewing time.
	 */
	static class LookTimeResponseBean extends ResponseBean {
		List<LookcdTimeBean> resultData;
	}

	@Override
	protected void initExtra() {
		id_space = getIntent().getStringExtra("id_space");
	}

	@Override
	protected void setTopBar() {
		tvTitle.setText(R.string.place_experience);
	}

	@Override
	protected void initUI() {
		tvName.setText(getIntent().getStringExtra("cd_name"));
		tvAddress.setText(getIntent().getStringExtra("cd_dizhi"));
		String url = RequestUrl.lookplace_url + "/" + id_space + "/lookTime";
		new HttpHelper(this, url, new ResultListener<LookTimeResponseBean>(this, LookTimeResponseBean.class) {
			@Override
			protected void onOk(LookTimeResponseBean bean) {
				// Only ptime of each entry is kept, in response order, so the rows show plain time
				// strings.
				for (LookcdTimeBean ltb : bean.resultData) {
					times.add(ltb.getPtime());
				}
				lvPlace.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, times));
			}
		}).httpGet(null, null);
	}

	@OnItemClick(R.id.lvPlace)
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// final so the success callback can put the booked time into its toast.
		final String ptime = times.get(position);
		HashMap<String, String> params = new HashMap<String, String>();
		// The booking is tied to the student id held by the application.
		params.put("id_crm_student_info", ((JKTApplication) getApplication()).getStudentid());
		params.put("ptime", ptime);
		String url = RequestUrl.cdbaoming_url + "/" + id_space + "/lookAppointment";
		new HttpHelper(this, url, new ResultListener<ResponseBean>(this, ResponseBean.class) {
			@Override
			protected void onOk(ResponseBean bean) {
				ToastUtil.textToast(mContext, String.format(getString(R.string.place_view_booked), ptime));
			}
		}).httpPost(params, null, null);
	}
}
