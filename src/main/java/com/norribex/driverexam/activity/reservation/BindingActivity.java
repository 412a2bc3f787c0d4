/*
 * Searches for a coach by phone and binds the current student to the coach the user taps. A search
 * sends a GET with the phone appended to the URL, and a found coach becomes the single row of the
 * list. A tap posts the student id with the tapped row serialized as JSON. On success it shows
 * PromptSuccessPop and closes the screen once that prompt is dismissed. Both requests go through
 * http(), which sends a GET or a POST depending on whether a parameter object is given. It passes
 * only non-empty bodies on to the caller's OnBody.
 */
package com.norribex.driverexam.activity.reservation;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.lorvavik.lib.app.TopBarActivity;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.reservation.adapter.BindingAdapter;
import com.norribex.driverexam.activity.reservation.bean.BindingCoachBean;
import com.norribex.driverexam.activity.reservation.bean.BindingJsonBean;
import com.norribex.driverexam.activity.reservation.bean.BindingResultBean;
import com.norribex.driverexam.activity.reservation.bean.BindingSuccesResultBean;
import com.norribex.driverexam.activity.reservation.dialog.PromptSuccessPop;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.tools.RequestUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述：绑定教练：按手机号查找教练，点击列表中的教练即绑定，成功提示后返回
 */
@ContentView(R.layout.jkt_binding)
public class BindingActivity extends TopBarActivity {

	@ViewInject(R.id.etCoachPhone)
	private EditText etCoachPhone;

	@ViewInject(R.id.lvCoach)
	private ListView lvCoach;

	/**
	 * Owned by this activity and handed to BindingAdapter; every change to it must be followed by
	 * notifyDataSetChanged.
	 */
	private final List<BindingCoachBean> coaches = new ArrayList<BindingCoachBean>();
	private BindingAdapter adapter;

	@Override
	protected void setTopBar() {
		tvTitle.setText(R.string.binding_title);
	}

	@Override
	protected void initUI() {
		adapter = new BindingAdapter(this, coaches, lvCoach);
		lvCoach.setAdapter(adapter);
	}

	@OnClick({ R.id.tvSearch })
	public void onClick(View v) {
		String phone = etCoachPhone.getText().toString().trim();
		if (StringUtil.isEmpty(phone)) {
			ToastUtil.textToast(mContext, R.string.binding_phone_request);
			return;
		}
		// A null param makes http() send a GET, with the phone taken only from the URL.
		http(RequestUrl.searchcoach + phone, null, new OnBody() {
			@Override
			public void on(String body) {
				BindingResultBean bean = new Gson().fromJson(body, BindingResultBean.class);
				// Cleared before checking the result, so a failed search also empties the previous
				// coach from the list.
				coaches.clear();
				if ("0".equals(bean.resultCode) && bean.resultData != null) {
					// 查到的教练（教练与车辆合为一条）作为列表的一行
					coaches.add(new Gson().fromJson(new Gson().toJson(bean.resultData), BindingCoachBean.class));
				} else {
					ToastUtil.textToast(mContext, bean.resultMsg);
				}
				adapter.notifyDataSetChanged();
			}
		});
	}

	@OnItemClick({ R.id.lvCoach })
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		BindingJsonBean param = new BindingJsonBean();
		param.id_crm_student_info = ((JKTApplication) getApplication()).getStudentid();
		// The tapped list item is serialized whole and sent as userJson, along with the stored
		// student id.
		param.userJson = new Gson().toJson(parent.getItemAtPosition(position));
		http(RequestUrl.bindingcoach, param, new OnBody() {
			@Override
			public void on(String body) {
				BindingSuccesResultBean bean = new Gson().fromJson(body, BindingSuccesResultBean.class);
				if ("0".equals(bean.resultCode)) {
					PromptSuccessPop pop = new PromptSuccessPop(mContext, "binding");
					// The screen closes only after the success prompt is dismissed, not as soon as
					// the bind succeeds.
					pop.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							finish();
						}
					});
					pop.show();
				} else {
					ToastUtil.textToast(mContext, bean.resultMsg);
				}
			}
		});
	}

	/**
	 * Receives only non-empty reply bodies. Parsing and the resultCode check are left to each
	 * caller.
	 */
	private interface OnBody {
		void on(String body);
	}

	/** GET（param 为 null）或 POST；无应答时提示网络错误 */
	private void http(String url, BindingJsonBean param, final OnBody then) {
		HttpHelper helper = new HttpHelper(this, url, new HttpListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onResult(int errCode, String body, HashMap<String, String> errorMessage) {
				// Only the body is examined. errCode and errorMessage are not read, and a null or
				// empty body becomes the network-error toast.
				if (StringUtil.isEmpty(body)) {
					ToastUtil.textToast(mContext, R.string.no_network_tips);
				} else {
					then.on(body);
				}
			}

			@Override
			public void onCancelled() {
			}
		});
		if (param == null) {
			helper.httpGet(null, null);
		} else {
			helper.httpPost(param, null, null);
		}
	}
}
