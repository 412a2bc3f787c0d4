/*
 * Builds and runs a pop-up filter panel for coach search. The constructor inflates the layout,
 * injects the views, sizes the window and registers one listener on each of four radio groups,
 * then fetches the filter options from the server for city id 1. The response fills each group
 * with radio buttons in rows of three, and a section whose list is null or empty is hidden. Each
 * selection copies the button's key tag into the shared `filterbean`. Submit dismisses the window
 * and hands that bean to the `PassValue` callback, and `clearCond` resets both the checks and the
 * bean.
 */
package com.norribex.driverexam.activity.place.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.place.bean.CoachSearchConBean;
import com.norribex.driverexam.activity.place.bean.FilterBean;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.tools.RequestUrl;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.lorvavik.lib.utils.UIHelper;
import com.lorvavik.lib.widget.FlowRadioGroup;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class ConditionPop extends PopupWindow {

	/**
	 * Used to inflate the views, to measure the screen, for the HTTP request and for toasts; it is
	 * also cast to get the application object.
	 */
	private Activity context;
	@ViewInject(R.id.course)
	private LinearLayout course;
	@ViewInject(R.id.serviceobject)
	private LinearLayout serviceobject;
	@ViewInject(R.id.area)
	private LinearLayout area;
	@ViewInject(R.id.Level)
	private LinearLayout level;

	@ViewInject(R.id.coursecondition)
	private FlowRadioGroup coursecondition;
	@ViewInject(R.id.servicecondition)
	private FlowRadioGroup servicecondition;
	@ViewInject(R.id.areacondition)
	private FlowRadioGroup areacondition;
	@ViewInject(R.id.Levelcondition)
	private FlowRadioGroup levelcondition;
	@ViewInject(R.id.tvsubmit)
	private TextView tvsubmit;
	private JKTApplication app;
	/**
	 * One instance for the life of the popup: the four listeners and `clearCond` change it in
	 * place, and submit passes this same reference, so the receiver holds an object that later
	 * selections keep changing.
	 */
	private FilterBean filterbean = new FilterBean();
	private PassValue passvalue;

	/**
	 * Tags each button with its group; `addview` uses it to pick an id offset and `addgroup` uses
	 * it to pick the target radio group.
	 */
	private enum CONDITIONTYPE {
		//教练类型
		COURSE,
		//服务对象
		SERVICE,
		AREA,
		LEVEL
	}

	public ConditionPop(Activity context) {
		this.context = context;
		this.app = (JKTApplication) context.getApplication();
		View customview = LayoutInflater.from(context).inflate(R.layout.jkt_coachsearch_condition, null);
		this.setContentView(customview);
		// Injection must run after the content view is inflated and before `initview`, which
		// dereferences every injected field; reversing the order would throw a
		// NullPointerException.
		ViewUtils.inject(this, customview);
		initview();

	}

	private void initview() {
		this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
		// The height is 84% of the screen, truncated to an int; for example, a 1920 px screen
		// gives 1612.8, stored as 1612.
		this.setHeight((int) (UIHelper.getScreenHeight(context) * 8.4 / 10));
		this.setOutsideTouchable(false);
		coursecondition.setOnCheckedChangeListener(new FlowRadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(FlowRadioGroup group, int checkedId) {
				// The key was stored under `tag_first` by `addview`, so the selected button's
				// server code becomes the filter value.
				RadioButton rb = (RadioButton) group.findViewById(checkedId);
				filterbean.train_type_code = (String) rb.getTag(R.id.tag_first);
			}
		});
		servicecondition.setOnCheckedChangeListener(new FlowRadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(FlowRadioGroup group, int checkedId) {
				RadioButton rb = (RadioButton) group.findViewById(checkedId);
				filterbean.appoint_type_code = (String) rb.getTag(R.id.tag_first);
			}
		});
		areacondition.setOnCheckedChangeListener(new FlowRadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(FlowRadioGroup group, int checkedId) {
				RadioButton rb = (RadioButton) group.findViewById(checkedId);
				filterbean.id_jkt_area_info = (String) rb.getTag(R.id.tag_first);
			}
		});
		levelcondition.setOnCheckedChangeListener(new FlowRadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(FlowRadioGroup group, int checkedId) {
				RadioButton rb = (RadioButton) group.findViewById(checkedId);
				filterbean.is_gold_coach = (String) rb.getTag(R.id.tag_first);
			}
		});
		getSearchCon();
		tvsubmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The window is closed first, and the filter is then delivered whether or not a
				// selection was made; unselected fields keep their last value.
				if (ConditionPop.this.isShowing()) {
					ConditionPop.this.dismiss();
				}
				// `filterbean` is initialised at declaration, so this only skips delivery when
				// `setPassvalue` was never called; in that case submit just closes the window.
				if (filterbean != null && passvalue != null) {
					passvalue.passvalue(filterbean);
				}
			}
		});
	}

	/**
	 * Requests the condition lists with a fixed query of `id_jkt_city_info=1`, parses the body
	 * with Gson into `CoachSearchConBean` and builds one radio section per list.
	 */
	public void getSearchCon() {
		final Type type = new TypeToken<CoachSearchConBean>() {
		}.getType();
		HttpHelper httpHelper = new HttpHelper(context, RequestUrl.get_condition_url + "id_jkt_city_info=1",
				new HttpListener() {
					@Override
					public void onStart() {
					}

					@Override
					public void onResult(int errCode, String dataBean, HashMap<String, String> errorMessage) {
						// An empty body is ignored silently; a parsed result with a non-zero
						// `resultCode` only shows `resultMsg`, and a null `resultData` changes
						// nothing.
						if (!StringUtil.isEmpty(dataBean)) {
							Gson gson = new Gson();
							CoachSearchConBean cscb = gson.fromJson(dataBean, type);
							if (cscb != null) {
								if (cscb.resultCode == 0) {
									CoachSearchConBean.ResultDataEntity resultDataEntity = cscb.resultData;
									if (resultDataEntity != null) {
										List<CoachSearchConBean.ResultDataEntity.CarTypeListEntity> cartypelist = resultDataEntity.carTypeList;
										if (cartypelist != null && cartypelist.size() > 0) {
											int i = 0;
											LinearLayout newlin = null;
											for (CoachSearchConBean.ResultDataEntity.CarTypeListEntity cartype : cartypelist) {
												// Groups the buttons into rows of three, and a
												// finished row is added before a new one starts. For
												// example, with 7 items a row starts at i=0, 3 and
												// 6; rows 1 and 2 are added at i=3 and i=6, and the
												// last row of one button is added after the loop.
												if (i % 3 == 0) {
													if (i != 0) {
														addgroup(newlin, CONDITIONTYPE.COURSE);
													}
													newlin = newlin();
													newlin.setOrientation(LinearLayout.HORIZONTAL);
												}
												addview(newlin, cartype.carTypeCode, cartype.carTypeName,
														CONDITIONTYPE.COURSE, i);

												i++;
											}
											// Adds the last row, full or partial; without it the
											// final one to three buttons would never appear.
											addgroup(newlin, CONDITIONTYPE.COURSE);
										} else {
											// With no options, the whole section is hidden rather
											// than shown empty.
											course.setVisibility(View.GONE);
										}
										List<CoachSearchConBean.ResultDataEntity.CarServiceTypeListEntity> servicetypelist = resultDataEntity.carServiceTypeList;
										if (servicetypelist != null && servicetypelist.size() > 0) {
											int i = 0;
											LinearLayout newlin = null;
											for (CoachSearchConBean.ResultDataEntity.CarServiceTypeListEntity servicetype : servicetypelist) {
												if (i % 3 == 0) {
													if (i != 0) {
														addgroup(newlin, CONDITIONTYPE.SERVICE);
													}
													newlin = newlin();
													newlin.setOrientation(LinearLayout.HORIZONTAL);
												}
												addview(newlin, servicetype.carServiceTypeCode, servicetype.carServiceTypeName,
														CONDITIONTYPE.SERVICE, i);
												i++;
											}
											addgroup(newlin, CONDITIONTYPE.SERVICE);
										} else {
											serviceobject.setVisibility(View.GONE);
										}
										List<CoachSearchConBean.ResultDataEntity.AreaInfoVoListEntity> areainfolist = resultDataEntity.areaInfoVoList;
										if (areainfolist != null && areainfolist.size() > 0) {
											int i = 0;
											LinearLayout newlin = null;
											for (CoachSearchConBean.ResultDataEntity.AreaInfoVoListEntity areainfo : areainfolist) {
												if (i % 3 == 0) {
													if (i != 0) {
														addgroup(newlin, CONDITIONTYPE.AREA);
													}
													newlin = newlin();
													newlin.setOrientation(LinearLayout.HORIZONTAL);
												}
												addview(newlin, areainfo.id_jkt_area_info, areainfo.area_name,
														CONDITIONTYPE.AREA, i);
												i++;
											}
											addgroup(newlin, CONDITIONTYPE.AREA);
										} else {
											area.setVisibility(View.GONE);
										}
										List<CoachSearchConBean.ResultDataEntity.GoldenCoachTypeListEntity> goldcoachlist = resultDataEntity.goldenCoachTypeList;
										if (goldcoachlist != null && goldcoachlist.size() > 0) {
											int i = 0;
											LinearLayout newlin = null;
											for (CoachSearchConBean.ResultDataEntity.GoldenCoachTypeListEntity goldcoachtype : goldcoachlist) {
												if (i % 3 == 0) {
													if (i != 0) {
														addgroup(newlin, CONDITIONTYPE.LEVEL);
													}
													newlin = newlin();
													newlin.setOrientation(LinearLayout.HORIZONTAL);
												}
												addview(newlin, goldcoachtype.goldenCoachTypeCode,
														goldcoachtype.goldenCoachTypeName, CONDITIONTYPE.LEVEL, i);
												i++;
											}
											addgroup(newlin, CONDITIONTYPE.LEVEL);
										} else {
											level.setVisibility(View.GONE);
										}
									}
								} else {
									ToastUtil.textToastOnce(context, cscb.resultMsg);
								}
							}
						}
					}

					@Override
					public void onCancelled() {
					}
				});
		// Starts the GET; the UI is built only inside `onResult`, so the groups stay empty until a
		// response arrives.
		httpHelper.httpGet(null, type);
	}

	/**
	 * Creates a full-width horizontal row; the 30 px bottom padding is the gap between rows.
	 */
	private LinearLayout newlin() {
		LinearLayout lin = new LinearLayout(context);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lin.setPadding(5, 5, 5, 30);
		lin.setLayoutParams(lp);
		lin.setOrientation(LinearLayout.HORIZONTAL);
		return lin;
	}

	/**
	 * Inflates one radio button, shows `value` and keeps `key` under `tag_first` for the
	 * listeners. The id is `i` plus a per-group offset: 0 for course, 10 for service, 100 for area
	 * and 1000 for level. For example, the third service button (i=2) gets id 12.
	 */
	private void addview(LinearLayout lin, String key, String value, CONDITIONTYPE condition, int i) {
		RadioButton rb = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radiobutton, null);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = 15;
		lp.rightMargin = 15;
		rb.setLayoutParams(lp);
		rb.setText(value);
		rb.setTag(R.id.tag_first, key);
		rb.setTag(R.id.tag_second, condition);

		switch (condition) {
		case COURSE:
			rb.setId(i);
			break;
		case SERVICE:
			rb.setId(i + 10);
			break;
		case AREA:
			rb.setId(i + 100);
			// `lp` was already set on the button, and the same object is changed here, so area
			// buttons get weight 1 and share the row width equally.
			lp.weight = 1;
			break;
		case LEVEL:
			rb.setId(i + 1000);
			break;
		default:
			break;
		}
		lin.addView(rb);
	}

	/**
	 * Routes a finished row to the radio group that matches `condition`.
	 */
	private void addgroup(View lin, CONDITIONTYPE condition) {
		switch (condition) {
		case COURSE:
			coursecondition.addView(lin);
			break;
		case SERVICE:
			servicecondition.addView(lin);
			break;
		case AREA:
			areacondition.addView(lin);
			break;
		case LEVEL:
			levelcondition.addView(lin);
			break;
		default:
			break;
		}

	}

	/**
	 * Callback that receives the filter bean when submit is pressed.
	 */
	public interface PassValue {
		public void passvalue(FilterBean filterbean);
	}

	public void setPassvalue(PassValue passvalue) {
		this.passvalue = passvalue;
	}

	/**
	 * Clears each group and resets its matching field to an empty string rather than null, so the
	 * next submit carries empty codes.
	 */
	public void clearCond() {
		coursecondition.clearCheck();
		filterbean.train_type_code = "";
		servicecondition.clearCheck();
		filterbean.appoint_type_code = "";
		areacondition.clearCheck();
		filterbean.id_jkt_area_info = "";
		levelcondition.clearCheck();
		filterbean.is_gold_coach = "";
	}
}
