/*
 * Lists coaches page by page with filters and opens a coach's details on tap. mParamBean holds the
 * coach type, space id, city, filter and page number used by every request. getCoachList sends it,
 * and the answer either replaces the list (page 1) or appends to it. Pull-to-refresh, the filter
 * popup and the clear button all reset the page to 1 through onRefresh, while load-more increments
 * it.
 */
package com.norribex.driverexam.activity.place;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.place.adapter.CoachListAdapter;
import com.norribex.driverexam.activity.place.bean.FilterBean;
import com.norribex.driverexam.activity.place.utils.CoachListDataGetUtils;
import com.norribex.driverexam.activity.place.widget.ConditionPop;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.bean.CoachInfoBean;
import com.norribex.driverexam.bean.CoachInfoListResponseBean;
import com.lorvavik.lib.app.TopBarActivity;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.lorvavik.lib.widget.XListView;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 教练列表：coach_type 为 gold（金牌）、notgold（非金牌）、allotcoach（场地 spaceid 的教练），其它为全部；
 * 报名页点的产品以其 train_type_code、appoint_type_code 作初始筛选；可用 ConditionPop 筛选，分页加载，点击进入教练详情
 */
@ContentView(R.layout.acty_coach_list)
public class CoachListActivity extends TopBarActivity implements XListView.IXListViewListener {
	/** 服务端每页条数，少于此数即为最后一页 */
	private static final int PAGE_SIZE = 10;

	@ViewInject(R.id.tvFilter)
	private TextView tvFilter;
	@ViewInject(R.id.lvCoach)
	private XListView lvCoach;

	/**
	 * CoachParamBean is an inner class, so an outer CoachListDataGetUtils instance is created just
	 * to build it.
	 */
	private CoachListDataGetUtils.CoachParamBean mParamBean = new CoachListDataGetUtils().new CoachParamBean();
	private List<CoachInfoBean> coachList = new ArrayList<CoachInfoBean>();
	private CoachListAdapter mAdapter;
	private ConditionPop mConditionPop;

	@Override
	protected void initExtra() {
		mParamBean.coachType = getIntent().getStringExtra("coach_type");
		mParamBean.spaceid = getIntent().getStringExtra("spaceid");
		mParamBean.cityid = "1";
		mParamBean.filterBean = new FilterBean();
		// The product's train and appoint type codes from the Intent become the starting filter.
		// cityid is fixed at "1".
		mParamBean.filterBean.train_type_code = getIntent().getStringExtra("train_type_code");
		mParamBean.filterBean.appoint_type_code = getIntent().getStringExtra("appoint_type_code");
		mParamBean.page = 1;
	}

	@Override
	protected void setTopBar() {
		String type = mParamBean.coachType;
		// Only "gold" and "allotcoach" get their own titles; "notgold" and any other type use the
		// general coach list title.
		tvTitle.setText("gold".equals(type) ? R.string.coach_list_gold
				: "allotcoach".equals(type) ? R.string.coach_list_space : R.string.coach_list_title);
	}

	@Override
	protected void initUI() {
		mAdapter = new CoachListAdapter(this, coachList);
		lvCoach.setAdapter(mAdapter);
		lvCoach.setXListViewListener(this);
		lvCoach.setPullRefreshEnable(true);
		mConditionPop = new ConditionPop(this);
		mConditionPop.setPassvalue(new ConditionPop.PassValue() {
			@Override
			public void passvalue(FilterBean filterbean) {
				// The popup's filter replaces the whole current filter, then the list reloads from
				// page 1.
				mParamBean.filterBean = filterbean;
				onRefresh();
			}
		});
		getCoachList();
	}

	private void getCoachList() {
		CoachListDataGetUtils.getCoachList(this, mParamBean, new HttpListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onResult(int errCode, String dataBean, HashMap<String, String> errorMessage) {
				// Both loading indicators are stopped first, so they also stop when the request
				// fails.
				lvCoach.stopRefresh();
				lvCoach.stopLoadMore();
				if (StringUtil.isEmpty(dataBean)) {
					ToastUtil.textToastOnce(mContext, R.string.no_network_tips);
					return;
				}
				CoachInfoListResponseBean bean = new Gson().fromJson(dataBean, CoachInfoListResponseBean.class);
				if (bean.resultCode != 0) {
					ToastUtil.textToast(mContext, bean.resultMsg);
					return;
				}
				// Page 1 replaces the list; later pages append to it.
				if (mParamBean.page == 1) {
					coachList.clear();
				}
				if (bean.resultData != null) {
					coachList.addAll(bean.resultData);
				}
				// A page shorter than PAGE_SIZE is taken as the last. For example, 10 results keep
				// load-more on, while 7 results or none turn it off.
				lvCoach.setPullLoadEnable(bean.resultData != null && bean.resultData.size() >= PAGE_SIZE);
				mAdapter.notifyDataSetChanged();
			}

			@Override
			public void onCancelled() {
			}
		}, ((JKTApplication) getApplication()).getStudentid(), mParamBean.spaceid);
	}

	@OnClick({ R.id.tvFilter, R.id.tvClear })
	public void onClick(View v) {
		if (v.getId() == R.id.tvFilter) {
			mConditionPop.showAsDropDown(tvFilter);
		} else {
			// Clearing also drops the type codes taken from the Intent, since a fresh FilterBean
			// replaces the whole filter.
			mConditionPop.clearCond();
			mParamBean.filterBean = new FilterBean();
			onRefresh();
		}
	}

	@OnItemClick(R.id.lvCoach)
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item is looked up through the list's adapter rather than by index into coachList. A
		// null item is ignored.
		CoachInfoBean coach = (CoachInfoBean) parent.getItemAtPosition(position);
		if (coach != null) {
			Intent intent = new Intent(this, CoachDetailActivity.class);
			intent.putExtra("coachid", coach.getCoachid());
			intent.putExtra("coachname", coach.getName());
			intent.putExtra("coachschoolage", coach.getYear());
			// The product id from the launching Intent is passed through so the detail screen can
			// preselect that course.
			intent.putExtra("id_jkt_product_info", getIntent().getStringExtra("id_jkt_product_info"));
			startActivity(intent);
		}
	}

	@Override
	public void onRefresh() {
		mParamBean.page = 1;
		getCoachList();
	}

	@Override
	public void onLoadMore() {
		mParamBean.page++;
		getCoachList();
	}
}
