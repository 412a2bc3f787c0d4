/*
 * Builds a map marker's info window from the marker title, split on commas into name, address and
 * phone number, and wires the phone icon to call that number. A tap with no number shows a tip
 * naming the place; otherwise a confirmation dialog opens the dialer on confirm and cancels on the
 * second button. The one-argument constructor adds no layout and leaves the views unset.
 */
package com.norribex.driverexam.activity.place.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.norribex.driverexam.R;
import com.lorvavik.lib.app.BaseDialog;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PoliceInfoWindowView extends RelativeLayout {

	@ViewInject(R.id.local_name)
	private TextView tvName;

	@ViewInject(R.id.local_adress)
	private TextView tvAddress;

	@ViewInject(R.id.phone)
	private ImageView imgPhone;

	private Context mContext;
	private Marker mMarker;

	public PoliceInfoWindowView(Context context) {
		super(context);
	}

	public PoliceInfoWindowView(Context context, Marker marker) {
		super(context);
		mContext = context;
		mMarker = marker;
		View view = LayoutInflater.from(context).inflate(R.layout.jkt_popu_bg,
				null);
		// Views are injected from the inflated layout before it joins this container, so initUI
		// can fill them.
		ViewUtils.inject(this, view);
		addView(view);
		initUI();
	}

	private void initUI() {

		// The -1 limit keeps trailing empty fields: "Station,High St," gives ["Station", "High
		// St", ""], so an empty number becomes "" at info[2] instead of a shorter array.
		final String[] info = mMarker.getTitle().split(",", -1);
		tvName.setText(info[0]);
		tvAddress.setText(info[1]);
		final String num = info[2];
		imgPhone.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// An empty number only shows the no-number tip, formatted with the place name.
				if (num == null || StringUtil.isEmpty(num)) {
					ToastUtil.textToastOnce(mContext, String.format(mContext
							.getResources().getString(R.string.tips_no_num),
							info[0]));
				} else {
					BaseDialog baseDialog = BaseDialog.getDialog(mContext);
					baseDialog
							.setTitleText(R.string.tips_title)
							.setMessage(
									mContext.getResources().getString(
											R.string.tips_make_call_to) + num)
							.setButton(0, R.string.btn_confirm,
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int id) {
											// ACTION_DIAL opens the dialer with "tel:" plus the
											// number filled in; the user still places the call.
											Intent i = new Intent(
													Intent.ACTION_DIAL);
											i.setData(Uri.parse("tel:" + num));
											mContext.startActivity(i);
										}
									})
							.setButton(1, R.string.btn_no,
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											dialog.cancel();
										}

									});
					baseDialog.show();
				}

			}
		});
	}

}
