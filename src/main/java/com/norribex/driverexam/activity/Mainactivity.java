/*
 * Hosts the five main tabs inside flMainContent and switches between them through the rgMainTab
 * radio group. Every route to a tab ends in showTab: radio checks, setcheck, and the "typeclass"
 * extra from onCreate or onNewIntent. showTab inflates a tab's layout once, runs that tab's init
 * method, then keeps only that tab visible. Each init method wires clicks and starts its own HTTP
 * requests; their callbacks fill lists shared with adapters and call notifyDataSetChanged.
 * onResume and onActivityResult refresh the mine tab, the graduate comment entry and the practice
 * chart, but only for tabs already built.
 */
package com.norribex.driverexam.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.lorvavik.lib.utils.StringUtil;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.mine.MenuView;
import com.norribex.driverexam.activity.mine.ResultListener;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.bean.MainTabRequestBean;
import com.norribex.driverexam.activity.mine.LoginActivity;
import com.norribex.driverexam.activity.place.CoachListActivity;
import com.norribex.driverexam.activity.signup.adapter.SignUpAdapter;
import com.norribex.driverexam.activity.signup.bean.ResultCoachSignUpBean;
import com.norribex.driverexam.activity.signup.bean.SignUpbean;
import com.norribex.driverexam.tools.RequestUrl;
import com.google.gson.Gson;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.ToastUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.widget.ListView;
import com.norribex.driverexam.activity.place.PlaceActivity;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.AdapterView;
import android.widget.ImageView;
import com.lidroid.xutils.BitmapUtils;
import com.lorvavik.lib.widget.CarouselView;
import com.norribex.driverexam.activity.index.GraduateCommentActivity;
import com.norribex.driverexam.activity.index.PracticeAppointmentsActivity;
import com.norribex.driverexam.activity.index.adapter.GoldCoachAdapter;
import com.norribex.driverexam.activity.index.bean.BannerBean;
import com.norribex.driverexam.activity.index.bean.ForceUpdateBean;
import com.norribex.driverexam.activity.index.bean.GraduateCommQueryBean;
import com.norribex.driverexam.activity.index.dialog.NotSupportCityDialog;
import com.norribex.driverexam.activity.index.dialog.UpdateDialog;
import com.norribex.driverexam.activity.place.CoachDetailActivity;
import com.norribex.driverexam.activity.place.utils.CoachListDataGetUtils;
import com.norribex.driverexam.bean.CoachInfoBean;
import com.norribex.driverexam.bean.CoachInfoListResponseBean;
import com.norribex.driverexam.activity.practisetool.SimulateControllerActivity;
import com.norribex.driverexam.view.CircleMenuView;
import com.norribex.driverexam.view.CustmPanelDountChart;

/**
 * 类描述：主界面，五个标签：0 首页，1 练习，2 报名，3 场地，4 我的。
 * "typeclass" 参数或 setcheck(int) 选择标签；每个标签的视图第一次显示时才建立。
 */
public class Mainactivity extends Activity {

	public static final String EXTRA_TYPECLASS = "typeclass";

	/**
	 * TAB_IDS and TAB_LAYOUTS are parallel: index i is both the radio button and the layout of tab
	 * i, and showTab, setcheck and tabViews all use that index.
	 */
	private static final int[] TAB_IDS = { R.id.rbTabHome, R.id.rbTabPractice, R.id.rbTabSignup,
			R.id.rbTabPlace, R.id.rbTabMine };
	private static final int[] TAB_LAYOUTS = { R.layout.tab_home, R.layout.tab_practice,
			R.layout.tab_signup, R.layout.tab_place, R.layout.tab_mine };

