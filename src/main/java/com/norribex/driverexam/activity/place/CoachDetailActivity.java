/*
 * Shows one coach's page and lets a logged-in student sign up. initExtra reads the coach and an
 * optional product id from the Intent. initUI loads the coach web page and queries the coach's
 * services; the answer fills a radio group of standard courses, a free-service list and a grid of
 * add-ons. Grid taps toggle ids in addSelected, and the sign-up click sends the checked course's
 * tag and the joined add-on ids to AddOrder.
 */
package com.norribex.driverexam.activity.place;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.mine.GraduateActivity;
import com.norribex.driverexam.activity.mine.LoginActivity;
import com.norribex.driverexam.activity.pay.AddOrder;
import com.norribex.driverexam.activity.place.adapter.GridviewAdapter;
import com.norribex.driverexam.activity.place.adapter.Jkt_freeAdapter;
import com.norribex.driverexam.activity.place.bean.AddServicesBean;
import com.norribex.driverexam.activity.place.bean.CoachServiceBean;
import com.norribex.driverexam.activity.place.bean.GridviewBean;
import com.norribex.driverexam.activity.place.bean.ResultData;
import com.norribex.driverexam.activity.place.bean.StandardServicesBean;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.tools.RequestUrl;
import com.lorvavik.lib.app.TopBarActivity;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.CurrencyUtils;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 教练详情：教练介绍页（coachdetail）、教练的课程（标准服务，选一，先选中报名页点的产品 id_jkt_product_info，没有则第一个）、免费服务（按 C1/C2）、附加服务（可多选）；
 * 可查看结业评论，报名经 AddOrder 下单
 */
@ContentView(R.layout.acty_coach_detail)
public class CoachDetailActivity extends TopBarActivity {

	@ViewInject(R.id.wvCoach)
	private WebView wvCoach;
	@ViewInject(R.id.rgStandard)
	private RadioGroup rgStandard;
	@ViewInject(R.id.lvFree)
	private ListView lvFree;
	@ViewInject(R.id.gvAdd)
	private GridView gvAdd;

	/**
	 * All four come from the launching Intent. productid may be null when the screen is not
	 * reached from a product.
	 */
	private String coachid, coachname, coachschoolage, productid;
	/**
	 * Add-on services in grid order, so a grid position indexes this list directly.
	 */
	private List<AddServicesBean> addList = new ArrayList<AddServicesBean>();
	/**
	 * Selected add-on pay-product ids. Insertion order is kept, so the joined string follows click
	 * order.
	 */
	private Set<String> addSelected = new LinkedHashSet<String>();

	@Override
	protected void initExtra() {
		coachid = getIntent().getStringExtra("coachid");
		coachname = getIntent().getStringExtra("coachname");
		coachschoolage = getIntent().getStringExtra("coachschoolage");
		productid = getIntent().getStringExtra("id_jkt_product_info");
	}

	@Override
	protected void setTopBar() {
		// With a non-empty school age the title uses the formatted coach_title_age string;
		// otherwise it is just the name.
		tvTitle.setText(StringUtil.isEmpty(coachschoolage) ? coachname
				: getString(R.string.coach_title_age, coachname, coachschoolage));
	}

	@Override
	protected void initUI() {
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// a browser.
		wvCoach.setWebViewClient(new WebViewClient());
		wvCoach.loadUrl(RequestUrl.coachdetail + "id_crm_coach_info=" + coachid);
		getCoachService();
	}

