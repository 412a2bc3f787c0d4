/*
 * Builds the account side menu. The constructors only inflate the layout, so setParentActivity
 * must run next: it stores the host activity, takes its JKTApplication, and looks up and wires
 * every child view, all of which stay null until then. onClick sends most menu taps to their
 * screens only when the application's login flag is set. updateLoginState reruns the name-label
 * logic so it can be refreshed later, and updateimage resets the avatar, shows the unread count
 * and fetches a remote avatar in the background.
 */
package com.norribex.driverexam.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.WebActivity;
import com.norribex.driverexam.activity.recommend.InvitationActivity;
import com.norribex.driverexam.activity.reservation.ReservationActivity;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.tools.RequestUrl;
import com.norribex.driverexam.tools.SettingDayNight;
import com.lorvavik.lib.utils.ImageUtils;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.lorvavik.lib.widget.CircleImageView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

public class MenuView extends LinearLayout implements View.OnClickListener {
	private RelativeLayout edit;
	private TextView user_name;
	public CircleImageView headimg;
	private TextView yuyue_r;
	private TextView order_r;
	private TextView hongbao_r;
	private TextView message_r;
	private TextView settings_r;
	/**
	 * Host activity, null until setParentActivity; onClick, first_login and updateimage all
	 * dereference it to start screens or read resources.
	 */
	Activity activity;
	Context context;
	/**
	 * Request codes passed to startActivityForResult: this one for the login screen and the next
	 * for settings, so the host's onActivityResult can tell the two results apart.
	 */
	public static final int REQUEST_CODE_LOGIN = 0;
	public static final int REQUEST_CODE_SETTING = 1;
	/**
	 * Source of the login flag, username and telephone read by initview, onClick and
	 * updateLoginState.
	 */
	private JKTApplication app;
	private TextView unreadmsg;
	private TextView appoint_rule;
	private ImageView day_ms;
	private ImageView night_ms;
	private TextView tousu_r;
	private TextView invitain;//邀请

	/**
	 * Every constructor chains down to the three-argument one, so the layout is inflated whether
	 * the view is built in code or from XML.
	 */
	public MenuView(Context context) {
		this(context, null);
	}

