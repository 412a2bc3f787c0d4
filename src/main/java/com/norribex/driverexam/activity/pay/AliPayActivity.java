/*
 * Shows a created order and pays the amount left after an optional coupon through the Alipay SDK.
 * The order, product, coach and service objects arrive as serializable extras; coach and services
 * may be absent. Choosing a coupon updates hongbabo_id and reducegift_price and redraws the price.
 * pay() binds the address, builds the order string and runs the blocking PayTask off the main
 * thread. Its result is parsed back on the main thread and, on success, passed to OrderService.
 */
package com.norribex.driverexam.activity.pay;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.lorvavik.lib.app.TopBarActivity;
import com.lorvavik.lib.utils.CurrencyUtils;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.WebActivity;
import com.norribex.driverexam.activity.pay.bean.AddServiceBean;
import com.norribex.driverexam.activity.pay.bean.CreateOrderresultDataBean;
import com.norribex.driverexam.activity.pay.bean.ProductBean;
import com.norribex.driverexam.activity.pay.bean.SendvalueCoachBean;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.bean.GiftBean;
import com.norribex.driverexam.tools.RequestUrl;

import java.util.List;

/**
 * 类描述：订单支付：显示订单与所选红包抵扣后的金额，绑定地址，经支付宝付款；付款成功由 OrderService.updateorder 上报
 */
public class AliPayActivity extends TopBarActivity {

	private static final int REQUEST_CODE_GIFT = 1;

	public static String order_id;
	String hongbabo_id = "";
	String outOrderNo = "";
	String reducegift_price = "";

	private CreateOrderresultDataBean orderinfo;
	private ProductBean productinfo;
	private SendvalueCoachBean coachinfo;
	private List<AddServiceBean> addservice;
	private final ViewHolder holder = new ViewHolder();
	private TextView tvPayprice;
	private EditText etAddress;
	private final Handler handler = new Handler();

	static class ViewHolder {
		TextView giftname;
		TextView giftdate;
		TextView giftrule;
		TextView giftcheckbox;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void initExtra() {
		orderinfo = (CreateOrderresultDataBean) getIntent().getSerializableExtra("orderinfo");
		productinfo = (ProductBean) getIntent().getSerializableExtra("productinfo");
		coachinfo = (SendvalueCoachBean) getIntent().getSerializableExtra("coachinfo");
		addservice = (List<AddServiceBean>) getIntent().getSerializableExtra("addservice");
		// order_id is static and public, so it stays readable from other classes after this screen
		// closes; it holds the id of the last order opened here.
		order_id = orderinfo.id_jkt_order_info;
		outOrderNo = orderinfo.order_number;
	}

	@Override
	protected void setTopBar() {
		tvTitle.setText(R.string.order_pay_title);
	}

