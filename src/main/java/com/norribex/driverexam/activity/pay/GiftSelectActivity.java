/*
 * Lets the user pick a coupon for the current order and returns it to the caller. initUI requests
 * the order's usable coupons. GiftListener stores the raw answer in result and posts
 * GiftListTaskStarter to the main thread, which starts GiftListTask to parse the answer and fill
 * the list. Tapping a row finishes the screen with RESULT_OK.
 */
package com.norribex.driverexam.activity.pay;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.lorvavik.lib.app.TopBarActivity;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.pay.adapter.GiftAdapter;
import com.norribex.driverexam.bean.GiftBean;
import com.norribex.driverexam.bean.ResponseBean;
import com.norribex.driverexam.tools.RequestUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述：选择用于当前订单（AliPayActivity.order_id）的红包；第 0 行为不使用红包，选择结果以 "gift" 返回
 */
public class GiftSelectActivity extends TopBarActivity implements AdapterView.OnItemClickListener {

	/**
	 * Raw JSON of the last non-empty answer. GiftListener writes it and GiftListTaskStarter reads
	 * it, passing it to GiftListTask.
	 */
	String result;
	private ListView lvGift;
	/**
	 * Row list shared with the adapter. Once loaded, index 0 is always the "no coupon" entry, so
	 * list positions equal indices here.
	 */
	private final List<GiftBean> gifts = new ArrayList<GiftBean>();

	/**
	 * Response shape with the usable coupons in resultData, parsed by Gson in GiftListTask.
	 */
	static class GiftListBean extends ResponseBean {
		List<GiftBean> resultData;
	}

	@Override
	protected void initExtra() {
	}

	@Override
	protected void setTopBar() {
		tvTitle.setText(R.string.order_gift_select);
	}

	@Override
	protected void initUI() {
		setContentView(R.layout.jkt_giftselect);
		lvGift = (ListView) findViewById(R.id.lvGift);
		lvGift.setOnItemClickListener(this);
		// The URL is built from the static order id, so that id must be set before this screen
		// opens.
		new HttpHelper(this, RequestUrl.keyonghongbao_url + "order/" + AliPayActivity.order_id + "/usableGift",
				new GiftListener()).httpGet(null, null);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent data = new Intent();
		// Position 0 leaves the extra out, so the caller gets no "gift" value. For example,
		// tapping the third row returns gifts.get(2).
		if (position > 0) {
			data.putExtra("gift", gifts.get(position));
		}
		setResult(RESULT_OK, data);
		finish();
	}

	class GiftListener implements HttpListener {
		@Override
		public void onStart() {
		}

		@Override
		public void onResult(int errCode, String dataBean, HashMap<String, String> errorMessage) {
			// An empty answer is dropped silently, leaving the list empty with no toast.
			if (!StringUtil.isEmpty(dataBean)) {
				result = dataBean;
				// AsyncTask.execute must be called on the main thread, so the start is posted
				// there instead of being run from this callback.
				runOnUiThread(new GiftListTaskStarter(GiftSelectActivity.this));
			}
		}

		@Override
		public void onCancelled() {
		}
	}

	/** Starts GiftListTask on the main thread with the answer kept in result. */
	static class GiftListTaskStarter implements Runnable {
		final GiftSelectActivity activity;

		GiftListTaskStarter(GiftSelectActivity activity) {
			this.activity = activity;
		}

		public void run() {
			GiftSelectActivity.GiftListTask task = activity.new GiftListTask();
			task.execute(activity.result);
		}
	}

	/** Parses the usable coupons off the main thread and lists them after the "no coupon" row. */
	class GiftListTask extends AsyncTask<String, Void, GiftListBean> {
		@Override
		protected GiftListBean doInBackground(String... params) {
			return new Gson().fromJson(params[0], GiftListBean.class);
		}

		@Override
		protected void onPostExecute(GiftListBean bean) {
			// A null parse or a non-zero resultCode shows a toast and leaves the list as it was.
			if (bean == null || bean.resultCode != 0) {
				ToastUtil.textToast(GiftSelectActivity.this, bean == null ? "数据错误" : bean.resultMsg);
				return;
			}
			GiftBean none = new GiftBean();
			none.name = getString(R.string.order_gift_none);
			// Clearing first keeps a single "no coupon" row if results arrive more than once.
			gifts.clear();
			gifts.add(none);
			gifts.addAll(bean.resultData);
			lvGift.setAdapter(new GiftAdapter(GiftSelectActivity.this, gifts, lvGift));
		}
	}
}
