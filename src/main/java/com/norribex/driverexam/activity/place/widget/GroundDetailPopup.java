/*
 * Shows a popup for a practice ground picked from a map marker. The constructor inflates the
 * layout, injects the annotated views, then sizes the window and reads the marker title, which
 * carries name, address, latitude, longitude, ground id and rating separated by commas. The ground
 * id drives one GET request whose callback fills the student and coach counts, the weekly
 * new-student figure and the first coach's card, and keeps the raw JSON. Click handlers later read
 * the fields that callback sets, so until it succeeds the coach and detail screens get empty
 * strings or are refused.
 */
package com.norribex.driverexam.activity.place.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.common.mechat.MeChat;
import com.norribex.driverexam.activity.mine.LoginActivity;
import com.norribex.driverexam.activity.place.CoachDetailActivity;
import com.norribex.driverexam.activity.place.PlaceDetailActivity;
import com.norribex.driverexam.activity.place.PlaceRecommendActivity;
import com.norribex.driverexam.activity.place.PlaceViewActivity;
import com.norribex.driverexam.activity.place.bean.GroundAttachBean;
import com.norribex.driverexam.activity.place.bean.GroundDetailBean;
import com.norribex.driverexam.activity.place.bean.GroundDetailResponseBean;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.bean.CoachInfoBean;
import com.norribex.driverexam.tools.RequestUrl;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.lorvavik.lib.utils.UIHelper;
import com.lorvavik.lib.widget.AnimationNumberView;
import com.lorvavik.lib.widget.CircleImageView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

@SuppressLint("ViewConstructor")
public class GroundDetailPopup extends PopupWindow {
	@ViewInject(R.id.tvName)
	private TextView tvName;
	@ViewInject(R.id.tvAddress)
	private TextView tvAddress;
	@ViewInject(R.id.tvStudentCounts)
	private TextView tvStudentCounts;
	@ViewInject(R.id.tvCoachCounts)
	private TextView tvCoachCounts;
	@ViewInject(R.id.tvPinglunData)
	private TextView tvPinglunData;
	@ViewInject(R.id.anvCurrWeekIncreaseStudents)
	private AnimationNumberView anvCurrWeekIncreaseStudents;
	@ViewInject(R.id.rbGrade)
	private RatingBar rbGrade;
	@ViewInject(R.id.tvMore)
	private TextView tvMore;

	@ViewInject(R.id.imgCoachPhoto)
	private CircleImageView imgCoachPhoto;
	@ViewInject(R.id.tvCoachName)
	private TextView tvCoachName;
	@ViewInject(R.id.ivSex)
	private ImageView ivSex;
	@ViewInject(R.id.tvCoachCarNum)
	private TextView tvCoachCarNum;
	@ViewInject(R.id.tvSchoolAge)
	private TextView tvSchoolAge;
	@ViewInject(R.id.rbCoachGrade)
	private RatingBar rbCoachGrade;// 教练评论
	@ViewInject(R.id.imgCoachLevel)
	private ImageView imgCoachLevel;// 教练等级
	@ViewInject(R.id.ivAppointType)
	private ImageView ivAppointType;
	@ViewInject(R.id.imgGoldMedal)
	private ImageView imgGoldMedal;// 黄金教练

	private Activity mActivity;
	private Context mContext;
	private JKTApplication app;
	private Marker mMarker;
	/**
	 * Filled from the marker title and forwarded unchanged to the detail screen; they stay empty
	 * when the title is empty.
	 */
	private String latitude = "";
	private String longitude = "";
	/**
	 * Ground id from the marker title; it ends the detail request URL and is passed to the
	 * panorama and detail screens.
	 */
	private String id_space = "";
	/**
	 * Raw JSON of the last response whose resultCode was 0; it stays null until then, and the More
	 * button refuses to open the detail screen while it is null or empty.
	 */
	private String httpResponseStr;

	// 教练信息
	private String coach_id = "";
	private String coach_name = "";
	private String coachschoolage = "";

	/**
	 * Gates showAtLocation; nothing in this class changes it from true.
	 */
	private boolean needShow = true;

	public GroundDetailPopup(Activity activity, Context context, Marker marker) {
		mActivity = activity;
		mContext = context;
		mMarker = marker;
		app = (JKTApplication) context.getApplicationContext();
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View parentView = inflater.inflate(R.layout.jkt_cdxiangqing_pop, null);

		setContentView(parentView);
		// Injection must run before initUI, because initInfo writes into the injected views, which
		// are null until ViewUtils binds them.
		ViewUtils.inject(this, parentView);
		initUI();
	}

