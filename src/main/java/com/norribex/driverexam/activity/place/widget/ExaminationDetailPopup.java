/*
 * Shows a pop-up card for one exam site taken from a Baidu map marker. The constructor inflates
 * and injects the layout, and `initUI` sets the window style, then parses the marker title as a
 * comma-separated record: name, address, latitude, longitude, phone, grade and place id. Those
 * values then drive the click handler, which opens the detail screen, offers to dial the phone
 * number or opens the guide screen. The `needShow` flag decides whether `showAtLocation` displays
 * the window at all.
 */
package com.norribex.driverexam.activity.place.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.place.ExamDetailActivity;
import com.norribex.driverexam.activity.place.ExamGuideActivity;
import com.lorvavik.lib.app.BaseDialog;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

@SuppressLint("ViewConstructor")
public class ExaminationDetailPopup extends PopupWindow {

	private Context mContext;
	private Activity mActivity;

	@ViewInject(R.id.tvExamName)
	private TextView tvExamName;
	@ViewInject(R.id.tvExamAddress)
	private TextView tvExamAddress;
	@ViewInject(R.id.imgExamPhone)
	private ImageView imgExamPhone;
	@ViewInject(R.id.tvGetExamOder)
	private TextView tvGetExamOder;
	@ViewInject(R.id.tvReservationSimulation)
	private TextView tvReservationSimulation;

	@ViewInject(R.id.tvIntroduction)
	private TextView tvIntroduction;

	@ViewInject(R.id.tvMore)
	private TextView tvMore;

	/* marker数据 */
	private Marker mMarker;

	/**
	 * These are filled once from the title and stay null when the title has too few parts; the
	 * null values then go out as intent extras.
	 */
	private String latitude;
	private String longitude;
	private String examPhoneNum;
	private String examGrade;
	/**
	 * Defaults to true, so the popup shows unless a caller turns it off.
	 */
	private boolean needShow = true;
	private String idJktPlaceInfo;

	@SuppressWarnings("deprecation")
	public ExaminationDetailPopup(Activity activity, Context context, Marker marker) {
		mActivity = activity;
		mContext = context;
		mMarker = marker;
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View parentView = inflater.inflate(R.layout.jkt_exam_pop, null);
		this.setContentView(parentView);

		ViewUtils.inject(this, parentView);

		initUI();
	}

	@SuppressWarnings("deprecation")
	private void initUI() {
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT); // 宽度
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // 高度
		setFocusable(true); // 设置popupwindow可点击
		setOutsideTouchable(false);
		// The colour is ARGB, with alpha 0x99, which is 153 of 255.
		ColorDrawable dw = new ColorDrawable(0x99FFFFFF); // 设置半透明背景颜色

		setBackgroundDrawable(dw);
		setAnimationStyle(R.style.mypopwindow_anim_style); // 设置动画

		// With an empty title no parsing happens, and the views keep their layout defaults.
		String title = mMarker.getTitle();
		if (!StringUtil.isEmpty(title)) {
			initInfo(title);
		}
	}

	private void initInfo(String title) {
		if (!StringUtil.isEmpty(title)) {
			// Fields are taken by position. For example, "Center,1 Road,30.1,120.2, 555 ,3,77"
			// yields the name "Center", latitude "30.1", phone "555" (trimmed) and place id "77".
			// Java's `split` drops trailing empty parts, so "A,B,,," gives only two fields.
			String[] info = title.split(",");
			if (info.length > 0) {
				tvExamName.setText(info[0]);
			}
			if (info.length > 1) {
				tvExamAddress.setText(info[1]);
			}
			if (info.length > 2) {
				latitude = info[2];
			}
			if (info.length > 3) {
				longitude = info[3];
			}
			if (info.length > 4) {
				// Only the phone number is trimmed; a blank entry leaves `examPhoneNum` null,
				// which sends a tap on the phone icon to the toast branch.
				if (!StringUtil.isEmpty(info[4])) {
					examPhoneNum = info[4].trim();
				}
			}
			if (info.length > 5) {
				examGrade = info[5];
			}
			if (info.length > 6) {
				idJktPlaceInfo = info[6];
			}
		}
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		// When `needShow` is false, the call is swallowed; only this show method is gated.
		if (needShow) {
			super.showAtLocation(parent, gravity, x, y);
		}
	}

	@OnClick({ R.id.tvMore, R.id.imgExamPhone, R.id.tvGetExamOder, R.id.tvReservationSimulation, R.id.tvIntroduction })
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tvMore:
				Intent xq_intent = new Intent(mContext, ExamDetailActivity.class);
				// The name and address are read back from the text views, trimmed; the other
				// extras come from the parsed fields.
				xq_intent.putExtra("exam_name", tvExamName.getText().toString().trim());
				xq_intent.putExtra("exam_dizhi", tvExamAddress.getText().toString().trim());
				xq_intent.putExtra("lat", latitude);
				xq_intent.putExtra("long", longitude);
				xq_intent.putExtra("exam_bar", examGrade);
				xq_intent.putExtra("exam_phone", examPhoneNum);
				xq_intent.putExtra("id_jkt_place_info", idJktPlaceInfo);
				mContext.startActivity(xq_intent);
				break;
			case R.id.imgExamPhone:
				// With no number, as for a hospital, a toast tells so instead of the call dialog.
				if (StringUtil.isEmpty(examPhoneNum)) {
					ToastUtil.textToastOnce(mContext, String.format(
							mContext.getResources().getString(R.string.tips_no_num), tvExamName.getText()));
					break;
				}
				// A confirm dialog: button 0 cancels, and button 1 opens the dialer with the
				// number filled in through ACTION_DIAL, which does not place the call itself.
				BaseDialog baseDialog = BaseDialog.getDialog(mContext);
				baseDialog.setTitleText(R.string.tips_title)
						.setMessage(mContext.getResources().getString(R.string.tips_make_call_to_exam) + examPhoneNum)
						.setButton(0, R.string.btn_no, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
							}
						}).setButton(1, R.string.btn_confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						Intent intent = new Intent(Intent.ACTION_DIAL);
						intent.setData(Uri.parse("tel:" + examPhoneNum));
						mContext.startActivity(intent);
					}
				});
				baseDialog.show();
				break;
			case R.id.tvIntroduction:
				// Only the place id is passed, so the guide screen depends on the seventh title
				// field being present.
				Intent intent1 = new Intent(mContext, ExamGuideActivity.class);
				intent1.putExtra("id_jkt_place_info", idJktPlaceInfo);
				mContext.startActivity(intent1);
				break;
			default:
				break;
		}
	}

	public boolean isNeedShow() {
		return needShow;
	}

	/**
	 * Affects only later `showAtLocation` calls; a window already showing stays up.
	 */
	public void setNeedShow(boolean needShow) {
		this.needShow = needShow;
	}
}
