/*
 * Shows the student's study state and the one action they can take next. For a student with a
 * coach it also shows that coach's weekly timetable and the student's appointment records.
 * loadState fetches the state first and drives everything else. showState stores the command,
 * labels or hides the action button, reports an exam application as successful when the command
 * has changed, and then either loads the timetable and records or, once, offers BindingPop.
 * Tapping a timetable cell books, cancels or opens the comment screen. A successful booking or
 * cancel reloads the table and records from its dialog. onRestart and pull-to-refresh rerun
 * loadState.
 */
package com.norribex.driverexam.activity.reservation;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.tableview.ContentView;
import com.lorvavik.lib.tableview.bean.CellBean;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.lorvavik.lib.widget.XListView;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.index.GraduateCommentActivity;
import com.norribex.driverexam.activity.mine.ResultListener;
import com.norribex.driverexam.activity.place.PlaceActivity;
import com.norribex.driverexam.activity.reservation.bean.BindingJsonBean;
import com.norribex.driverexam.activity.reservation.bean.ReservationListResult;
import com.norribex.driverexam.activity.reservation.bean.StudyTypeBean;
import com.norribex.driverexam.activity.reservation.dialog.BindingPop;
import com.norribex.driverexam.activity.reservation.dialog.PromptSuccessPop;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.bean.AppointBean;
import com.norribex.driverexam.bean.AppointTimeHeaderBean;
import com.norribex.driverexam.bean.ResponseBean;
import com.norribex.driverexam.tools.RequestUrl;
import com.norribex.driverexam.widget.AppointTableView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述：我的预约：学习状态与可办理的业务（无教练时报名或绑定教练、申请分配教练、申请科目考试），
 * 与所绑教练一周的课程表（点空格预约、点已约取消、点待评价去评价），及预约记录
 */
public class ReservationActivity extends Activity implements ContentView.CellEventListener {

	TextView back;
	TextView titleText;
	TextView chengshiimg;
	TextView cityselect;
	RelativeLayout cityRel;
	XListView listview;
	LinearLayout contain;

