/*
 * Fills a grid of question numbers whose colours show each question's state: unanswered, answered
 * wrong or answered right. The state comes from cachedAnsweredStr. getView searches that string
 * for an entry of the form id_<id>_<option>, with entries joined by &id_. A new string set through
 * setCachedAnsweredStr is read on the next getView.
 */
package com.norribex.driverexam.activity.practisetool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.practisetool.bean.ExercisesContentBean;
import com.lorvavik.lib.utils.StringUtil;

import java.util.List;

public class QuestionPanelGridAdapter extends BaseAdapter {
	private List<ExercisesContentBean> pageDataList;
	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Index 0 is the unanswered background, 1 a wrong answer and 2 a right answer.
	 */
	private int[] bgResId = new int[] { R.drawable.question_oder_undo_bg,
			R.drawable.question_number_two_bg, R.drawable.question_number_three_bg };
	private String cachedAnsweredStr;

	public QuestionPanelGridAdapter(Context context, List<ExercisesContentBean> pageDataList,
			String cachedAnsweredStr) {
		this.mContext = context;
		this.pageDataList = pageDataList;
		this.cachedAnsweredStr = cachedAnsweredStr;
		this.mInflater = LayoutInflater.from(context);
	}

	public void setCachedAnsweredStr(String cachedAnsweredStr) {
		this.cachedAnsweredStr = cachedAnsweredStr;
	}

	@Override
	public int getCount() {
		return pageDataList.size();
	}

	@Override
	public ExercisesContentBean getItem(int position) {
		return pageDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The item id is the question's id, so id_exercises_content must parse as a long.
		return Long.parseLong(pageDataList.get(position).id_exercises_content);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		Holder holder = null;
		if (view == null) {
			view = mInflater.inflate(R.layout.li_simulate_question_oder, null);
			holder = new Holder();
			holder.tvOrder = (TextView) view.findViewById(R.id.tvOrder);
			view.setTag(holder);
		} else {
			holder = (Holder) view.getTag();
		}

		ExercisesContentBean ecb = getItem(position);

		boolean isUndo = true;
		boolean isRight = false;
		if (!StringUtil.isEmpty(cachedAnsweredStr)) {
			// The trailing underscore keeps id 1 from matching an entry for id 12.
			String cache = "id_" + ecb.id_exercises_content + "_";
			int index = cachedAnsweredStr.indexOf(cache);
			if (-1 != index) {
				isUndo = false;
				// The entry runs from its start to the next &id_ or to the string's end. For
				// "id_7_A#x&id_8_B" and id 7 this gives "id_7_A#x". Its third _ part, cut at #, is
				// "A", which is then compared with answers.
				int nextId = cachedAnsweredStr.indexOf("&id_", index);
				nextId = -1 == nextId ? cachedAnsweredStr.length() : nextId;
				String subStr = cachedAnsweredStr.substring(index, nextId);
				String option = subStr.split("_")[2].split("#")[0];
				if (option.equals(ecb.answers)) {
					isRight = true;
				}
			}
		}
		if (isUndo) {
			holder.tvOrder.setTextColor(mContext.getResources().getColor(R.color.color_gray_6));
			holder.tvOrder.setBackgroundResource(bgResId[0]);
		} else {
			holder.tvOrder.setTextColor(mContext.getResources().getColor(R.color.color_white));
			if (isRight) {
				holder.tvOrder.setBackgroundResource(bgResId[2]);
			} else {
				holder.tvOrder.setBackgroundResource(bgResId[1]);
			}
		}

		// Numbers are one-based: position 0 shows 1.
		holder.tvOrder.setText("" + (position + 1));

		return view;
	}

	class Holder {
		TextView tvOrder;
	}
}