	private void getCoachService() {
		new HttpHelper(this, RequestUrl.get_coachservice_url + coachid + "/queryCoachService", new HttpListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onResult(int errCode, String dataBean, HashMap<String, String> errorMessage) {
				// An empty answer is treated as no network.
				if (StringUtil.isEmpty(dataBean)) {
					ToastUtil.textToastOnce(mContext, R.string.no_network_tips);
					return;
				}
				Gson gson = new Gson();
				CoachServiceBean csb = gson.fromJson(dataBean, CoachServiceBean.class);
				if (csb.resultCode != 0 || csb.resultData == null) {
					ToastUtil.textToast(mContext, csb.resultMsg);
					return;
				}
				// resultData is parsed a second time from the raw JSON tree into ResultData, which
				// holds the three service lists. csb is only used for the code, the message and
				// the train type.
				ResultData rd = gson.fromJson(new JsonParser().parse(dataBean).getAsJsonObject().get("resultData"),
						ResultData.class);
				for (StandardServicesBean ssb : rd.standardServices) {
					RadioButton rb = (RadioButton) getLayoutInflater().inflate(R.layout.radiobutton, rgStandard, false);
					// Each button needs its own id so the RadioGroup can keep only one checked and
					// report which one later.
					rb.setId(View.generateViewId());
					rb.setText(ssb.product_name + " " + CurrencyUtils.getCurrency(ssb.product_price));
					// The tag carries id_jkt_coach_pay_product, which onClick sends when ordering.
					rb.setTag(ssb.id_jkt_coach_pay_product);
					rgStandard.addView(rb);
					// The first button is checked as a default. A later button whose product
					// matches productid is then checked, and the group unchecks the earlier one.
					// For example, with products A, B and C and productid matching B, A is checked
					// first and then B replaces it.
					if (rgStandard.getChildCount() == 1 || productid != null && productid.equals(ssb.id_jkt_product_info)) {
						rb.setChecked(true);
					}
				}
				// C1 is used whenever the map has a C1 entry; otherwise C2 is assumed.
				String trainType = csb.resultData.trainTypeCodeMap.C1 != null ? "C1" : "C2";
				lvFree.setAdapter(new Jkt_freeAdapter(mContext, rd.freeServices, trainType));
				List<GridviewBean> grid = new ArrayList<GridviewBean>();
				// The grid is built from addList in the same order, which keeps grid positions
				// aligned with addList.
				addList.addAll(rd.addServices);
				for (AddServicesBean asb : addList) {
					grid.add(new GridviewBean(asb.product_name, CurrencyUtils.getCurrency(asb.product_price), asb.file_url));
				}
				gvAdd.setAdapter(new GridviewAdapter(mContext, grid));
			}

			@Override
			public void onCancelled() {
			}
		}).httpGet(null, CoachServiceBean.class);
	}

	@OnItemClick(R.id.gvAdd)
	public void onAddServiceClick(AdapterView<?> parent, View view, int position, long id) {
		String payProduct = addList.get(position).id_jkt_coach_pay_product;
		// Toggle: remove returns false when the id was absent, so the id is then added. For
		// example, clicking ids a, b and then a again leaves {b}, which is joined as "b".
		if (!addSelected.remove(payProduct)) {
			addSelected.add(payProduct);
		}
		// The view's selected state mirrors set membership after the toggle.
		view.setSelected(addSelected.contains(payProduct));
	}

	@OnClick({ R.id.tvGraduate, R.id.tvSignUp })
	public void onClick(View v) {
		if (v.getId() == R.id.tvGraduate) {
			startActivity(new Intent(this, GraduateActivity.class).putExtra(GraduateActivity.COACHID, coachid));
			return;
		}
		JKTApplication app = (JKTApplication) getApplication();
		// When not logged in, the user is sent to LoginActivity and no order is placed.
		if (!app.getIslogin()) {
			ToastUtil.textToastOnce(this, "请先登录");
			startActivity(new Intent(this, LoginActivity.class));
			return;
		}
		// getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById gives null
		// for that id.
		View checked = rgStandard.findViewById(rgStandard.getCheckedRadioButtonId());
		if (checked == null) {
			ToastUtil.textToastOnce(this, R.string.coach_choose_course);
			return;
		}
		// The map is serialized as a JSON object of coach id and student id and passed as the
		// order body.
		Map<String, String> order = new HashMap<String, String>();
		order.put("id_crm_coach_info", coachid);
		order.put("id_crm_student_info", app.getStudentid());
		// Add-on ids are comma-joined, for example "a,b"; an empty set yields an empty string.
		AddOrder.addorder(this, new Gson().toJson(order), (String) checked.getTag(), TextUtils.join(",", addSelected));
	}
}
