/*
 * Lets a student confirm a move to the next exam stage. initUI reads the subject extra, stores it
 * as the submit button's tag, and for subjects two and three ticks and colours the earlier
 * subjects as done. Clicking submit opens a confirmation dialog. Confirming posts the student id
 * to a URL built from that tag, and the JSON reply leads either to a toast that closes the screen
 * or to a toast showing the server's message.
 */
package com.norribex.driverexam.activity.reservation;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.place.bean.AllotCoachDataBean;
import com.norribex.driverexam.activity.place.bean.AllotCoachRequestBean;
import com.norribex.driverexam.activity.reservation.bean.StudyTypeBean;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.tools.RequestUrl;
import com.lorvavik.lib.app.BaseDialog;
import com.lorvavik.lib.app.TopBarActivity;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.ToastUtil;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Type;
import java.util.HashMap;

@ContentView(R.layout.reservationexam)
public class ReservationExamActivity extends TopBarActivity {
	@ViewInject(R.id.ckbSubjectOne)
	private CheckBox ckbSubjectOne;

	@ViewInject(R.id.ckbSubJectTextTwo)
	private CheckBox ckbSubJectTextTwo;

	@ViewInject(R.id.ckbSubjectTwo)
	private CheckBox ckbSubjectTwo;

	@ViewInject(R.id.ckbSubjectThree)
	private CheckBox ckbSubjectThree;

	@ViewInject(R.id.ckbSubjectFour)
	private CheckBox ckbSubjectFour;

	@ViewInject(R.id.ckbSubjectTextOne)
	private CheckBox ckbSubjectTextOne;

	@ViewInject(R.id.ckbSubjectTextThree)
	private CheckBox ckbSubjectTextThree;

	@ViewInject(R.id.ckbSubjectTextFour)
	private CheckBox ckbSubjectTextFour;

	@ViewInject(R.id.tvExamAllotcoachSubmit)
	private TextView tvExamAllotcoachSubmit;

	@ViewInject(R.id.ivSubjectImg)
	private ImageView ivSubjectImg;

	private JKTApplication app;

	@Override
	protected void initUI() {
		// The application object is kept so circulationStudentType can read the student id for
		// both the URL and the request body.
		app = (JKTApplication) getApplication();
		String subject = getIntent().getStringExtra("subject");
		// The tag carries the subject to the confirm handler, which uses it as the command code of
		// the request.
		tvExamAllotcoachSubmit.setTag(subject);
		// An unrecognised or missing subject leaves every box unticked and the button text as the
		// layout set it.
		if ("applySubjectOneExam".equals(subject)) {
			tvExamAllotcoachSubmit.setText(R.string.reservation_exam_subjectone);
		}
		else if ("applySubjectTwoExam".equals(subject)) {
			// For subject two, subject one is shown as passed by ticking it and turning its label
			// orange.
			ckbSubjectOne.setChecked(true);
			ckbSubjectTextOne.setTextColor(getResources().getColor(
					R.color.color_orange));
			tvExamAllotcoachSubmit.setText(R.string.reservation_exam_subjecttwo);
		}
		else if ("applySubjectThreeExam".equals(subject)) {
			ckbSubjectOne.setChecked(true);
			ckbSubjectTextOne.setTextColor(getResources().getColor(
					R.color.color_orange));
			ckbSubjectTwo.setChecked(true);
			ckbSubJectTextTwo.setTextColor(getResources().getColor(
					R.color.color_orange));
			tvExamAllotcoachSubmit.setText(R.string.reservation_exam_subjectthree);
		}
	}

	@Override
	protected void setTopBar() {
		// INVISIBLE hides the back button but keeps its space, so the title does not shift.
		tvBack.setVisibility(View.INVISIBLE);
		tvTitle.setText(R.string.reservation_exam_title);
	}

	@OnClick({R.id.tvExamAllotcoachSubmit})
	public void onClick(View v){
		switch (v.getId()) {
			case R.id.tvExamAllotcoachSubmit:
				prompt();
				break;
			default:
				break;
		}
	}
	/**
	 * 提示对话框
	 */
	private void prompt(){
					// Button 0 only cancels, while button 1 sends the state change and then
					// cancels; the request uses the stored tag, not any input from the dialog.
					BaseDialog baseDialog = BaseDialog.getDialog(this);
					baseDialog.setTitleText(R.string.tips_title).setMessage(getResources().getString(R.string.jkt_studenttype_prompt))
							.setButton(0, R.string.btn_no,
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int which) {
											dialog.cancel();
										}
									})
							.setButton(1,
									R.string.btn_confirm,
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int id) {
											circulationStudentType(tvExamAllotcoachSubmit.getTag().toString());
											dialog.cancel();
										}
									});
					baseDialog.show();

	}
	/**
	 * 申请科考接口
	 *
	 * @param commandCode
	 */
	private void circulationStudentType(final String commandCode) {
		// For example, student id 42 and command applySubjectTwoExam give circulationtype followed
		// by "42/command/applySubjectTwoExam/stateTransfer".
		String url = RequestUrl.circulationtype
				+ app.getStudentid() + "/command/" + commandCode
				+ "/stateTransfer";
		Log.i("数据",url);
		// The same type is used to parse the reply below and is also passed to httpPost.
		final Type type = new TypeToken<StudyTypeBean>() {
		}.getType();
		HttpHelper httpHelper = new HttpHelper(this, url,
				new HttpListener() {
					@Override
					public void onCancelled() {

					}

					@Override
					public void onStart() {

					}

					@Override
					public void onResult(int errCode, String dataBean,
										  HashMap<String, String> errorMessage) {
						// An empty or blank reply, or a null parse result, is ignored without a
						// toast and leaves the screen open; errCode and errorMessage are not
						// consulted.
						if(dataBean!=null&&dataBean.trim().length()>0){
							Gson gson = new Gson();
							Log.i("数据","data"+dataBean);
							StudyTypeBean studytype = gson.fromJson(dataBean, type);
							if (studytype != null) {
								// Only resultCode "0" counts as success, and any other code shows
								// the server's resultMsg.
								if ("0".equals(studytype.resultCode)) {
									// Both branches finish the screen and differ only in the
									// message shown; the advanceTrainPrompt branch also disables
									// the button first, and its test is simply the complement of
									// this one.
									if (!"advanceTrainPrompt".equals(commandCode)) {
										ToastUtil.textToast(
												ReservationExamActivity.this,
												"您已成功更新您的学习状态");
										finish();
									}else if("advanceTrainPrompt".equals(commandCode)){
										ToastUtil.textToast(
												ReservationExamActivity.this,
												"已成功接收到您的请求，请等待回复");
										tvExamAllotcoachSubmit.setClickable(false);
										finish();
									}
								} else {
									ToastUtil.textToast(
											ReservationExamActivity.this,
											studytype.resultMsg);
								}
							}
						}
					}
				});
		// The body carries only the student id, serialised to JSON in paramJson, while the command
		// travels in the URL.
		AllotCoachRequestBean allotCoachRequest = new AllotCoachRequestBean();
		AllotCoachDataBean allotCoachData = new AllotCoachDataBean();
		allotCoachData.opr_id_student = app.getStudentid();
		Gson gson = new Gson();
		String json= gson.toJson(allotCoachData);
		allotCoachRequest.paramJson =json;
		Log.i("数据",json);
		httpHelper.httpPost(allotCoachRequest, null,
				type);
	}
}