	private RadioGroup rgMainTab;
	private ViewGroup flMainContent;
	/**
	 * Holds each tab's inflated root, or null until the tab is first shown; showTab uses the null
	 * to decide whether to inflate.
	 */
	private final View[] tabViews = new View[TAB_IDS.length];
	/**
	 * -1 means no tab is shown yet, so the first showTab call never takes the early return.
	 */
	private int current = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		flMainContent = (ViewGroup) findViewById(R.id.flMainContent);
		rgMainTab = (RadioGroup) findViewById(R.id.rgMainTab);
		rgMainTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Maps the checked radio id back to its tab index; an id missing from TAB_IDS
				// shows nothing.
				for (int i = 0; i < TAB_IDS.length; i++) {
					if (TAB_IDS[i] == checkedId) {
						showTab(i);
					}
				}
			}
		});
		// Runs after the listener is set, so the check made by setcheck reaches showTab.
		selectFromIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this intent rather than the one that first
		// started the activity.
		setIntent(intent);
		selectFromIntent(intent);
	}

	private void selectFromIntent(Intent intent) {
		// A missing or empty extra selects the home tab; otherwise the string is parsed as the tab
		// index, so for example "3" opens the place tab.
		String type = intent == null ? null : intent.getStringExtra(EXTRA_TYPECLASS);
		setcheck(StringUtil.isEmpty(type) ? 0 : Integer.parseInt(type));
	}

	/** Selects tab 0 to 4. */
	public void setcheck(int tab) {
		// tab must be 0 to 4, or indexing TAB_IDS throws. check only fires the listener when the
		// checked button changes, so the direct showTab call covers a button that is already
		// checked, such as one preset in the layout. When the listener did fire, that call returns
		// early because current already equals tab.
		rgMainTab.check(TAB_IDS[tab]);
		showTab(tab);
	}

	private void showTab(int tab) {
		if (tab == current) {
			return;
		}
		if (tabViews[tab] == null) {
			// Passing flMainContent as root with attachToRoot false gives the view that parent's
			// layout params without adding it; addView then attaches it. Each layout is inflated
			// at most once per activity.
			View v = getLayoutInflater().inflate(TAB_LAYOUTS[tab], flMainContent, false);
			flMainContent.addView(v);
			tabViews[tab] = v;
			// The tab index chooses the init method; index 4 falls to default and builds the mine
			// tab.
			switch (tab) {
			case 0:
				initHomeTab(v);
				break;
			case 1:
				initPracticeTab(v);
				break;
			case 2:
				initSignupTab(v);
				break;
			case 3:
				initPlaceTab(v);
				break;
			default:
				initMineTab(v);
				break;
			}
		}
		// Built tabs stay in the container and are only hidden, so their views and loaded data
		// survive switching; tabs never shown stay null and are skipped.
		for (int i = 0; i < tabViews.length; i++) {
			if (tabViews[i] != null) {
				tabViews[i].setVisibility(i == tab ? View.VISIBLE : View.GONE);
			}
		}
		current = tab;
	}

	/** 首页所在的城市（与 ConditionPop、PlaceDataUtils 相同） */
	private static final String HOME_CITY_ID = "1";
	/**
	 * Request code for the graduate comment screen; onActivityResult has no case for it, and the
	 * entry is checked again in onResume instead.
	 */
	private static final int REQUEST_CODE_GRADUATE_COMMENT = 10;
	/**
	 * Shared by reference with GoldCoachAdapter, so appending here and then calling
	 * notifyDataSetChanged updates the list on screen.
	 */
	private final List<CoachInfoBean> goldCoaches = new ArrayList<CoachInfoBean>();
	/**
	 * Null until the home tab is built; onResume uses this to skip queryGraduateComment.
	 */
	private View tvGraduateComment;

	/** 首页：版本检查、轮播图（城市未开通时提示）、模拟训练预约、毕业评价（需要时）和金牌教练 */
	private void initHomeTab(View v) {
		checkVersion();
		final CarouselView cvBanner = (CarouselView) v.findViewById(R.id.cvBanner);
		// Asks for the carousel images of HOME_CITY_ID. An empty body is ignored. A non-zero
		// resultCode shows NotSupportCityDialog instead of banners.
		new HttpHelper(this, RequestUrl.getlunboimg_url + "?id_jkt_city_info=" + HOME_CITY_ID, new HttpListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onResult(int errCode, String dataBean, HashMap<String, String> errorMessage) {
				if (StringUtil.isEmpty(dataBean)) {
					return;
				}
				BannerBean bean = new Gson().fromJson(dataBean, BannerBean.class);
				if (bean.resultCode != 0) {
					new NotSupportCityDialog(Mainactivity.this).show();
				} else {
					showBanners(cvBanner, bean.resultData);
				}
			}

			@Override
			public void onCancelled() {
			}
		}).httpGet(null, null);

		// One listener serves both entries: tvPracticeAppointment opens appointments, and any
		// other view it is set on, here tvGraduateComment, opens the comment screen for a result.
		View.OnClickListener entries = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (view.getId() == R.id.tvPracticeAppointment) {
					startActivity(new Intent(Mainactivity.this, PracticeAppointmentsActivity.class));
				} else {
					startActivityForResult(new Intent(Mainactivity.this, GraduateCommentActivity.class),
							REQUEST_CODE_GRADUATE_COMMENT);
				}
			}
		};
		v.findViewById(R.id.tvPracticeAppointment).setOnClickListener(entries);
		tvGraduateComment = v.findViewById(R.id.tvGraduateComment);
		tvGraduateComment.setOnClickListener(entries);
		// Hides the entry at once; it is shown later only if the server says a comment is needed.
		queryGraduateComment();

		ListView lvGoldCoach = (ListView) v.findViewById(R.id.lvGoldCoach);
		final GoldCoachAdapter goldCoachAdapter = new GoldCoachAdapter(this, goldCoaches);
		lvGoldCoach.setAdapter(goldCoachAdapter);
		lvGoldCoach.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads the coach from the row view's tag rather than from goldCoaches by
				// position, so the adapter's rows must carry their CoachInfoBean as the tag.
				CoachInfoBean coach = (CoachInfoBean) view.getTag();
				startActivity(new Intent(Mainactivity.this, CoachDetailActivity.class)
						.putExtra("coachid", coach.getCoachid()).putExtra("coachname", coach.getName())
						.putExtra("coachschoolage", coach.getYear()));
			}
		});
		// CoachParamBean is an inner class, so creating it needs a CoachListDataGetUtils instance.
		// The first page of gold coaches for HOME_CITY_ID is requested once, when the tab is
		// built.
		CoachListDataGetUtils.CoachParamBean param = new CoachListDataGetUtils().new CoachParamBean();
		param.coachType = "gold";
		param.cityid = HOME_CITY_ID;
		param.page = 1;
		CoachListDataGetUtils.getCoachList(this, param, new ResultListener<CoachInfoListResponseBean>(this,
				CoachInfoListResponseBean.class) {
			@Override
			protected void onOk(CoachInfoListResponseBean bean) {
				goldCoaches.addAll(bean.resultData);
				goldCoachAdapter.notifyDataSetChanged();
			}
		}, ((JKTApplication) getApplication()).getStudentid(), null);
	}

	/** 循环轮播：[最后一张, 每一张..., 第一张]；点击 target 为 TARGET_FOR_OPEN 的图打开模拟训练预约 */
	private void showBanners(CarouselView cvBanner, List<BannerBean.ResultDataEntity> banners) {
		// With no banners the carousel is hidden; this return also keeps (i + n) % n below from
		// dividing by zero.
		if (banners.isEmpty()) {
			cvBanner.hide();
			return;
		}
		BitmapUtils bitmapUtils = new BitmapUtils(this);
		List<ImageView> views = new ArrayList<ImageView>();
		int n = banners.size();
		// Builds n + 2 views. (i + n) % n maps i = -1 to the last banner and i = n to the first;
		// with n = 3 the indexes are 2, 0, 1, 2, 0, which gives one copy at each end for
		// setWheel(true).
		for (int i = -1; i <= n; i++) {
			BannerBean.ResultDataEntity banner = banners.get((i + n) % n);
			ImageView iv = new ImageView(this);
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// The tag carries the banner's target, so the click listener can read it from the view
			// alone.
			iv.setTag(banner.target);
			bitmapUtils.display(iv, banner.image_path);
			views.add(iv);
		}
		cvBanner.setWheel(true);
		cvBanner.setData(views, new CarouselView.OnItemClickListener() {
			@Override
			public void onItemClick(int position, View view) {
				// Only a target equal to TARGET_FOR_OPEN does anything; any other target, or a
				// null one, is ignored.
				if (PracticeAppointmentsActivity.TARGET_FOR_OPEN.equals(view.getTag())) {
					startActivity(new Intent(Mainactivity.this, PracticeAppointmentsActivity.class));
				}
			}
		});
	}

	/** 已毕业、还没有评价教练的学员显示毕业评价入口；首页建立时和每次回到本界面时（登录或评价可能已变）都重新询问 */
	private void queryGraduateComment() {
		JKTApplication app = (JKTApplication) getApplication();
		// Hidden first, so a logged-out user, or a request that never reaches onOk, leaves the
		// entry hidden.
		tvGraduateComment.setVisibility(View.GONE);
		if (!app.getIslogin()) {
			return;
		}
		new HttpHelper(this, String.format(RequestUrl.GRADUATE_COMMENT_QUERY_GET_URL, app.getStudentid()),
				new ResultListener<GraduateCommQueryBean>(this, GraduateCommQueryBean.class) {
					@Override
					protected void onOk(GraduateCommQueryBean bean) {
						// Only the exact string "Y" shows the entry; any other value hides it.
						tvGraduateComment.setVisibility("Y".equals(bean.resultData.is_need_graduate_comment)
								? View.VISIBLE : View.GONE);
					}
				}).httpGet(null, null);
	}

	/** 版本检查：有新版本时提示更新，强制更新的不能关闭，更新后退出 */
	private void checkVersion() {
		final String versionName;
		// If the package info cannot be read, the whole check is skipped.
		try {
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return;
		}
		// The installed versionName is appended to the update URL. A dialog appears only when the
		// call succeeds, resultData is present, and latest_version differs from the installed
		// versionName.
		new HttpHelper(this, RequestUrl.updata_url + versionName, new HttpListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onResult(int errCode, String dataBean, HashMap<String, String> errorMessage) {
				if (StringUtil.isEmpty(dataBean)) {
					return;
				}
				ForceUpdateBean fub = new Gson().fromJson(dataBean, ForceUpdateBean.class);
				if (fub.resultCode != 0 || fub.resultData == null
						|| versionName.equals(fub.resultData.latest_version)) {
					return;
				}
				// is_forced must be exactly "Y". Forced updates use the one-argument UpdateDialog;
				// all others also pass is_notice.
				final boolean forced = "Y".equals(fub.resultData.is_forced);
				final UpdateDialog dialog = forced ? new UpdateDialog(Mainactivity.this)
						: new UpdateDialog(Mainactivity.this, fub.resultData.is_notice);
				// The server's resultMsg, when present, replaces the dialog text.
				if (!StringUtil.isEmpty(fub.resultMsg)) {
					dialog.settext(fub.resultMsg);
				}
				dialog.setUpdateonclicklistener(new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						// Opens updataUrl with ACTION_VIEW; for a forced update this activity then
						// finishes.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RequestUrl.updataUrl)));
						if (forced) {
							finish();
						}
					}
				});
				dialog.setEscUpdateOnclicklistener(new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						dialog.dismiss();
					}
				});
				dialog.show();
			}

			@Override
			public void onCancelled() {
			}
		}).httpGet(null, null);
	}

	private static final int REQUEST_CODE_PRACTICE = 11;
	/**
	 * Either "1" or "4". Every launcher reads it at click time, so switching the subject changes
	 * what later clicks open.
	 */
	private String practiceSubject = "1";
	private CustmPanelDountChart cpdcPractice;

	private void initPracticeTab(View v) {
		cpdcPractice = (CustmPanelDountChart) v.findViewById(R.id.cpdcPractice);
		((RadioGroup) v.findViewById(R.id.rgPracticeSubject)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any checked button other than rbSubjectFour means subject "1".
				practiceSubject = checkedId == R.id.rbSubjectFour ? "4" : "1";
				refreshPracticeChart();
			}
		});
		((CircleMenuView) v.findViewById(R.id.cmvPractice)).setmOnMenuItemClickListener(new CircleMenuView.OnMenuItemClickListener() {
			@Override
			public void onMenuItemClick(CircleMenuView.Dir dir) {
				// dir.ordinal() indexes this array, so the order of Dir's constants must match it;
				// UNDEFINE is excluded before indexing and opens nothing.
				SimulateControllerActivity.Simulate[] modes = { SimulateControllerActivity.Simulate.STRENGTHEN,
						SimulateControllerActivity.Simulate.SEQUENCE, SimulateControllerActivity.Simulate.CHAPTER,
						SimulateControllerActivity.Simulate.RANDOM, SimulateControllerActivity.Simulate.EXAM };
				if (dir != CircleMenuView.Dir.UNDEFINE) {
					SimulateControllerActivity.start(Mainactivity.this, practiceSubject, modes[dir.ordinal()], REQUEST_CODE_PRACTICE);
				}
			}
		});
		// ids and modes are parallel: the i-th view opens the i-th mode. mode is copied into a
		// final local so that each listener keeps its own.
		final int[] ids = { R.id.tvPracticeCollection, R.id.tvPracticeIncorrect, R.id.tvPracticeHistory, R.id.tvPracticeImportant };
		final SimulateControllerActivity.Simulate[] modes = { SimulateControllerActivity.Simulate.COLLECTION,
				SimulateControllerActivity.Simulate.INCORRECT, SimulateControllerActivity.Simulate.HISTORY,
				SimulateControllerActivity.Simulate.IMPORTANT };
		for (int i = 0; i < ids.length; i++) {
			final SimulateControllerActivity.Simulate mode = modes[i];
			v.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SimulateControllerActivity.start(Mainactivity.this, practiceSubject, mode, REQUEST_CODE_PRACTICE);
				}
			});
		}
		// Draws the chart once for the initial subject.
		refreshPracticeChart();
	}

	/**
	 * Reloads the answer statistics for practiceSubject and redraws. Also runs when a practice
	 * screen started with REQUEST_CODE_PRACTICE returns.
	 */
	private void refreshPracticeChart() {
		cpdcPractice.setSubject(practiceSubject);
		cpdcPractice.setDataArry(SimulateControllerActivity.answerStatistic(this, practiceSubject));
		cpdcPractice.invalidate();
	}

	/**
	 * Shared with SignUpAdapter and filled once, when the tab is built.
	 */
	private final List<SignUpbean> products = new ArrayList<SignUpbean>();

	/** 报名：本市的产品，点一个产品去选教练；未登录时先登录 */
	private void initSignupTab(View v) {
		final ListView lvProduct = (ListView) v.findViewById(R.id.lvProduct);
		final SignUpAdapter adapter = new SignUpAdapter(this, products, lvProduct);
		lvProduct.setAdapter(adapter);
		lvProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Login is checked on each tap, not when the tab is built, so a user who logs in
				// later can sign up without the tab being rebuilt.
				if (!((JKTApplication) getApplication()).getIslogin()) {
					ToastUtil.textToast(Mainactivity.this, "请先登录");
					startActivity(new Intent(Mainactivity.this, LoginActivity.class));
					return;
				}
				// The tapped product's type codes and id become the extras for CoachListActivity.
				SignUpbean p = products.get(position);
				startActivity(new Intent(Mainactivity.this, CoachListActivity.class)
						.putExtra("train_type_code", p.train_type_code).putExtra("appoint_type_code", p.appoint_type_code)
						.putExtra("id_jkt_product_info", p.id_jkt_product_info));
			}
		});
		// Fetches the product list for HOME_CITY_ID. A non-zero resultCode shows resultMsg. On
		// success, each standard service is copied field by field into a SignUpbean, appended, and
		// shown.
		new HttpHelper(this, RequestUrl.getproduct_url + HOME_CITY_ID + "/queryProduct", new HttpListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onResult(int errCode, String dataBean, HashMap<String, String> errorMessage) {
				if (StringUtil.isEmpty(dataBean)) {
					return;
				}
				ResultCoachSignUpBean bean = new Gson().fromJson(dataBean, ResultCoachSignUpBean.class);
				if (bean.resultCode != 0) {
					ToastUtil.textToast(Mainactivity.this, bean.resultMsg);
					return;
				}
				for (ResultCoachSignUpBean.ResultDataBean.StandardServicesBean s : bean.resultData.standardServices) {
					SignUpbean p = new SignUpbean();
					p.classname = s.product_name;
					p.imageurl = s.file_url;
					p.peoplecar = s.appoint_type_name;
					p.remark = s.remark;
					p.productprice = s.product_price;
					p.train_type_code = s.train_type_code;
					p.appoint_type_code = s.appoint_type_code;
					p.id_jkt_product_info = s.id_jkt_product_info;
					products.add(p);
				}
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onCancelled() {
			}
		}).httpGet(null, null);
	}

	/**
	 * Index i pairs with PlaceActivity.DataType.values()[i], so these ids must follow the order of
	 * DataType's constants.
	 */
	private static final int[] PLACE_IDS = { R.id.tvPlaceHospital, R.id.tvPlaceSpace, R.id.tvPlaceCop,
			R.id.tvPlaceExam };

	private void initPlaceTab(View v) {
		for (int i = 0; i < PLACE_IDS.length; i++) {
			// The enum constant is passed as a Serializable extra under EXTRA_DATA_TYPE.
			final PlaceActivity.DataType type = PlaceActivity.DataType.values()[i];
			v.findViewById(PLACE_IDS[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					startActivity(new Intent(Mainactivity.this, PlaceActivity.class)
							.putExtra(PlaceActivity.EXTRA_DATA_TYPE, type));
				}
			});
		}
	}

	/**
	 * Null until the mine tab is built; onResume checks it before refreshing.
	 */
	private MenuView menuView;

	private void initMineTab(View v) {
		menuView = (MenuView) v.findViewById(R.id.menuView);
		menuView.setParentActivity(this);
		refreshMine();
	}

	/** 我的：登录状态，登录时从服务器取头像和未读消息数 */
	private void refreshMine() {
		JKTApplication app = (JKTApplication) getApplication();
		menuView.updateLoginState();
		if (!app.getIslogin()) {
			// When logged out, resets the avatar and sets the unread count to "0" without any
			// request.
			menuView.updateimage("", "0");
			return;
		}
		// When logged in, fetches the user's head image and unread notice count and passes both to
		// menuView.
		new HttpHelper(this, RequestUrl.revise_url + "?user_id=" + app.getUserid(), new ResultListener<MainTabRequestBean>(this, MainTabRequestBean.class) {
			@Override
			protected void onOk(MainTabRequestBean bean) {
				menuView.updateimage(bean.resultData.head_image_url, bean.resultData.notReadNoticeCount);
			}
		}).httpGet(null, null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only built tabs are refreshed here; tabs not yet built load fresh data when first shown.
		if (menuView != null) {
			refreshMine();
		}
		if (tvGraduateComment != null) {
			queryGraduateComment();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Login and settings results both refresh the mine tab whatever resultCode is; the
		// practice chart is refreshed after any return from practice.
		switch (requestCode) {
		case REQUEST_CODE_PRACTICE:
			refreshPracticeChart();
			break;
		case MenuView.REQUEST_CODE_LOGIN:
		case MenuView.REQUEST_CODE_SETTING:
			refreshMine();
			break;
		default:
			break;
		}
	}
}
