/*
 * Lists the current user's coupons, fetched once from a URL built from the user id, and offers the
 * coupon rules page from the top bar. The list is owned here and shared with GiftAdapter. It is
 * filled only when the response succeeds, and the empty view shows until then or whenever the list
 * stays empty.
 */
package com.norribex.driverexam.activity.mine;

import java.util.ArrayList;
import java.util.List;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lorvavik.lib.app.TopBarActivity;
import com.lorvavik.lib.http.HttpHelper;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.WebActivity;
import com.norribex.driverexam.activity.mine.adapter.GiftAdapter;
import com.norribex.driverexam.activity.pay.bean.GiftInfoBean;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.bean.ResponseBean;
import com.norribex.driverexam.tools.RequestUrl;

/**
 * 类描述：我的红包（已使用、已过期的有标记）；右上角为红包规则
 */
@ContentView(R.layout.activity_my_gift)
public class MyGiftActivity extends TopBarActivity {
	@ViewInject(R.id.listview)
	private ListView listview;
	private final List<GiftInfoBean> giftlist = new ArrayList<GiftInfoBean>();

	@Override
	protected void setTopBar() {
		tvTitle.setText("我的红包");
		tvMyPitch.setText("红包规则");
		tvMyPitch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyGiftActivity.this, WebActivity.class);
				intent.putExtra("title", "红包规则");
				intent.putExtra("url", RequestUrl.giftrule_url);
				intent.putExtra("showshare", "gone");
				startActivity(intent);
			}
		});
	}

	@Override
	protected void initUI() {
		// The adapter is final so the callback can notify it. The request is made once here, not
		// in onResume, so changed coupon states show only after the screen is reopened.
		final GiftAdapter adapter = new GiftAdapter(this, giftlist);
		listview.setAdapter(adapter);
		listview.setEmptyView(findViewById(R.id.tvEmpty));
		String url = RequestUrl.myhongbao_url + "gift/" + ((JKTApplication) getApplication()).getUserid();
		new HttpHelper(this, url, new ResultListener<ListResp>(this, ListResp.class) {
			@Override
			protected void onOk(ListResp bean) {
				// addAll without clear is enough because this is the only load.
				giftlist.addAll(bean.resultData);
				adapter.notifyDataSetChanged();
			}
		}).httpGet(null, null);
	}

	static class ListResp extends ResponseBean {
		List<GiftInfoBean> resultData;
	}
}
