/*
 * Lists the user's orders from a URL carrying the user id, turning each order into a row of name,
 * price and state for a SimpleAdapter. The orders field always holds the list last shown, so a
 * tapped position maps to its order, which is passed whole to UserOrderDetailActivity. That screen
 * returns RESULT_OK after a cancellation, which triggers a fresh load. state() is shared with the
 * detail screen so both show the same label.
 */
package com.norribex.driverexam.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.utils.CurrencyUtils;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.pay.bean.OrderBean;
import com.norribex.driverexam.app.WaitDialog;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.bean.ResponseBean;
import com.norribex.driverexam.tools.RequestUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：我的订单；点一行看订单详情，详情里取消订单后回来重新加载
 */
public class UserOrderActivity extends Activity implements AdapterView.OnItemClickListener {

	private static final int REQUEST_CODE_DETAIL = 1;

	ImageView back;
	TextView title;
	LinearLayout contain;
	ListView zlistview;
	private List<OrderBean> orders = new ArrayList<OrderBean>();

	static class OrderListBean extends ResponseBean {
		List<OrderBean> resultData;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jkt_userorder);
		ButterKnife.bind(this);
		title.setText(R.string.order_mine_title);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		zlistview.setOnItemClickListener(this);
		load();
	}

	private void load() {
		String url = RequestUrl.get_orderlist + "id_user_info=" + ((JKTApplication) getApplication()).getUserid();
		new HttpHelper(this, url, new ResultListener<OrderListBean>(this, OrderListBean.class) {
			@Override
			protected void onOk(OrderListBean bean) {
				show(bean.resultData);
			}
		}).httpGet(null, null);
	}

	/** The state shown for an order: cancelled, paid or waiting for payment. */
	static String state(Activity a, OrderBean o) {
		// Cancellation wins over payment: is_valid "N" gives cancelled whatever is_payment holds.
		// Otherwise is_payment "Y" gives paid, and anything else, null included, gives unpaid.
		return a.getString("N".equals(o.is_valid) ? R.string.order_state_cancelled
				: "Y".equals(o.is_payment) ? R.string.order_state_paid : R.string.order_state_unpaid);
	}

	private void show(List<OrderBean> list) {
		// Replaced before the adapter is built, so positions in onItemClick index this list.
		orders = list;
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (OrderBean o : list) {
			Map<String, String> row = new HashMap<String, String>();
			row.put("name", o.product_name);
			row.put("price", CurrencyUtils.getCurrency(o.should_price));
			row.put("state", state(this, o));
			rows.add(row);
		}
		zlistview.setAdapter(new SimpleAdapter(this, rows, R.layout.jkt_orderlist_item, new String[] { "name",
				"price", "state" }, new int[] { R.id.productname, R.id.productprice, R.id.tv_orderstate }));
		// Old empty views are removed first so repeated loads never stack them; one is added only
		// for an empty list.
		contain.removeAllViews();
		if (list.isEmpty()) {
			// The first size is 48 dp converted to pixels, for example 96 at a density of 2.0.
			contain.addView(new WaitDialog().showemptyview(this, (int) (48 * getResources().getDisplayMetrics().density), 0, getString(R.string.order_empty), 3));
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The detail screen reads the order back with getSerializableExtra.
		startActivityForResult(new Intent(this, UserOrderDetailActivity.class).putExtra("orderinfo", orders.get(position)),
				REQUEST_CODE_DETAIL);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK) {
			load();
		}
	}
}
