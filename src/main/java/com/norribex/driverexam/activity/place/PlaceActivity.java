/*
 * Shows places of one DataType as markers on a Baidu map and opens details when one is tapped.
 * initUI fetches the places for the type, and each becomes a marker whose title packs its fields
 * as comma-separated text. showMarker hands the tapped marker to an info window or a bottom popup,
 * depending on the type. When the allotcoach extra is set, space markers open the coach-assignment
 * popup instead of the ground details.
 */
package com.norribex.driverexam.activity.place;

import android.view.Gravity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.place.utils.PlaceDataUtils;
import com.norribex.driverexam.activity.place.widget.AllotCoachPopup;
import com.norribex.driverexam.activity.place.widget.ExaminationDetailPopup;
import com.norribex.driverexam.activity.place.widget.GroundDetailPopup;
import com.norribex.driverexam.activity.place.widget.HospitalInfoWindowView;
import com.norribex.driverexam.activity.place.widget.PoliceInfoWindowView;
import com.norribex.driverexam.bean.BaseDataResponseBean;
import com.lorvavik.lib.app.TopBarActivity;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 类描述：地图上显示一类点位（体检医院、场地、车管所、考场），点击点位弹出其详情
 */
@ContentView(R.layout.acty_place)
public class PlaceActivity extends TopBarActivity {

	/**
	 * setTopBar uses the ordinal to index R.array.place_types, so the constant order must match
	 * that array.
	 */
	public enum DataType {
		HOSPITAL, SPACE, COP, EXAM
	}

	public static final String EXTRA_DATA_TYPE = "data_type";

	@ViewInject(R.id.mvPlace)
	private MapView mMapView;
	private BaiduMap mBaiduMap;
	private DataType mDataType;
	/** 申请分配教练时的状态转移命令（如 applyCoach），场地点位此时弹出 AllotCoachPopup */
	private String mAllotcoach;

	@Override
	protected void initExtra() {
		// The type extra must be present, since setTopBar calls ordinal() on it.
		mDataType = (DataType) getIntent().getSerializableExtra(EXTRA_DATA_TYPE);
		mAllotcoach = getIntent().getStringExtra("allotcoach");
	}

	@Override
	protected void setTopBar() {
		tvTitle.setText(mResources.getStringArray(R.array.place_types)[mDataType.ordinal()]);
	}

	@Override
	protected void initUI() {
		mBaiduMap = mMapView.getMap();
		mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				showMarker(marker);
				// Returning true marks the tap as handled by this listener.
				return true;
			}
		});
		PlaceDataUtils.httpGetData(this, mDataType, new PlaceDataUtils.OnEventListener() {
			@Override
			public void onDataSaved(String data) {
				BaseDataResponseBean bean = new Gson().fromJson(data, BaseDataResponseBean.class);
				// Each place becomes one marker, and its fields reach the popups only through the
				// title text.
				for (BaseDataResponseBean.BaseData place : bean.resultData) {
					mBaiduMap.addOverlay(new MarkerOptions().position(new LatLng(place.latitude, place.longitude))
							.title(markerTitle(place)));
				}
			}
		});
	}

	/**
	 * 点位标题，逗号分隔，字段顺序即各弹窗的解析顺序
	 */
	private String markerTitle(BaseDataResponseBean.BaseData p) {
		// A missing phone becomes an empty field rather than the text "null".
		String phone = p.phone == null ? "" : p.phone;
		switch (mDataType) {
		case SPACE:
			// A space title holds name, address, latitude, longitude, id and grade. Exam sites put
			// the phone before the grade and the id last. Hospitals and police offices carry only
			// name, address and phone.
			return p.name + "," + p.address + "," + p.latitude + "," + p.longitude + "," + p.id + "," + p.grade;
		case EXAM:
			return p.name + "," + p.address + "," + p.latitude + "," + p.longitude + "," + phone + "," + p.grade
					+ "," + p.id;
		default:
			return p.name + "," + p.address + "," + phone;
		}
	}

	/**
	 * 点击点位：医院、车管所显示信息窗，考场、场地从底部弹出详情
	 */
	private void showMarker(Marker marker) {
		switch (mDataType) {
		case HOSPITAL:
			mBaiduMap.showInfoWindow(new InfoWindow(new HospitalInfoWindowView(this, marker), marker.getPosition(), -47));
			break;
		case COP:
			mBaiduMap.showInfoWindow(new InfoWindow(new PoliceInfoWindowView(this, marker), marker.getPosition(), -47));
			break;
		case EXAM:
			new ExaminationDetailPopup(this, this, marker).showAtLocation(mMapView, Gravity.BOTTOM, 0, 0);
			break;
		case SPACE:
			// The break inside this branch keeps the ground-detail popup from opening as well.
			if (mAllotcoach != null) {
				new AllotCoachPopup(this, this, marker, mAllotcoach).showAtLocation(mMapView, Gravity.BOTTOM, 0, 0);
				break;
			}
			new GroundDetailPopup(this, this, marker).showAtLocation(mMapView, Gravity.BOTTOM, 0, 0);
			break;
		}
	}
}
