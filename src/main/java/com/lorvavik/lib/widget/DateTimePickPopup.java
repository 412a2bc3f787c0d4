/*
 * Focusable popup holding the date-time picker layout. The constructor inflates it and hands it to
 * a Controler with the screen size and options. It then passes the current year, hour and minute
 * to initDateTimePicker and wires the two buttons. OK reads Controler.getTime, passes the result
 * to the listener and closes; Cancel only closes.
 */
package com.lorvavik.lib.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lorvavik.lib.R;
import com.lorvavik.lib.timedatepick.Controler;
import com.lorvavik.lib.utils.UIHelper;

import java.util.Calendar;

/**
 * 类描述：日期时间选择弹窗（滚轮由 Controler 驱动），确定后把选择的时间交给 OnTimeListener
 */
public class DateTimePickPopup extends PopupWindow {

	public interface OnTimeListener {
		void getTime(String time);
	}

	/**
	 * @param hasSelectTime  是否可选择时分
	 * @param onlySelectAmPm 是否只选上午/下午
	 * @param yearCount      从今天起可选的天数
	 */
	public DateTimePickPopup(Context context, final OnTimeListener listener, boolean hasSelectTime,
			boolean onlySelectAmPm, int yearCount) {
		super(LayoutInflater.from(context).inflate(R.layout.date_time_pick_popup, null),
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A transparent background together with setOutsideTouchable lets a touch outside the
		// popup dismiss it.
		setBackgroundDrawable(new ColorDrawable(0));
		setOutsideTouchable(true);
		View view = getContentView();
		final Controler controler = new Controler(view, hasSelectTime, yearCount);
		controler.screenWidth = UIHelper.getScreenWidth(context);
		controler.screenHeight = UIHelper.getScreenHeight(context);
		controler.setOnlySelectAmPm(onlySelectAmPm);
		Calendar now = Calendar.getInstance();
		controler.initDateTimePicker(now.get(Calendar.YEAR), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
		view.findViewById(R.id.tvPickCancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		view.findViewById(R.id.tvPickOk).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener gets the time before the popup is dismissed.
				listener.getTime(controler.getTime());
				dismiss();
			}
		});
	}
}