	private TextView tvStudyState, tvStudyCommand;
	private AppointTableView tableView;
	private JKTApplication app;
	/**
	 * Starts empty and is replaced by each state reply. doCommand branches on it.
	 */
	private String command = "";
	// 去申请的考试，回来后状态变了即申请成功（申请分配教练的成功由 AllotCoachPopup 提示）
	private String applied;
	/**
	 * Keeps BindingPop to one showing per activity instance, even though loadState runs again on
	 * restart and refresh.
	 */
	private boolean bindingShown;
	private final List<ReservationListResult.ResultDataEntity> reservations = new ArrayList<ReservationListResult.ResultDataEntity>();
	private ArrayAdapter<ReservationListResult.ResultDataEntity> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jkt_reservation);
		ButterKnife.bind(this);
		app = (JKTApplication) getApplication();
		titleText.setText(R.string.reservation_title);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tvStudyState = (TextView) contain.findViewById(R.id.tvStudyState);
		tvStudyCommand = (TextView) contain.findViewById(R.id.tvStudyCommand);
		tvStudyCommand.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doCommand();
			}
		});
		tableView = (AppointTableView) contain.findViewById(R.id.appointTable);
		tableView.setCellEventListener(this);
		// Uses the two-line system row. The base getView fills text1 from toString, which is then
		// overwritten with the appointment date, time range and state, while text2 gets the coach
		// name and plate number.
		adapter = new ArrayAdapter<ReservationListResult.ResultDataEntity>(this,
				android.R.layout.simple_list_item_2, android.R.id.text1, reservations) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);
				ReservationListResult.ResultDataEntity r = getItem(position);
				((TextView) v.findViewById(android.R.id.text1)).setText(r.appoint_time + " " + r.start_time + "-"
						+ r.end_time + "  " + r.state);
				((TextView) v.findViewById(android.R.id.text2)).setText(r.coach_name + "  " + r.plate_number);
				return v;
			}
		};
		listview.setAdapter(adapter);
		// Only pull-to-refresh is enabled. Refreshing reruns loadState, which reloads the table
		// and records too when a coach is bound.
		listview.setPullLoadEnable(false);
		listview.setPullRefreshEnable(true);
		listview.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				loadState();
			}

			@Override
			public void onLoadMore() {
			}
		});
		loadState();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Reloading on return from PlaceActivity or ReservationExamActivity is what lets showState
		// compare the new command with applied.
		loadState();
	}

	/** 学习状态；有教练时再取课程表与预约记录 */
	private void loadState() {
		new HttpHelper(this, RequestUrl.getstudytype + app.getStudentid() + "/studyType", new HttpListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onResult(int errCode, String body, HashMap<String, String> errorMessage) {
				// Stopped before parsing so the refresh spinner ends on every outcome, including
				// errors.
				listview.stopRefresh();
				StudyTypeBean bean = null;
				try {
					// An empty body and unparsable JSON both leave bean null and produce the same
					// network-error toast.
					bean = StringUtil.isEmpty(body) ? null : new Gson().fromJson(body, StudyTypeBean.class);
				} catch (JsonParseException e) {
					bean = null;
				}
				if (bean == null) {
					ToastUtil.textToast(ReservationActivity.this, R.string.no_network_tips);
				} else if (!"0".equals(bean.resultCode)) {
					ToastUtil.textToast(ReservationActivity.this, bean.resultMsg);
				} else {
					showState(bean.resultData);
				}
			}

			@Override
			public void onCancelled() {
			}
		}).httpGet(null, null);
	}

	private void showState(StudyTypeBean.StudyTypeData state) {
		command = state.command;
		cityselect.setText(state.city_name);
		// Any non-empty coach id counts as bound. The coach name text set here is later replaced
		// by loadTable with name and plate.
		boolean hasCoach = !StringUtil.isEmpty(state.id_crm_coach_info);
		if (hasCoach) {
			tvStudyState.setText(getString(R.string.reservation_state_coach, state.coach_name));
		} else {
			tvStudyState.setText("Y".equals(state.alloted) ? R.string.reservation_state_applied
					: R.string.reservation_state_nocoach);
		}
		// Zero means the command is not one of the four known ones, for example empty. The button
		// is then hidden, so doCommand can only run for a labelled command.
		int text = 0;
		if ("applyCoach".equals(command)) {
			text = R.string.reservation_apply_coach;
		} else if ("applySubjectOneExam".equals(command)) {
			text = R.string.reservation_exam_subjectone;
		} else if ("applySubjectTwoExam".equals(command)) {
			text = R.string.reservation_exam_subjecttwo;
		} else if ("applySubjectThreeExam".equals(command)) {
			text = R.string.reservation_exam_subjectthree;
		}
		tvStudyCommand.setVisibility(text == 0 ? View.GONE : View.VISIBLE);
		if (text != 0) {
			tvStudyCommand.setText(text);
		}
		// For example, doCommand sets applied to "applySubjectOneExam". If the reloaded command is
		// now different, such as "applySubjectTwoExam", the success prompt is shown; if it is
		// still "applySubjectOneExam", it is not. applied is cleared afterwards, so each attempt
		// is judged only once.
		if (applied != null && !applied.equals(command)) {
			new PromptSuccessPop(this, applied).show();
		}
		applied = null;
		// The timetable and records are loaded only for a bound coach. Without one, the table
		// stays hidden and the record list keeps whatever it last held.
		tableView.setVisibility(hasCoach ? View.VISIBLE : View.GONE);
		if (hasCoach) {
			// The two requests are independent, and either may finish first.
			loadTable();
			loadReservations();
		} else if (!bindingShown && "applyCoach".equals(command)) {
			// 无教练：报名或绑定已有教练，只在进入时提示一次
			bindingShown = true;
			new BindingPop(this).show();
		}
	}

	private void doCommand() {
		Intent intent;
		// Picking a place for coach allocation does not set applied, so no prompt follows from
		// this branch.
		if ("applyCoach".equals(command)) {
			intent = new Intent(this, PlaceActivity.class);
			intent.putExtra(PlaceActivity.EXTRA_DATA_TYPE, PlaceActivity.DataType.SPACE);
			intent.putExtra("allotcoach", command);
		} else {
			// Because the button is hidden for unknown commands, this branch always receives one
			// of the three exam commands, which is passed on as the subject.
			intent = new Intent(this, ReservationExamActivity.class);
			intent.putExtra("subject", command);
			applied = command;
		}
		startActivity(intent);
	}

	private void loadReservations() {
		new HttpHelper(this, RequestUrl.getyuyue_url + app.getStudentid() + "/appointments",
				new ResultListener<ReservationListResult>(this, ReservationListResult.class) {
					@Override
					protected void onOk(ReservationListResult bean) {
						reservations.clear();
						// Replaces rather than appends, so repeated loads don't duplicate records.
						reservations.addAll(bean.resultData);
						adapter.notifyDataSetChanged();
					}
				}).httpGet(null, null);
	}

	private void loadTable() {
		new HttpHelper(this, RequestUrl.get_appointtime_table_url + app.getStudentid() + "/timeTable",
				new ResultListener<TimeTableResult>(this, TimeTableResult.class) {
					@Override
					protected void onOk(TimeTableResult bean) {
						// Overwrites the coach line from showState with the coach name and plate
						// number from the timetable reply.
						tvStudyState.setText(getString(R.string.reservation_state_coach,
								bean.resultData.coach.getCoach_name() + "  " + bean.resultData.coach.getPlate_number()));
						// All three setters must be called before init(), with the row count taken
						// from the number of time slots.
						tableView.setRows(bean.resultData.timeList.size());
						tableView.setTimePeriodlist(bean.resultData.timeList);
						tableView.setAppointBeanList(bean.resultData.tableList);
						tableView.init();
					}
				}).httpGet(null, null);
	}

	@Override
	public void onItemClickListener(View rootview, CellBean cell) {
		// The table is expected to carry an AppointBean in each cell's tag; the cast fails
		// otherwise.
		AppointBean ab = (AppointBean) cell.tag;
		BindingJsonBean param = new BindingJsonBean();
		param.id_crm_student_info = app.getStudentid();
		switch (cell.status) {
		// All three bookable statuses send the same request: the student id, the slot's train-time
		// id and its date.
		case AppointBean.ACT_CAN_BE_APPOINTMENT_SUBJECT_2:
		case AppointBean.ACT_CAN_BE_APPOINTMENT_SUBJECT_3:
		case AppointBean.ACT_CAN_BE_APPOINTMENT_LONG_DISTANCE:
			param.id_jkt_train_time = ab.id_jkt_train_time;
			param.day = ab.date;
			post(RequestUrl.addappointment + "/addAppointment", param, R.string.reservation_book_success);
			break;
		case AppointBean.ACT_CAN_BE_CANCEL:
			// Cancelling puts the student id and appointment id in the URL, and still posts param
			// holding the student id.
			post(RequestUrl.deleteyuyue_url + app.getStudentid() + "/cancelAppointment/"
					+ ab.getId_jkt_student_appoint_info(), param, R.string.reservation_cancel_success);
			break;
		case AppointBean.ACT_CAN_BE_COMMENT:
			// Opens the comment screen with no extras, so it cannot learn from here which
			// appointment was tapped.
			startActivity(new Intent(this, GraduateCommentActivity.class));
			break;
		default:
			break;
		}
	}

	/** 预约或取消；成功后提示，确定后刷新 */
	private void post(String url, BindingJsonBean param, final int success) {
		new HttpHelper(this, url, new ResultListener<ResponseBean>(this, ResponseBean.class) {
			@Override
			protected void onOk(ResponseBean bean) {
				ReservationDialog dialog = new ReservationDialog(ReservationActivity.this);
				dialog.settext(getString(success));
				dialog.setUpdateonclicklistener(new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						loadTable();
						loadReservations();
					}
				});
				dialog.show();
			}
		}).httpPost(param, null, null);
	}

	@Override
	public void onItemLongPress(View rootview, CellBean cell) {
	}

	@Override
	public void onItemFocusChangeListener(View rootview, CellBean cell, boolean hasFocus) {
	}

	/**
	 * Matches the timetable reply: the coach header, the time slots that set the row count, and
	 * the nested cell lists handed to the table.
	 */
	static class TimeTableResult extends ResponseBean {
		TimeTable resultData;
	}

	static class TimeTable {
		AppointTimeHeaderBean coach;
		List<AppointBean> timeList;
		List<List<AppointBean>> tableList;
	}
}
