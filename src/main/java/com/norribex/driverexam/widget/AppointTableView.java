/*
 * Builds the cell data for a booking grid on top of TableView: a header row of upcoming dates, a
 * fixed first column of time-slot start times, and one content column per entry of the appointment
 * list. Callers set the time periods and the nested appointment list first, then call init, which
 * asks each make method for its list and passes only non-null results to the base table. In each
 * content column, consecutive slots that share an appointment id list collapse into one taller
 * cell. makeContentCell then picks colours, icon and text from the bean's status and messages.
 */
package com.norribex.driverexam.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.norribex.driverexam.R;
import com.norribex.driverexam.bean.AppointBean;
import com.lorvavik.lib.tableview.bean.CellBean;
import com.lorvavik.lib.utils.DateUtil;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.widget.TableView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AppointTableView extends TableView {

	/**
	 * Time slots for the row labels; makeFixedColumnList reads one entry per row, so this must
	 * hold at least rows items before init runs.
	 */
	private List<AppointBean> timePeriodlist;
	/**
	 * The outer list has one entry per content column and each inner list holds that column's
	 * slots in row order; null or empty yields no content data.
	 */
	private List<List<AppointBean>> appointBeanList;

	public AppointTableView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AppointTableView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public List<AppointBean> getTimePeriodlist() {
		return timePeriodlist;
	}

	public void setTimePeriodlist(List<AppointBean> timePeriodlist) {
		this.timePeriodlist = timePeriodlist;
	}

	public List<List<AppointBean>> getAppointBeanList() {
		return appointBeanList;
	}

	public void setAppointBeanList(List<List<AppointBean>> appointBeanList) {
		this.appointBeanList = appointBeanList;
	}

	/**
	 * The two setters above must be called beforehand; a null list from any builder makes init
	 * skip the matching setter.
	 */
	public void init() {
		List<? extends CellBean> headList = makeHeadList();
		if (headList != null)
			this.setHeadDataList(headList);
		List<? extends CellBean> fixedColumnList = makeFixedColumnList();
		if (fixedColumnList != null)
			this.setFixedColumnDataList(fixedColumnList);
		List<List<? extends CellBean>> contentDataList = makeContentDataList();
		if (contentDataList != null)
			this.setContentDataList(contentDataList);
	}

	@Override
	public List<? extends CellBean> makeHeadList() {
		// Both arrays are indexed from 0 to columns - 1, so DateUtil is asked for exactly columns
		// entries.
		String[] dates = DateUtil.getNextDates(columns);
		String[] weekDates = DateUtil.getNextWeekDay(columns);
		List<CellBean> headList = new ArrayList<CellBean>();
		for (int i = 0; i < columns; i++) {// 头部cell
			CellBean cb = new CellBean();
			cb.width = cellWidth;
			cb.height = cellHeight;
			cb.backgroundColor = R.color.color_white;
			cb.lineOneText = dates[i];
			cb.lineTwoText = weekDates[i];
			if (i == 0) {// 第一天时字体粗体高亮显示
				cb.lineOneTextColor = R.color.date_today_color;
				cb.isLineOneTextBold = true;
			}
			headList.add(cb);

		}
		return headList;
	}

	@Override
	public List<? extends CellBean> makeFixedColumnList() {
		List<CellBean> columnList = new ArrayList<CellBean>();
		for (int i = 0; i < rows; i++) {// 第一列单元格
			CellBean cb = new CellBean();
			cb.width = cellWidth;
			cb.height = cellHeight;
			cb.backgroundColor = R.color.color_white;
			// Each row label carries only the slot's start time.
			cb.lineOneText = timePeriodlist.get(i).getStartTime();
			columnList.add(cb);
		}
		return columnList;
	}


	@Override
	public List<List<? extends CellBean>> makeContentDataList() {
		List<List<? extends CellBean>> contentList = null;
		// Returns null rather than an empty list when there are no appointments, which makes init
		// skip setContentDataList.
		if (appointBeanList != null && appointBeanList.size() != 0) {
			contentList = new ArrayList<List<? extends CellBean>>();
			for (List<AppointBean> apList : appointBeanList) {
				List<CellBean> cbList = new ArrayList<CellBean>();
				// lastAb is the first bean of the run being merged and num is the run's length in
				// slots.
				AppointBean lastAb = null;
				int num = 1;
				for (AppointBean ab : apList) {
					// Example: ids x, x, y make the first x bean lastAb, raise num to 2 on the
					// second x, then on y emit a cell for the first x with num 2 and start a new
					// run at y; the flush after the loop emits y, so the column gets two cells.
					if (lastAb != null) {
						// Only the previous id is trimmed and the match ignores case; an empty or
						// null current id never merges.
						String idList = ab.getAppoint_id_list();
						// 同一预约的连续时段合并为一个单元格
						if (!StringUtil.isEmpty(idList) && lastAb.getAppoint_id_list() != null
								&& idList.equalsIgnoreCase(lastAb
										.getAppoint_id_list().trim())) {
							num += 1;
							continue;
						} else {
							CellBean cb = makeContentCell(lastAb, num);
							if (cb != null)
								cbList.add(cb);
							num = 1;
						}
					}
					lastAb = ab;
				}
				// Flushes the last run; for an empty inner list lastAb is null, makeContentCell
				// returns null, and an empty column list is still added.
				CellBean cb = makeContentCell(lastAb, num);
				if (cb != null)
					cbList.add(cb);
				contentList.add(cbList);
			}
		}
		return contentList;
	}

	@Override
	public void setTitle() {
		if (headDataList == null || headDataList.size() == 0) {
			return;
		}
		// The title shows the current month from the device clock in the default locale, not
		// necessarily the month of the header dates.
		Calendar c = Calendar.getInstance();
		SimpleDateFormat format = new SimpleDateFormat("MM月", Locale.getDefault());
		String month = format.format(c.getTime());
		tvTitle.setText(month);
		// The width is one column's share of this view's current width, which is 0 if this runs
		// before layout.
		tvTitle.setWidth(getWidth() / columns);

	}

	/**
	 * Returns null only for a null bean. The height is num times cellHeight, so a merged run of
	 * three slots gives a cell three rows tall; the bean is kept in tag so later code reading the
	 * cell can recover it.
	 */
	protected CellBean makeContentCell(AppointBean ab, int num) {
		CellBean cb = null;
		if (ab == null)
			return cb;
		int status = ab.status;
		cb = new CellBean();
		cb.status = status;
		cb.width = cellWidth;
		cb.height = cellHeight * num;
		cb.backgroundColor = R.color.content_cell_color;
		cb.lineOneTextColor = R.color.content_cell_text_color;
		cb.lineTwoTextColor = R.color.content_cell_text_color;
		cb.tag = ab;
		// Styling starts from the plain content defaults set above and each case overrides parts;
		// unknown statuses keep those defaults with no text or icon.
		switch (status) {
		case 0:// 新加预约
			cb.lineOneText = "+";
			break;
		case 1://添加预约之后
			String tip1 = ab.getMessagetip1();
			// Status 1 splits on whether the first message contains the success text; within
			// success, a LONG_DISTANCE subject replaces the success background.
			if(tip1.contains("成功")){
				cb.backgroundColor = R.color.appoint_success_item_color;
				if("LONG_DISTANCE".equals(ab.getSubject())){
					cb.backgroundColor = R.color.appoint_state2_2;
				}
				cb.drawableTopIcon = R.drawable.jkt_finish;
				cb.lineOneText = ab.getMessagetip1();
				cb.lineOneTextColor = R.color.color_white;
				cb.lineTwoText = ab.getMessagetip2();
				cb.lineTwoTextColor = R.color.color_white;
			}else{
				cb.backgroundColor = R.color.appoint_state6_bg;
				cb.drawableTopIcon = R.drawable.jkt_3point;
				cb.lineOneText = ab.getMessagetip1();
				cb.lineOneTextColor = R.color.appoint_state6;
				cb.lineTwoText = ab.getMessagetip2();
				cb.lineTwoTextColor = R.color.appoint_state6;
				// A SUBJECT_3 booking keeps the pending background but swaps the icon and the text
				// colours.
				if ("SUBJECT_3".equals(ab.getSubject())) {
					cb.drawableTopIcon = R.drawable.jkt_3point_;
					cb.lineOneTextColor = R.color.appoint_success_item_color;
					cb.lineTwoTextColor = R.color.appoint_success_item_color;
				}
			}
			break;
		case 2:// 预约已满
			// A dash in the message yields a blank plain cell; otherwise a full-slot message gets
			// the state2_2 look, and any other text gets the wrong-mark icon with only the first
			// line set.
			if(ab.getMessagetip1().contains("-")){
				cb.backgroundColor = R.color.content_cell_color;
				cb.lineOneText = "";
				cb.lineTwoText = "";
			}else{
				if(ab.getMessagetip1().contains("预约已满")){
					cb.backgroundColor = R.color.appoint_state2_2;
					cb.lineOneText = ab.getMessagetip1();
					cb.lineOneTextColor = R.color.appoint_state2_2_textcolor;
					cb.lineTwoText = ab.getMessagetip2();
					cb.lineTwoTextColor = R.color.appoint_state2_2_textcolor;
				}else{
					cb.backgroundColor = R.color.appoint_state2;
					cb.drawableTopIcon = R.drawable.jkt_wrong_;
					cb.lineOneText = ab.getMessagetip1();
					cb.lineOneTextColor = R.color.appoint_state6;
					cb.lineTwoTextColor = R.color.appoint_state6;
				}
			}
			break;
		case 3:// 科目二
			cb.backgroundColor = R.color.content_cell_color;
			cb.drawableTopIcon = R.drawable.jkt_appointsubject2;
			cb.lineOneText = ab.getMessagetip1();
			cb.lineOneTextColor = R.color.appoint_state3_textcolor;
			cb.lineTwoText = ab.getMessagetip2();
			cb.lineTwoTextColor = R.color.appoint_state3_textcolor;
			break;
		case 4:// 科目三
			cb.backgroundColor = R.color.appoint_subject3_color;
			cb.drawableTopIcon = R.drawable.jkt_longstance;
			cb.lineOneText = ab.getMessagetip1();
			cb.lineOneTextColor = R.color.color_white;
			cb.lineTwoText = ab.getMessagetip2();
			cb.lineTwoTextColor = R.color.color_white;
			break;
		case 5:
			String messagetip1 = ab.getMessagetip1();
			// The checks run in order, so a message containing both the end text and the cancel
			// text is styled as ended.
			if(messagetip1.contains("结束")){
				cb.backgroundColor = R.color.appoint_state2;
				cb.drawableTopIcon = R.drawable.jkt_over;
				cb.lineOneText = ab.getMessagetip1();
				cb.lineOneTextColor = R.color.appoint_state5_1;
				cb.lineTwoText = ab.getMessagetip2();
				cb.lineTwoTextColor = R.color.appoint_state5_1;
			}else if(messagetip1.contains("取消")){
				cb.backgroundColor = R.color.appoint_state7_bg;
				cb.drawableTopIcon = R.drawable.jkt_finish;
				cb.lineOneText = ab.getMessagetip1();
				cb.lineOneTextColor = R.color.appoint_state7;
			}
			else{
			cb.backgroundColor = R.color.appoint_state5;
			cb.drawableTopIcon = R.drawable.jkt_finish;
			cb.lineOneText = ab.getMessagetip1();
			cb.lineOneTextColor = R.color.color_white;
			cb.lineTwoText = ab.getMessagetip2();
			cb.lineTwoTextColor = R.color.color_white;
			}
			break;
		case 6:
			cb.backgroundColor = R.color.appoint_state6_bg;
			cb.drawableTopIcon = R.drawable.jkt_comment;
			cb.lineOneText = ab.getMessagetip1();
			cb.lineOneTextColor = R.color.appoint_state6;
			break;
		default:
			break;
		}
		return cb;
	}
}