	public MenuView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MenuView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialViews(context);
	}

	public void setParentActivity(Activity activity) {
		this.activity = activity;
		// The cast requires the host's application object to be a JKTApplication, or a
		// ClassCastException is thrown before any view is wired.
		app = (JKTApplication) this.activity.getApplication();
		initview();
	}

	private void initialViews(Context context) {
		this.context = context;
		// Inflating with this as the root attaches the layout's children to this LinearLayout,
		// which is what lets initview find them with this.findViewById.
		LayoutInflater.from(context).inflate(R.layout.jkt_myjiakaotuan, this);
	}

	private void initview() {
		edit = (RelativeLayout) this.findViewById(R.id.edit);
		user_name = (TextView) this.findViewById(R.id.jkt_name);
		invitain = (TextView) this.findViewById(R.id.invitain);
		yuyue_r = (TextView) this.findViewById(R.id.myyuyue_r);
		order_r = (TextView) this.findViewById(R.id.order_r);
		hongbao_r = (TextView) this.findViewById(R.id.hongbao_r);
		message_r = (TextView) this.findViewById(R.id.message_r);
		settings_r = (TextView) this.findViewById(R.id.settings_r);
		unreadmsg = (TextView) this.findViewById(R.id.unreadmsg);
		appoint_rule = (TextView) this.findViewById(R.id.appoint_rule);
		tousu_r=(TextView) this.findViewById(R.id.tousu_r);
		day_ms=(ImageView) this.findViewById(R.id.day_ms);
		night_ms=(ImageView) this.findViewById(R.id.night_ms);
		headimg = (CircleImageView) this.findViewById(R.id.icon);
		edit.setOnClickListener(this);
		yuyue_r.setOnClickListener(this);
		order_r.setOnClickListener(this);
		message_r.setOnClickListener(this);
		hongbao_r.setOnClickListener(this);
		tousu_r.setOnClickListener(this);
		settings_r.setOnClickListener(this);
		appoint_rule.setOnClickListener(this);
		day_ms.setOnClickListener(this);
		night_ms.setOnClickListener(this);
		invitain.setOnClickListener(this);
		
		// Logged in, the label shows the username, and only an exactly empty username falls back
		// to the telephone number; logged out, it shows a log-in prompt in white.
		if (app.getIslogin()) {
			if (!"".equals(app.getUsername())) {
				user_name.setText(app.getUsername());
			} else {
				user_name.setText(app.getTelephone());
			}
		} else {
			user_name.setText("立即登录");
			user_name.setTextColor(getResources().getColor(R.color.white));
		}
	}

	@Override
	public void onClick(View v) {
		// Every entry except tousu_r checks login first. Logged-out taps on edit open the login
		// screen; on the others they show a toast. On tousu_r a logged-out tap does nothing.
		// day_ms and night_ms set the brightness without a login.
		switch (v.getId()) {
		case R.id.edit:
			if (!app.getIslogin()) {
				first_login();
			} else {
				activity.startActivity(new Intent(activity
						.getApplicationContext(), UserEditActivity.class));
			}
			break;
		case R.id.order_r:
			if (!app.getIslogin()) {
				ToastUtil.textToast(activity, "请先登录");
			} else {
				activity.startActivity(new Intent(activity
						.getApplicationContext(), UserOrderActivity.class));
			}
			break;
		case R.id.myyuyue_r:
			if (!app.getIslogin()) {
				ToastUtil.textToast(activity, "请先登录");
			} else {
				activity.startActivity(new Intent(activity.getApplicationContext(), ReservationActivity.class));
			}
			break;
		case R.id.appoint_rule:
			if (!app.getIslogin()) {
				ToastUtil.textToast(activity, "请先登录");
			} else {
				// The web screen receives three string extras: its title, the rule page URL from
				// RequestUrl, and showshare set to gone.
				Intent intent = new Intent(activity.getApplicationContext(),
						WebActivity.class);
				intent.putExtra("title", "约车规则");
				intent.putExtra("url", RequestUrl.appointrule_url);
				intent.putExtra("showshare", "gone");
				activity.startActivity(intent);
			}
			break;
		case R.id.message_r:
			if (!app.getIslogin()) {
				ToastUtil.textToast(activity, "请先登录");
			} else {
				activity.startActivity(new Intent(activity
						.getApplicationContext(), MessageActivity.class));
			}
			break;
		case R.id.hongbao_r:
			if (!app.getIslogin()) {
				ToastUtil.textToast(activity, "请先登录");
			} else {
				activity.startActivity(new Intent(activity
						.getApplicationContext(), MyGiftActivity.class));
			}
			break;
		case R.id.invitain:
			if (!app.getIslogin()) {
				ToastUtil.textToast(activity, "请先登录");
			} else {
				activity.startActivity(new Intent(activity
						.getApplicationContext(), InvitationActivity.class));
			}
			break;
		case R.id.tousu_r:
			if(app.getIslogin()){
				activity.startActivity(new Intent(activity.getApplicationContext(), ComplaintsActivity.class));
				}
				break;
		case R.id.day_ms:
			SettingDayNight.setBrightness(activity, true);
			break;
		case R.id.night_ms:
			SettingDayNight.setBrightness(activity, false);
			break;
		case R.id.settings_r:
			if (!app.getIslogin()) {
				ToastUtil.textToast(activity, "请先登录");
			} else {
				// Settings opens for a result under REQUEST_CODE_SETTING, unlike most other rows,
				// which use plain startActivity.
				activity.startActivityForResult(new Intent(activity
						.getApplicationContext(), AppSettingsActivity.class),REQUEST_CODE_SETTING);
			}
		default:
			break;
		}
	}

	/**
	 * Opens the login screen for a result under REQUEST_CODE_LOGIN; the result arrives in the host
	 * activity's onActivityResult, not in this view.
	 */
	private void first_login() {
		activity.startActivityForResult(new Intent(activity
				.getApplicationContext(), LoginActivity.class),REQUEST_CODE_LOGIN);
	}

	/**
	 * Needs setParentActivity to have run; only the logged-out branch sets the text color, and the
	 * logged-in branches keep whatever color the label already has.
	 */
	public void updateLoginState() {
		if (app.getIslogin()) {
			if (!"".equals(app.getUsername())) {
				user_name.setText(app.getUsername());
			} else {
				user_name.setText(app.getTelephone());
			}
		}else{
			user_name.setText("立即登录");
			user_name.setTextColor(getResources().getColor(R.color.white));
		}
	}

	/**
	 * Loading is asynchronous, so the default head stays on screen until the callback replaces it.
	 */
	public void updateimage(String url, String msgnum) {
		// Setting the bundled default head first clears any earlier picture, so an empty url or a
		// failed load leaves the default.
		Bitmap defaultHead = 
				BitmapFactory.decodeResource(activity.getResources(), R.drawable.myjkt_head);
		headimg.setmSrc(defaultHead);
		headimg.invalidate();
		// Any msgnum other than the exact string "0" is shown, e.g. "3" shows 3; "0" hides the
		// badge as INVISIBLE, which keeps its layout space.
		if (!"0".equals(msgnum)) {
			unreadmsg.setText(msgnum);
			unreadmsg.setVisibility(View.VISIBLE);
		} else {
			unreadmsg.setVisibility(View.INVISIBLE);
		}
		if (!StringUtil.isEmpty(url)) {
			// A new BitmapUtils is built on each call, with the default head configured as both
			// the loading and the load-failed image.
			BitmapUtils bitmapUtils = new BitmapUtils(context);
			bitmapUtils.configDefaultLoadFailedImage(R.drawable.myjkt_head);
			bitmapUtils.configDefaultLoadingImage(R.drawable.myjkt_head);
			bitmapUtils.display(headimg, url,
					new BitmapLoadCallBack<View>() {

						@Override
						public void onLoadCompleted(View container,
								String uri, Bitmap bitmap,
								BitmapDisplayConfig config,
								BitmapLoadFrom from) {
							// The loaded bitmap goes through ImageUtils.compressImage with the
							// arguments 100, 70, 70 before it is set; invalidate makes the view
							// redraw with it.
							headimg.setmSrc(ImageUtils
									.compressImage(
											bitmap, 100, 70, 70));
							headimg.invalidate();
						}

						// Left empty: on failure the avatar keeps the default head set at the
						// start of this method.
						@Override
						public void onLoadFailed(View arg0, String arg1,
								Drawable arg2) {
							
						}
					});
		}
	}

}
