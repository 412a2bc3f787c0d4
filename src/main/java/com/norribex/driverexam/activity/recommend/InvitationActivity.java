/*
 * Lets the logged-in user invite coaches or friends by phone number and lists the people already
 * invited. On start it posts the user's phone and the selected type to one URL, and the reply
 * fills in the invitation code and the invitee list. The invite button posts the typed numbers,
 * the type and the last received code to a second URL. That reply refreshes the same views through
 * a subclass of InfoListener, which then clears the input. Both requests share InfoListener, so
 * every successful reply rewrites invitation_code and the list.
 */
package com.norribex.driverexam.activity.recommend;

import java.util.ArrayList;
import java.util.List;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lorvavik.lib.app.TopBarActivity;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.mine.ResultListener;
import com.norribex.driverexam.activity.recommend.bean.InvitationBean;
import com.norribex.driverexam.activity.recommend.bean.InviteContactRequestBean;
import com.norribex.driverexam.activity.recommend.bean.InviteRequestBean;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.bean.ResponseBean;
import com.norribex.driverexam.tools.RequestUrl;

/**
 * 类描述：邀请好友或教练：按手机号发出邀请（多个号码用逗号分开），下方列出已邀请的人
 */
@ContentView(R.layout.activity_invitation)
public class InvitationActivity extends TopBarActivity {
	@ViewInject(R.id.rgType)
	private RadioGroup rgType;
	@ViewInject(R.id.tvCode)
	private TextView tvCode;
	@ViewInject(R.id.etPhones)
	private EditText etPhones;
	@ViewInject(R.id.lvInvited)
	private ListView lvInvited;
	/**
	 * Backs the ArrayAdapter directly, so the list only changes on screen after
	 * notifyDataSetChanged.
	 */
	private final List<String> invited = new ArrayList<String>();
	private ArrayAdapter<String> adapter;
	private String invitation_code;

	@Override
	protected void setTopBar() {
		tvTitle.setText("邀请");
	}

	@Override
	protected void initUI() {
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, invited);
		lvInvited.setAdapter(adapter);
		InviteRequestBean bean = new InviteRequestBean();
		bean.inviter_phone = ((JKTApplication) getApplication()).getTelephone();
		// Reads the radio group at creation, so the first request uses whichever button the layout
		// has checked.
		bean.invitation_type = type();
		new HttpHelper(this, RequestUrl.coach_invite_url, new InfoListener()).httpPost(bean, null, null);
	}

	private String type() {
		return rgType.getCheckedRadioButtonId() == R.id.rbCoach ? "COACH" : "STUDENT";
	}

	@OnClick(R.id.btnInvite)
	public void onClick(View v) {
		String phones = etPhones.getText().toString().trim();
		if (StringUtil.isEmpty(phones)) {
			ToastUtil.textToast(this, "请输入手机号");
			return;
		}
		InviteContactRequestBean bean = new InviteContactRequestBean();
		bean.invitation_type = type();
		// Holds the code from the most recent InfoListener reply, so the invite carries whatever
		// the last load returned.
		bean.invitation_code = invitation_code;
		bean.phones = phones;
		new HttpHelper(this, RequestUrl.coach_invite_post_url, new InfoListener() {
			@Override
			protected void onOk(Info info) {
				// The base onOk runs first and rewrites the code and list from this reply; only
				// then are the input cleared and the toast shown.
				super.onOk(info);
				etPhones.setText("");
				ToastUtil.textToast(InvitationActivity.this, "邀请已发送");
			}
		}).httpPost(bean, null, null);
	}

	/** 邀请码和已邀请的人 */
	class InfoListener extends ResultListener<InfoResp> {
		InfoListener() {
			super(InvitationActivity.this, InfoResp.class);
		}

		@Override
		protected void onOk(InfoResp bean) {
			// Unwraps resultData so both the initial load and the invite reply go through the same
			// Info handler.
			onOk(bean.resultData);
		}

		protected void onOk(Info info) {
			invitation_code = info.invitation_code;
			tvCode.setText("我的邀请码：" + info.invitation_code);
			// Clearing before refilling makes the list mirror the server's invitees instead of
			// adding duplicates on each reply.
			invited.clear();
			for (Invitee i : info.invited) {
				// For example, phone "13800000001" with type "COACH" shows as "13800000001  教练".
				// Any other type, including null, is labelled 好友.
				invited.add(i.phone + ("COACH".equals(i.invitation_type) ? "  教练" : "  好友"));
			}
			adapter.notifyDataSetChanged();
		}
	}

	static class Info extends InvitationBean {
		List<Invitee> invited;
	}

	static class Invitee {
		String phone;
		String invitation_type;
	}

	static class InfoResp extends ResponseBean {
		Info resultData;
	}
}