	private void initUI() {
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		// Height is four sevenths of the screen with integer division: a 1920-pixel screen gives
		// 1920 * 4 / 7 = 1097.
		this.setHeight(UIHelper.getScreenHeight(mActivity) * 4 / 7);
		this.setFocusable(true);
		this.setOutsideTouchable(false);
		ColorDrawable dw = new ColorDrawable(0x99FFFFFF);
		this.setBackgroundDrawable(dw);

		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.mypopwindow_anim_style);
		// With an empty title the views keep their layout defaults and no request is made.
		String title = mMarker.getTitle();
		if (!StringUtil.isEmpty(title)) {
			initInfo(title);
		}
	}

	private void initInfo(String title) {
		// Fields are positional: for a title like "North Ground,Main Rd,30.1,120.2,42,4.5" the
		// name is info[0], the coordinates info[2] and info[3], the ground id info[4] and the
		// rating 4.5 comes from info[5]. Split without a limit drops trailing empty fields.
		String[] info = title.split(",");
		tvName.setText(info[0]);
		tvAddress.setText(info[1]);
		rbGrade.setRating(Float.parseFloat(info[5]));
		this.latitude = info[2];
		this.longitude = info[3];
		this.id_space = info[4];
		// The request starts only after id_space is set, since the URL is built from it.
		httpGetMarkData();
	}

	private void httpGetMarkData() {

		// For ground id 42 the URL is the base detail URL followed by "/42".
		String url = RequestUrl.cdxiangqing_url + "/" + id_space;
		final Type type = new TypeToken<GroundDetailResponseBean>() {
		}.getType();
		new HttpHelper(mContext, url, new HttpListener() {

			@Override
			public void onStart() {
			}

			@Override
			public void onResult(int errCode, String dataBean,
					HashMap<String, String> error) {
				// An empty body or a result Gson cannot produce shows the no-network tip, and a
				// non-zero resultCode shows the server's resultMsg; only resultCode 0 updates the
				// views.
				if (!StringUtil.isEmpty(dataBean)) {
					GroundDetailResponseBean gdrb = new Gson().fromJson(
							dataBean, type);
					if (gdrb != null) {
						if (gdrb.resultCode == 0) {
							// Stored only on success, so the More button can tell whether detail
							// data exists.
							httpResponseStr = dataBean;
							GroundDetailBean gdb = gdrb.resultData;
							List<GroundAttachBean> gabList = gdb.spaceAttachList;
							if (gabList != null && gabList.size() > 0) {
								// Each attachment is a key/value pair; keys are compared with the
								// enum names, and unknown keys are ignored.
								for (GroundAttachBean gab : gabList) {
									String attach_key = gab.attach_key;
									if (attach_key
											.equals(GroundAttachBean.ATTACH_KEY_TYPE.WEEK_STUDENT
													.toString())) {
										initialNewStudentView(gab.attach_val);
									} else if (attach_key
											.equals(GroundAttachBean.ATTACH_KEY_TYPE.COACH_NUM
													.toString())) {
										tvCoachCounts.setText(gab.attach_val);
									} else if (attach_key
											.equals(GroundAttachBean.ATTACH_KEY_TYPE.STUDENT_NUM
													.toString())) {
										tvStudentCounts.setText(gab.attach_val);
									}
								}
							}
							List<CoachInfoBean> spaceCoachCarList = gdb.spaceCoachCarList;
							if (spaceCoachCarList != null
									&& spaceCoachCarList.size() > 0) {
								// Only the first coach in the list is shown; its id, name and
								// school age are kept for the coach detail click.
								CoachInfoBean cib = spaceCoachCarList.get(0);
								String is_gold = cib.is_gold_coach;
								coach_id = cib.id_crm_coach_info;
								coach_name = cib.getCoach_name();
								coachschoolage = cib.school_age;
								tvCoachName.setText(cib.coach_name);
								tvCoachCarNum.setText(cib.plate_number + " "
										+ cib.car_brand);
								tvSchoolAge.setText(cib.school_age);
								// A coach with no assess yet shows no stars; any other must
								// parse as a float.
								float bar = StringUtil.isEmpty(cib.assess) ? 0 : Float.parseFloat(cib.assess);
								rbCoachGrade.setRating(bar);
								// Any value other than "1" gets the female icon.
								if (cib.coach_sex.equals("1")) {// 1：男

									ivSex.setImageResource(R.drawable.icon_male);
								} else {
									ivSex.setImageResource(R.drawable.icon_female);
								}
								// Only C2 changes the level image; other car types keep the
								// layout's image.
								if (CoachInfoBean.CAR_TYPE.C2.toString()
										.equals(cib.car_type)) {
									imgCoachLevel
											.setBackgroundResource(R.drawable.jkt_cdjlxq_c2);
								}

								// The medal is only made visible here and never hidden again in
								// this class.
								if ("Y".equals(is_gold)) {
									imgGoldMedal.setVisibility(View.VISIBLE);
								}
								// Codes other than the two listed leave the appointment icon
								// unchanged.
								if (cib.appoint_type_code
										.equals("ONE_TO_ONE")) {
									// 一对一私教
									ivAppointType
											.setImageResource(R.drawable.icon_one2one);
								} else if (cib.appoint_type_code
										.equals("ONE_TO_FOUR")) {
									// 一对四小班
									ivAppointType
											.setImageResource(R.drawable.icon_one2four);
								}
								// The coach photo loads asynchronously, and the callback draws the
								// bitmap into the circular view itself.
								BitmapUtils bitmapUtils = new BitmapUtils(
										mContext);
								bitmapUtils.display(imgCoachPhoto,
										cib.head_image_url,
										new BitmapLoadCallBack<View>() {

											@Override
											public void onLoadCompleted(
													View arg0, String arg1,
													Bitmap bitmap,
													BitmapDisplayConfig arg3,
													BitmapLoadFrom arg4) {

												// setmSrc hands the bitmap to the circular view, and
												// invalidate asks for a redraw so it appears.
												imgCoachPhoto.setmSrc(bitmap);
												imgCoachPhoto.invalidate();

											}

											// 加载失败
											@Override
											public void onLoadFailed(
													View container, String uri,
													Drawable drawable) {
											}
										});
							}

						} else {
							ToastUtil.textToastOnce(mContext,
									gdrb.resultMsg);
						}
					} else {
						ToastUtil.textToastOnce(mContext,
								R.string.no_network_tips);
					}
				} else {
					ToastUtil.textToastOnce(mContext,
							R.string.no_network_tips);
				}
			}

			@Override
			public void onCancelled() {
			}
		}).httpGet(null, type);
	}

	/**
	 * The value must be an integer string, since Integer.parseInt is applied to it; the text is
	 * set first, then the parsed count goes to the number view and its one-second animation
	 * starts.
	 */
	private void initialNewStudentView(String value) {
		anvCurrWeekIncreaseStudents.setText(value);
		anvCurrWeekIncreaseStudents.withNumber(Integer.parseInt(value));
		anvCurrWeekIncreaseStudents.setDuration(1000L);// 速度
		anvCurrWeekIncreaseStudents.start();
		anvCurrWeekIncreaseStudents
				.setOnEnd(new AnimationNumberView.EndListener() {
					@Override
					public void onEndFinish() {
					}
				});
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		// The window appears only while needShow is true.
		if (needShow) {
			super.showAtLocation(parent, gravity, x, y);
		}

	}

	/**
	 * 界面点击事件
	 */
	@OnClick({ R.id.rlRecommend, R.id.rlExperience, R.id.rlOnlineConsultation,
			R.id.rlCoachInfo, R.id.tvMore })
	public void onClick(View v) {
		// Each case opens its screen from the popup's context; the popup is not dismissed here.
		switch (v.getId()) {
		case R.id.rlRecommend: // 试驾场地推荐按钮
			mContext.startActivity(new Intent(mContext, PlaceRecommendActivity.class));
			break;
		case R.id.rlExperience: // 全景体验按钮
			// The panorama needs a login: guests get a toast and the login screen, tagged with the
			// "lookcd" extra.
			if (!app.getIslogin()) {
				ToastUtil.textToastOnce(mContext, "请先登录");
				Intent intent = new Intent(mContext,
						LoginActivity.class);
				intent.putExtra("lookcd", "lookcd");
				mContext.startActivity(intent);
			} else {
				Intent intent = new Intent(mContext,
						PlaceViewActivity.class);
				// Name and address are read back from the text views, so they match what the
				// marker title supplied.
				intent.putExtra("cd_name", tvName.getText().toString().trim());
				intent.putExtra("cd_dizhi", tvAddress.getText().toString()
						.trim());
				intent.putExtra("id_space", id_space);
				mContext.startActivity(intent);
			}

			break;
		case R.id.rlOnlineConsultation:// 在线咨询
			MeChat.getInstance().meChatClientStart();
			break;
		case R.id.rlCoachInfo:// 教练详情
			// Coach detail starts from the activity rather than the context; before a successful
			// response the coach id, name and school age are empty strings.
			Intent intent1 = new Intent(mActivity, CoachDetailActivity.class);
			intent1.putExtra("coachid", coach_id);
			intent1.putExtra("coachname", coach_name);
			intent1.putExtra("coachschoolage", coachschoolage);
			mActivity.startActivity(intent1);
			break;
		case R.id.tvMore:
			Intent it = new Intent(mContext, PlaceDetailActivity.class);
			it.putExtra("cd_name", tvName.getText().toString().trim());
			it.putExtra("cd_dizhi", tvAddress.getText().toString().trim());
			it.putExtra("lat", latitude);
			it.putExtra("long", longitude);
			it.putExtra("id_space", id_space);
			it.putExtra("json_value", httpResponseStr);
			// The rating goes as text, so a rating of 4.5 becomes "4.5".
			it.putExtra("cd_bar", "" + rbGrade.getRating());
			// The intent is built first but launched only once a successful response has been
			// stored.
			if (httpResponseStr == null || "".equals(httpResponseStr)) {
				ToastUtil.textToastOnce(mContext, "数据不完整");
			} else {
				mContext.startActivity(it);
			}

			break;
		default:
			break;
		}
	}
}
