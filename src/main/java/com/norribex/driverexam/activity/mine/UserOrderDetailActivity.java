/*
 * Shows one order passed in the "orderinfo" extra, with a web page for the product detail below.
 * The fields shown are number, time, state, optional coupon, customer details, product, added
 * services and the amount due. Text is built from string resources with the order values filled
 * in. A cancel button appears only for an order that is still valid and unpaid, the same case
 * state() labels unpaid. A successful cancellation sets RESULT_OK so UserOrderActivity reloads.
 */
package com.norribex.driverexam.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.utils.CurrencyUtils;
import com.lorvavik.lib.utils.ToastUtil;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.pay.bean.AddServiceBean;
import com.norribex.driverexam.activity.pay.bean.OrderBean;
import com.norribex.driverexam.bean.ResponseBean;
import com.norribex.driverexam.tools.RequestUrl;

import java.util.HashMap;

/**
 * 类描述：订单详情（extra "orderinfo"）；未支付的有效订单可以取消
 */
public class UserOrderDetailActivity extends Activity {

	ImageView back;
	TextView titleText;
	RelativeLayout titlecontain;
	LinearLayout linContain;
	TextView orderid;
	TextView orderTime;
	TextView paystyle;
	TextView tvGiftinfo;
	LinearLayout linGift;
	TextView username;
	TextView tvHousePalce;
	TextView tvPhone;
	TextView tvLocation;
	TextView protect_typename;
	TextView tvServicetype;
	TextView pro_name;
	LinearLayout serviceLin;
	RelativeLayout addserviceRel;
	TextView tvSetprice;
	WebView webview;
	ImageView ivShare;
	private OrderBean order;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jkt_userorder_detail);
		ButterKnife.bind(this);
		// The extra must be present, since every line below reads from order.
		order = (OrderBean) getIntent().getSerializableExtra("orderinfo");
		titleText.setText(R.string.order_detail_title);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		orderid.setText(getString(R.string.order_number, order.order_number));
		orderTime.setText(getString(R.string.order_time, order.create_time));
		paystyle.setText(getString(R.string.order_state, UserOrderActivity.state(this, order)));
		// The coupon row keeps its layout visibility unless the order has a coupon; its text is
		// the coupon name, then " -" and the formatted amount.
		if (order.giftInfo != null) {
			linGift.setVisibility(View.VISIBLE);
			tvGiftinfo.setText(getString(R.string.order_gift, order.giftInfo.name + " -" + CurrencyUtils.getCurrency(order.giftInfo.money)));
		}
		username.setText(getString(R.string.order_customer, order.customer_name));
		tvHousePalce.setText("Y".equals(order.is_local) ? R.string.order_local : R.string.order_nonlocal);
		tvPhone.setText(getString(R.string.order_phone, order.customer_phone));
		tvLocation.setText(getString(R.string.order_address, order.customer_address));
		protect_typename.setText(getString(R.string.order_train_type, order.train_type_code));
		tvServicetype.setText(getString(R.string.order_appoint_type, order.appoint_type_code));
		pro_name.setText(getString(R.string.order_product, order.product_name));
		// The null check sits in the loop condition, so orders without added services skip the
		// loop. Each service gets its own TextView with its name and formatted price.
		for (int i = 0; order.addedProductList != null && i < order.addedProductList.size(); i++) {
			AddServiceBean a = order.addedProductList.get(i);
			TextView tv = new TextView(this);
			tv.setText(getString(R.string.order_addservice, a.product_name + " " + CurrencyUtils.getCurrency(a.product_price)));
			serviceLin.addView(tv);
		}
		// Visibility follows the rows actually added, so an empty service list hides the section.
		addserviceRel.setVisibility(serviceLin.getChildCount() > 0 ? View.VISIBLE : View.GONE);
		tvSetprice.setText(getString(R.string.order_payprice, CurrencyUtils.getCurrency(order.should_price)));
		webview.loadUrl(RequestUrl.orderdetail_url + "id_jkt_coach_pay_product=" + order.id_jkt_coach_pay_product);
		View cancel = findViewById(R.id.btn_cancelorder);
		// Both flags must hold: is_valid is "Y" and is_payment is anything but "Y". Otherwise the
		// button keeps its layout visibility and gets no listener.
		if ("Y".equals(order.is_valid) && !"Y".equals(order.is_payment)) {
			cancel.setVisibility(View.VISIBLE);
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					cancel();
				}
			});
		}
	}

	private void cancel() {
		// The order id goes in the path, and an empty map is posted as the body.
		new HttpHelper(this, RequestUrl.cancelorder + order.id_jkt_order_info + "/cancelOrder",
				new ResultListener<ResponseBean>(this, ResponseBean.class) {
			@Override
			protected void onOk(ResponseBean bean) {
				ToastUtil.textToast(UserOrderDetailActivity.this, getString(R.string.order_cancelled));
				// Tells UserOrderActivity to reload, since this order now reads cancelled.
				setResult(RESULT_OK);
				finish();
			}
		}).httpPost(new HashMap<String, String>(), null, null);
	}
}