	@Override
	protected void initUI() {
		setContentView(R.layout.jkt_alipay);
		View giftRow = findViewById(R.id.gift_row);
		ButterKnife.bind(holder, giftRow);
		((TextView) findViewById(R.id.tv_ordernumber)).setText(getString(R.string.order_number, orderinfo.order_number));
		((TextView) findViewById(R.id.tv_productname)).setText(productinfo.product_name);
		if (coachinfo != null) {
			((TextView) findViewById(R.id.tv_coachname)).setText(getString(R.string.order_coach, coachinfo.coach_name));
		}
		StringBuilder services = new StringBuilder();
		// Services are joined with "、", each written as name, a space and the formatted price.
		// With no services, the added-service line keeps its layout text.
		for (int i = 0; addservice != null && i < addservice.size(); i++) {
			services.append(i == 0 ? "" : "、").append(addservice.get(i).product_name).append(' ')
					.append(CurrencyUtils.getCurrency(addservice.get(i).product_price));
		}
		if (services.length() > 0) {
			((TextView) findViewById(R.id.tv_addservice)).setText(getString(R.string.order_addservice, services));
		}
		((TextView) findViewById(R.id.tv_totalprice)).setText(getString(R.string.order_total,
				CurrencyUtils.getCurrency(orderinfo.total_price)));
		tvPayprice = (TextView) findViewById(R.id.tv_payprice);
		etAddress = (EditText) findViewById(R.id.et_address);
		etAddress.setText(orderinfo.customer_address);
		// One listener serves three views: the coupon row opens GiftSelectActivity for a result,
		// the rules link opens the rules page, and anything else, here the pay button, starts
		// payment.
		View.OnClickListener clicks = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.gift_row) {
					startActivityForResult(new Intent(AliPayActivity.this, GiftSelectActivity.class), REQUEST_CODE_GIFT);
				} else if (v.getId() == R.id.giftrule) {
					startActivity(new Intent(AliPayActivity.this, WebActivity.class)
							.putExtra("title", getString(R.string.order_gift_rule)).putExtra("url", RequestUrl.giftrule_url)
							.putExtra("showshare", "gone"));
				} else {
					pay();
				}
			}
		};
		giftRow.setOnClickListener(clicks);
		holder.giftrule.setOnClickListener(clicks);
		findViewById(R.id.btn_pay).setOnClickListener(clicks);
		showPrice();
	}

	/** The order's price less the chosen coupon. */
	private int payPrice() {
		// Both prices must be integer strings. No coupon counts as 0, and the result never drops
		// below 0: a payment of 300 with a 50 coupon gives 250, and with a 400 coupon gives 0.
		int reduce = StringUtil.isEmpty(reducegift_price) ? 0 : Integer.parseInt(reducegift_price);
		return Math.max(0, Integer.parseInt(orderinfo.payment_price) - reduce);
	}

	private void showPrice() {
		tvPayprice.setText(getString(R.string.order_payprice, CurrencyUtils.getCurrency(String.valueOf(payPrice()))));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK reply to the coupon request is handled; a cancelled picker keeps the
		// previous choice.
		if (requestCode != REQUEST_CODE_GIFT || resultCode != RESULT_OK) {
			return;
		}
		// A null gift clears the coupon: the id and price become empty, the name shows the
		// no-coupon text and the box is unchecked, so payPrice falls back to the full amount.
		GiftBean gift = (GiftBean) data.getSerializableExtra("gift");
		hongbabo_id = gift == null ? "" : gift.id_jkt_gift;
		reducegift_price = gift == null ? "" : gift.getPrice();
		holder.giftname.setText(gift == null ? getString(R.string.order_gift_none) : gift.getName());
		holder.giftdate.setText(gift == null ? "" : gift.getDate());
		((CheckBox) holder.giftcheckbox).setChecked(gift != null);
		showPrice();
	}

	private void pay() {
		String address = etAddress.getText().toString().trim();
		// The address is bound only when it is not empty, and payment goes ahead either way.
		if (!StringUtil.isEmpty(address)) {
			OrderService.bindAddress(this, order_id, address);
		}
		// total_fee uses the same payPrice shown on screen, so the coupon reduction applies to the
		// charged amount.
		final String orderInfo = "out_trade_no=\"" + outOrderNo + "\"&subject=\"" + productinfo.product_name
				+ "\"&total_fee=\"" + payPrice() + "\"";
		JKTApplication.pool.execute(new Runnable() {
			@Override
			public void run() {
				// PayTask.pay blocks until the Alipay flow ends, so it runs on the shared pool.
				// The handler, created with the activity on the main thread, brings the result
				// back for UI work.
				final String result = new PayTask(AliPayActivity.this).pay(orderInfo, true);
				handler.post(new Runnable() {
					@Override
					public void run() {
						payResult(result);
					}
				});
			}
		});
	}

	/** 9000 is a finished payment; any other status leaves the order unpaid. */
	private void payResult(String result) {
		// The status is the text inside resultStatus={...}. On success, the trade number between
		// &trade_no=" and the next quote is passed with "ALIPAY" to OrderService.updateorder.
		if ("9000".equals(between(result, "resultStatus={", "}"))) {
			OrderService.updateorder(this, OrderService.pars2json(this, between(result, "&trade_no=\"", "\""), "ALIPAY"));
		} else {
			ToastUtil.textToast(this, getString(R.string.order_unpaid));
		}
	}

	/**
	 * Returns the text after the first start up to the next end, or empty when either is missing.
	 * For example, "a{9000}b" with "a{" and "}" gives "9000". When start is absent, i is -1, so j
	 * is set to -1 as well.
	 */
	private static String between(String s, String start, String end) {
		int i = s.indexOf(start);
		int j = i < 0 ? -1 : s.indexOf(end, i + start.length());
		return j < 0 ? "" : s.substring(i + start.length(), j);
	}
}
