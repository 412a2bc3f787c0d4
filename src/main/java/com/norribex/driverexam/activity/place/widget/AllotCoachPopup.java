/*
 * Shows a semi-transparent popup for a training ground picked on a Baidu map marker, then lets the
 * student ask for a coach. The constructor inflates and injects the views, and initUI sizes the
 * window, parses the marker's comma-separated title and starts a GET for that ground's details.
 * The response fills in the counts, the weekly new-student animation and the first coach's card.
 * It also stores the coach id, name and school age that the coach-info click passes on. Submitting
 * posts a state-transfer command. On success it sets the application's allotted flag to "Y", and
 * while that flag holds, later submit clicks stop with a toast.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.place.CoachDetailActivity;
import com.norribex.driverexam.activity.place.CoachListActivity;
import com.norribex.driverexam.activity.place.PlaceRecommendActivity;
import com.norribex.driverexam.activity.place.bean.AllotCoachDataBean;
import com.norribex.driverexam.activity.place.bean.AllotCoachRequestBean;
import com.norribex.driverexam.activity.place.bean.GroundAttachBean;
import com.norribex.driverexam.activity.place.bean.GroundDetailBean;
import com.norribex.driverexam.activity.place.bean.GroundDetailResponseBean;
import com.norribex.driverexam.activity.reservation.bean.StudyTypeBean;
import com.norribex.driverexam.activity.reservation.dialog.PromptSuccessPop;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.bean.CoachInfoBean;
import com.norribex.driverexam.tools.RequestUrl;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.LogUtil;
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
public class AllotCoachPopup extends PopupWindow {
	@ViewInject(R.id.tvName)
	private TextView tvName;
	@ViewInject(R.id.tvAddress)
	private TextView tvAddress;
	@ViewInject(R.id.rbGrade)
	private RatingBar rbGrade;
	@ViewInject(R.id.tvPinglunData)
	private TextView tvPinglunData;
	@ViewInject(R.id.rlCoachInfo)
	private RelativeLayout rlCoachInfo;
	@ViewInject(R.id.tvCoachCounts)
	private TextView tvCoachCounts;
	@ViewInject(R.id.tvStudentCounts)
	private TextView tvStudentCounts;
	@ViewInject(R.id.anvCurrWeekIncreaseStudents)
	private AnimationNumberView anvCurrWeekIncreaseStudents;
	@ViewInject(R.id.tvMore)
	private TextView tvMore;
	@ViewInject(R.id.imgCoachPhoto)
	private CircleImageView imgCoachPhoto;
	@ViewInject(R.id.tvCoachName)
	private TextView tvCoachName;
	@ViewInject(R.id.tvCoachCarNum)
	private TextView tvCoachCarNum;
	@ViewInject(R.id.tvSchoolAge)
	private TextView tvSchoolAge;
	@ViewInject(R.id.rbCoachGrade)
	private RatingBar rbCoachGrade;
	@ViewInject(R.id.imgCoachLevel)
	private ImageView imgCoachLevel;
	@ViewInject(R.id.imgGoldMedal)
	private ImageView imgGoldMedal;
	@ViewInject(R.id.allotcoach_submit)
	private TextView allotcoach_submit;

	@ViewInject(R.id.imgExperience)
	private ImageView imgExperience;

	/**
	 * Filled from the marker title in initInfo; id_space stays "" until then, and is used in the
	 * GET URL and passed to CoachListActivity.
	 */
	private String latitude = "", longitude = "", id_space = "";
	/**
	 * Raw JSON of the last ground-detail response whose resultCode was 0.
	 */
	private String httpResponseStr;
	private Context mContext;
	private Activity mActivity;
	private Marker mMarker;
	/**
	 * These stay "" when the response lists no coach, so the coach-detail intent then carries
	 * empty strings.
	 */
	private String coach_id = "", coach_name = "", coachschoolage = "";
	/**
	 * Command code placed in the state-transfer URL and handed on to CoachDetailActivity and
	 * PromptSuccessPop.
	 */
	private String mAllotcoach;
	private JKTApplication app;
	/**
	 * True by default; when false, showAtLocation does nothing.
	 */
	private boolean needShow = true;


	public AllotCoachPopup(Activity activity, Context context, Marker marker,
						   String allotcoach) {
		mActivity = activity;
		mContext = context;
		mMarker = marker;
		mAllotcoach = allotcoach;
		// The cast requires the running application object to be a JKTApplication.
		app = (JKTApplication) context.getApplicationContext();
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View parentView = inflater.inflate(R.layout.jkt_cdallotcoach_pop, null);
		setContentView(parentView);
		// Injection must come after setContentView and before initUI, because initUI writes to the
		// injected views, which are null until then.
		ViewUtils.inject(this, parentView);
		initUI();
	}

	private void initUI() {
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// Integer arithmetic, e.g. a 1920 px screen gives 1920 * 4 / 7 = 1097 px.
		this.setHeight(UIHelper.getScreenHeight(mActivity) * 4 / 7);
		this.setFocusable(true);
		allotcoach_submit.setText("申请分配教练");
		this.setOutsideTouchable(false);
		ColorDrawable dw = new ColorDrawable(0x99ffffff);
		this.setBackgroundDrawable(dw);
		this.setAnimationStyle(R.style.mypopwindow_anim_style);
		String title = mMarker.getTitle();
		// With an empty title nothing is parsed and no request is sent, so the popup shows the
		// layout's defaults.
		if (!StringUtil.isEmpty(title)) {
			initInfo(title);
		}
	}

	// The marker title holds: name,address,latitude,longitude,space id,rating
	private void initInfo(String title) {
		// The title needs at least six fields with no commas inside any field; index 5 must be
		// float text, or parsing throws.
		String[] info = title.split(",");
		tvName.setText(info[0]);
		tvAddress.setText(info[1]);
		rbGrade.setRating(Float.parseFloat(info[5]));
		latitude = info[2];
		longitude = info[3];
		id_space = info[4];

		// The request runs only after id_space is set, since the URL ends with it.
		httpGetMarkData();
	}

	private void httpGetMarkData() {
		String url = RequestUrl.cdxiangqing_url + "/" + id_space;
		final Type type = new TypeToken<GroundDetailResponseBean>() {
		}.getType();
		HttpHelper httpHelper = new HttpHelper(mContext, url,
				new HttpListener() {

					@Override
					public void onStart() {
					}

					@Override
					public void onResult(int errCode, String dataBean,
										 HashMap<String, String> errorMessage) {
						// An empty body and a body that fails to parse (gdrb left null) both show
						// the no-network toast.
						if (!StringUtil.isEmpty(dataBean)) {
							Gson gson = new Gson();
							GroundDetailResponseBean gdrb = null;
							try {
								gdrb = gson.fromJson(dataBean, type);
							} catch (JsonParseException e) {
								e.printStackTrace();
							}
							if (gdrb != null) {
								// Integer 0 means success; any other code shows the server's
								// resultMsg instead.
								if (gdrb.resultCode == 0) {
									httpResponseStr = dataBean;
									GroundDetailBean gdb = gdrb.resultData;

									List<GroundAttachBean> gabList = gdb.spaceAttachList;
									if (gabList != null && gabList.size() > 0) {
										// Keys are compared with the enum constant names and
										// unknown keys are ignored. If a key repeats, the last
										// value wins, and a repeated WEEK_STUDENT restarts the
										// animation.
										for (GroundAttachBean gab : gabList) {
											String attach_key = gab.attach_key;

											if (attach_key
													.equals(GroundAttachBean.ATTACH_KEY_TYPE.WEEK_STUDENT
															.toString())) {
												initialNewStudentView(gab.attach_val);
											} else if (attach_key
													.equals(GroundAttachBean.ATTACH_KEY_TYPE.COACH_NUM
															.toString())) {
												tvCoachCounts
														.setText(gab.attach_val);
											} else if (attach_key
													.equals(GroundAttachBean.ATTACH_KEY_TYPE.STUDENT_NUM
															.toString())) {
												tvStudentCounts
														.setText(gab.attach_val);
											}
										}
									}
									List<CoachInfoBean> spaceCoachCarList = gdb.spaceCoachCarList;
									if (spaceCoachCarList != null
											&& spaceCoachCarList.size() > 0) {
										// Only the first coach in the list is displayed.
										CoachInfoBean cib = spaceCoachCarList
												.get(0);
										String is_gold = cib.is_gold_coach;
										coach_id=cib.id_crm_coach_info;
										coach_name=cib.coach_name;
										// These three values feed the rlCoachInfo click. The
										// stored school age comes from getYear(), while
										// tvSchoolAge below shows the raw school_age field.
										coachschoolage=cib.getYear();
										LogUtil.i("教练名字——————"+coach_name);
										LogUtil.i("教练年龄——————"+coachschoolage);
										tvCoachName.setText(cib.coach_name);
										tvCoachCarNum
												.setText(cib.plate_number + " "
														+ cib.car_brand);
										tvSchoolAge.setText(cib.school_age);
										String bar = cib.assess;
										// A coach with no assess yet shows no stars; any other
										// must be numeric text.
										rbCoachGrade.setRating(StringUtil.isEmpty(bar) ? 0 : Float.parseFloat(bar));
										// Only C2 swaps the level image; every other car type
										// keeps the layout's default.
										if (CoachInfoBean.CAR_TYPE.C2.toString().equals(
												cib.car_type)) {
											imgCoachLevel
													.setBackgroundResource(R.drawable.jkt_cdjlxq_c2);
										}
										if ("Y".equals(is_gold)) {
											imgGoldMedal
													.setVisibility(View.VISIBLE);
										}
										// The loaded bitmap is given to the circle view through
										// setmSrc and redrawn with invalidate. A failed load
										// leaves the default image.
										BitmapUtils bitmapUtils = new BitmapUtils(
												mContext);
										bitmapUtils.display(
												imgCoachPhoto,
												cib.head_image_url,
												new BitmapLoadCallBack<View>() {

													@Override
													public void onLoadCompleted(
															View container,
															String uri,
															Bitmap bitmap,
															BitmapDisplayConfig config,
															BitmapLoadFrom from) {
														imgCoachPhoto
																.setmSrc(bitmap);
														imgCoachPhoto.invalidate();
													}

													@Override
													public void onLoadFailed(
															View container,
															String uri,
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
				});
		httpHelper.httpGet(null, type);
	}

	private void initialNewStudentView(String value) {
		anvCurrWeekIncreaseStudents.setText(value);
		// value must be integer text or parseInt throws; the view counts up to that number over
		// 1000 ms.
		anvCurrWeekIncreaseStudents.withNumber(Integer.parseInt(value));
		anvCurrWeekIncreaseStudents.setDuration(1000);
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
		// Lets the caller build the popup but stop it from appearing.
		if (needShow) {
			super.showAtLocation(parent, gravity, x, y);
		}
	}

	@OnClick({ R.id.allotcoach_submit, R.id.rlCoachInfo, R.id.tvMore })
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.allotcoach_submit:
				// The flag is set to "Y" by a successful allotCoach, so a repeat click shows this
				// toast and disables the button without sending anything.
				if("Y".equals(app.getAlloted())){
					ToastUtil.textToast(mActivity, "抱歉，二十四小时之内只能提出一次申请哦");
					allotcoach_submit.setClickable(false);
					return;
				}
				allotCoach();
				break;
			case R.id.rlCoachInfo:
				// If the detail response has not arrived yet, the coach extras are empty strings.
				Intent intent1 = new Intent(mActivity, CoachDetailActivity.class);
				intent1.putExtra("coachid",coach_id);
				intent1.putExtra("coachname", coach_name);
				intent1.putExtra("coachschoolage", coachschoolage);
				intent1.putExtra("allotcoach", mAllotcoach);
				mActivity.startActivity(intent1);
				break;
			case R.id.tvMore:
				// Started from mContext, not mActivity; coach_type "allotcoach" and the space id
				// tell the list what to show.
				Intent intent = new Intent(mContext, CoachListActivity.class);
				intent.putExtra("coach_type", "allotcoach");
				intent.putExtra("spaceid", id_space);
				mContext.startActivity(intent);
				break;
			case R.id.rlRecommend:
				mContext.startActivity(new Intent(mContext,
						PlaceRecommendActivity.class));
				break;
			default:
				break;
		}
	}

	private void allotCoach() {
		// E.g. student id "7" and command "applyCoach" give circulationtype +
		// "7/command/applyCoach/stateTransfer".
		String url = RequestUrl.circulationtype+ app.getStudentid()+"/command/"+mAllotcoach+"/stateTransfer";
		final Type type = new TypeToken<StudyTypeBean>() {}.getType();
		HttpHelper httpHelper = new HttpHelper(mActivity, url,
				new HttpListener() {

					@Override
					public void onCancelled() {}

					@Override
					public void onStart() {}

					@Override
					public void onResult(int errCode, String dataBean,
										 HashMap<String, String> errorMessage) {
						// A null or blank body, or one that fails to parse, ends silently here
						// with no toast.
						if (dataBean != null && dataBean.trim().length() > 0) {
							StudyTypeBean studytype = null;
							try {
								studytype = new Gson().fromJson(dataBean, type);
							} catch (JsonParseException e) {
								e.printStackTrace();
							}
							if(studytype!=null){
								// This bean's resultCode is compared as the string "0", unlike the
								// integer check in the ground-detail response.
								if ("0".equals(studytype.resultCode)) {
									PromptSuccessPop pop=new PromptSuccessPop(mActivity,mAllotcoach);
									pop.show();
									allotcoach_submit.setClickable(false);
									// Setting the flag makes later clicks take the early return in
									// onClick.
									app.setAlloted("Y");
								} else {
									ToastUtil.textToast(mActivity, studytype.resultMsg);
								}
							}

						}
					}
				});
		// The POST body is the request bean, whose paramJson holds the JSON of a data bean
		// carrying only opr_id_student.
		AllotCoachRequestBean allotcoachrequestbean=new AllotCoachRequestBean();
		AllotCoachDataBean allotcoachdatabean=new AllotCoachDataBean();
		allotcoachdatabean.opr_id_student=app.getStudentid();
		allotcoachrequestbean.paramJson=new Gson().toJson(allotcoachdatabean);
		// The listener above only runs after this call sends the request.
		httpHelper.httpPost(allotcoachrequestbean,null, type);

	}

	public boolean isNeedShow() {
		return needShow;
	}

	public void setNeedShow(boolean needShow) {
		this.needShow = needShow;
	}
}
