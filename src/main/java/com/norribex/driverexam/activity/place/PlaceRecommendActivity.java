/*
 * Lists training grounds ranked by rating. It fetches the same space data the map uses, sorts it
 * by grade from highest to lowest, and shows each ground as a two-line row: name with grade, over
 * address.
 */
package com.norribex.driverexam.activity.place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.gson.Gson;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.place.utils.PlaceDataUtils;
import com.norribex.driverexam.bean.BaseDataResponseBean;
import com.lorvavik.lib.app.TopBarActivity;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 类描述：试驾场地推荐：本市场地按评分从高到低
 */
@ContentView(R.layout.acty_place_recommend)
public class PlaceRecommendActivity extends TopBarActivity {

	@ViewInject(R.id.lvPlace)
	private ListView lvPlace;

	@Override
	protected void setTopBar() {
		tvTitle.setText(R.string.place_recommend);
	}

	@Override
	protected void initUI() {
		PlaceDataUtils.httpGetData(this, PlaceActivity.DataType.SPACE, new PlaceDataUtils.OnEventListener() {
			@Override
			public void onDataSaved(String data) {
				List<BaseDataResponseBean.BaseData> places = new Gson().fromJson(data,
						BaseDataResponseBean.class).resultData;
				Collections.sort(places, new Comparator<BaseDataResponseBean.BaseData>() {
					@Override
					public int compare(BaseDataResponseBean.BaseData a, BaseDataResponseBean.BaseData b) {
						// Comparing b before a sorts in descending order. For example, grades
						// "4.5", "3" and "5" end up as 5, 4.5, 3. Every grade must parse as a
						// float.
						return Float.compare(Float.parseFloat(b.grade), Float.parseFloat(a.grade));
					}
				});
				List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
				for (BaseDataResponseBean.BaseData p : places) {
					Map<String, String> row = new HashMap<String, String>();
					// Two spaces separate the name and the grade in the first line.
					row.put("name", p.name + "  " + p.grade);
					row.put("address", p.address);
					rows.add(row);
				}
				// The keys "name" and "address" map to the two text views of the built-in two-line
				// row.
				lvPlace.setAdapter(new SimpleAdapter(mContext, rows, android.R.layout.simple_list_item_2,
						new String[] { "name", "address" }, new int[] { android.R.id.text1, android.R.id.text2 }));
			}
		});
	}
}
