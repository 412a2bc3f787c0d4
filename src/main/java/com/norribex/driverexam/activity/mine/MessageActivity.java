/*
 * Shows the current user's messages in a list that reloads from the server on every onResume, so
 * read states change after the detail screen is visited. The list object is owned here and shared
 * with MessageAdapter, which calls back onDeleteClick. Each change is made to the list first and
 * then followed by notifyDataSetChanged. One request builder serves both listing and deleting,
 * differing only in the message id.
 */
package com.norribex.driverexam.activity.mine;

import java.util.ArrayList;
import java.util.List;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.lorvavik.lib.app.TopBarActivity;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.utils.ToastUtil;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.mine.adapter.MessageAdapter;
import com.norribex.driverexam.activity.mine.bean.MessageBean;
import com.norribex.driverexam.activity.mine.bean.MessageRequestBean;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.bean.ResponseBean;
import com.norribex.driverexam.tools.RequestUrl;

/**
 * 类描述：我的消息：左滑删除，点击查看详情（详情标为已读，回来时重新读取）
 */
@ContentView(R.layout.activity_message)
public class MessageActivity extends TopBarActivity implements MessageAdapter.OnEventListener {
	@ViewInject(R.id.listview)
	private ListView listview;
	private final List<MessageBean> messagelist = new ArrayList<MessageBean>();
	private MessageAdapter adapter;

	@Override
	protected void setTopBar() {
		tvTitle.setText("我的消息");
	}

	@Override
	protected void initUI() {
		adapter = new MessageAdapter(this, messagelist);
		adapter.mOnEventListener = this;
		listview.setAdapter(adapter);
		listview.setEmptyView(findViewById(R.id.tvEmpty));
	}

	@Override
	protected void onResume() {
		super.onResume();
		new HttpHelper(this, RequestUrl.getmessage, new ResultListener<ListResp>(this, ListResp.class) {
			@Override
			protected void onOk(ListResp bean) {
				// Clearing first makes each reload replace the rows instead of appending a second
				// copy.
				messagelist.clear();
				messagelist.addAll(bean.resultData);
				adapter.notifyDataSetChanged();
			}
		}).httpGet(request(null), null);
	}

	/**
	 * Builds the parameters for both endpoints from the logged-in user's phone. id is null when
	 * listing and holds the message id when deleting.
	 */
	private MessageRequestBean request(String id) {
		MessageRequestBean bean = new MessageRequestBean();
		bean.receiver_phone = ((JKTApplication) getApplication()).getTelephone();
		bean.user_type = "STUDENT";
		bean.id_crm_app_notice_info = id;
		return bean;
	}

	@OnItemClick(R.id.listview)
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, MessageDetailActivity.class);
		intent.putExtra("id", messagelist.get(position).id_crm_app_notice_info);
		startActivity(intent);
	}

	@Override
	public void onDeleteClick(View view, final int index) {
		final MessageBean bean = messagelist.get(index);
		new HttpHelper(this, RequestUrl.delete_message_url, new ResultListener<ResponseBean>(this, ResponseBean.class) {
			@Override
			protected void onOk(ResponseBean rb) {
				// Removal is by object, not index, so the right row goes even if positions
				// shifted. MessageBean has no equals of its own, so if onResume reloaded the list
				// meanwhile, the old object is absent and nothing is removed.
				messagelist.remove(bean);
				adapter.notifyDataSetChanged();
				ToastUtil.textToast(MessageActivity.this, "已删除");
			}
		}).httpPost(request(bean.id_crm_app_notice_info), null, null);
	}

	static class ListResp extends ResponseBean {
		List<MessageBean> resultData;
	}
}
