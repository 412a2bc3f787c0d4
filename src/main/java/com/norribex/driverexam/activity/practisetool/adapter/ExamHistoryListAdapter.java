/*
 * Turns a list of locally stored exam-history records into list rows, each showing a numbered
 * badge, a score and a line with time spent and start time. getView reuses a row's Holder through
 * the view tag and colours the badge from a fixed cycle of eight backgrounds. It numbers rows from
 * the list size down to one. It builds the score and time texts from string fields of each record,
 * and those fields must hold parseable numbers.
 */
package com.norribex.driverexam.activity.practisetool.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.practisetool.bean.LocalExamHistoryBean;
import com.lorvavik.lib.utils.StringUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class ExamHistoryListAdapter extends BaseAdapter {
	private List<LocalExamHistoryBean> localExamHistoryBeanList;
	private Activity context;
	private LayoutInflater mInflater;
	/**
	 * Badge backgrounds are picked by position modulo the array length, so with eight entries
	 * position 9 reuses index 1.
	 */
	private int[] numberBgResIds = new int[] { R.drawable.question_number_one_bg,
			R.drawable.question_number_two_bg, R.drawable.question_number_three_bg,
			R.drawable.question_number_forth_bg, R.drawable.question_number_five_bg,
			R.drawable.question_number_six_bg, R.drawable.question_number_seven_bg,
			R.drawable.question_number_eight_bg };

	public ExamHistoryListAdapter(Activity context, List<LocalExamHistoryBean> localExamHistoryBeanList) {
		this.localExamHistoryBeanList = localExamHistoryBeanList;
		this.mInflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		return localExamHistoryBeanList.size();
	}

	@Override
	public LocalExamHistoryBean getItem(int position) {
		return localExamHistoryBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		Holder holder = null;
		if (view == null) {
			// Only a new row is inflated and given a Holder; recycled rows take theirs back from
			// the tag.
			view = mInflater.inflate(R.layout.exam_history_item, null);
			holder = new Holder();
			holder.score = (TextView) view.findViewById(R.id.score);
			holder.datatime = (TextView) view.findViewById(R.id.timeinfo);
			holder.number_bg = (TextView) view.findViewById(R.id.number_bg);
			view.setTag(holder);
		} else {
			holder = (Holder) view.getTag();
		}

		// 背景颜色
		holder.number_bg.setBackgroundResource(numberBgResIds[position % numberBgResIds.length]);
		// Rows count down: with five records, position 0 shows 5 and position 4 shows 1.
		holder.number_bg.setText("" + (localExamHistoryBeanList.size() - position));

		LocalExamHistoryBean leb = getItem(position);

		// subject_kind must be non-null here, and only the values "1" and "4" set the score text.
		if (leb.subject_kind.equals("1")) {
			// 如果是科目一，直接显示score就行
			holder.score.setText(leb.getScore()
					+ context.getResources().getString(R.string.jkt_simulate_score_unit));
		} else if (leb.subject_kind.equals("4")) {
			// 科目四显示score*2
			int score = Integer.parseInt(leb.score);
			// A stored score of "45" is shown as 90 followed by the unit string.
			holder.score.setText((score * 2)
					+ context.getResources().getString(R.string.jkt_simulate_score_unit));
		}

		// cost_time is read as milliseconds: 125000 gives minute 2 and second 5, each passed
		// through toTwoNum before filling the format string.
		long costTime = Long.parseLong(leb.cost_time);
		long minute = costTime / 1000 / 60;
		long second = costTime / 1000 % 60;
		String costTimeText = String.format(context.getResources().getString(R.string.jkt_simulate_exam_cost_time),
				StringUtil.toTwoNum(minute), StringUtil.toTwoNum(second));
		// start_time is read as epoch milliseconds, which DateFormat.format accepts as a Number.
		long startTime = Long.parseLong(leb.start_time);
		DateFormat dateFormat = new SimpleDateFormat(context.getResources().getString(
				R.string.jkt_simulate_exam_start_time_fomart));
		holder.datatime.setText(costTimeText + "  " + dateFormat.format(startTime));

		return view;
	}

	class Holder {
		// 分数
		TextView score;

		// 用时
		TextView datatime;

		TextView number_bg;
	}

}
