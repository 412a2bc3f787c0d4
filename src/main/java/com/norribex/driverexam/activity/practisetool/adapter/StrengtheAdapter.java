/*
 * Serves four kinds of practice lists, chosen by Type, with one adapter. The constructor stores
 * the shared list for counting and item lookup. It also casts that list into the typed field for
 * its Type and leaves the other typed fields null. getView then switches on the same type to pick
 * a layout and a name getter. Every row shows a cycling badge background, a one-based number, a
 * name and a question count followed by 题.
 */
package com.norribex.driverexam.activity.practisetool.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.practisetool.bean.ExerciseParentBean;
import com.norribex.driverexam.activity.practisetool.bean.ExercisesChaptersBean;
import com.norribex.driverexam.activity.practisetool.bean.ExercisesQuestionsBean;

import java.util.List;

public class StrengtheAdapter extends BaseAdapter {
	private Activity context;
	private LayoutInflater mInflater;
	/**
	 * Backs getCount and getItem for every Type, whichever typed field is also set.
	 */
	List<? extends ExerciseParentBean> exerciseParentBeanList;
	/**
	 * getView switches on this public field, so its value must match the typed list the
	 * constructor assigned.
	 */
	public Type type = Type.STRENGTHE;
	List<ExercisesQuestionsBean> exercisesQuestionsBeanList;
	List<ExercisesChaptersBean> exercisesChaptersBeanList;
	List<ExercisesChaptersBean> recordChaptersBeanList;

	private int[] numberBgResIds = new int[] { R.drawable.question_number_one_bg,
			R.drawable.question_number_two_bg, R.drawable.question_number_three_bg,
			R.drawable.question_number_forth_bg, R.drawable.question_number_five_bg,
			R.drawable.question_number_six_bg, R.drawable.question_number_seven_bg,
			R.drawable.question_number_eight_bg };

	public enum Type {
		STRENGTHE, CHAPTER, INCORRECTS, COLLECTION
	}

	/**
	 * The casts are unchecked: an element of the wrong bean class only fails with
	 * ClassCastException when getView reads it from the typed list.
	 */
	@SuppressWarnings("unchecked")
	public StrengtheAdapter(Activity context, Type type,
			final List<? extends ExerciseParentBean> exerciseParentBeanList) {

		this.exerciseParentBeanList = exerciseParentBeanList;
		this.type = type;

		switch (type) {
		case STRENGTHE:
			exercisesQuestionsBeanList = (List<ExercisesQuestionsBean>) exerciseParentBeanList;
			break;

		case CHAPTER:
			exercisesChaptersBeanList = (List<ExercisesChaptersBean>) exerciseParentBeanList;
			break;

		case INCORRECTS:
		// INCORRECTS and COLLECTION share one list field and one row layout.
		case COLLECTION:
			recordChaptersBeanList = (List<ExercisesChaptersBean>) exerciseParentBeanList;
			break;

		}

		this.mInflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		return exerciseParentBeanList.size();
	}

	@Override
	public ExerciseParentBean getItem(int position) {
		return exerciseParentBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A fresh Holder is made and the three views are found again on every call; nothing is
		// stored in the view tag.
		Holder holder = new Holder();

		switch (type) {
		case STRENGTHE:
			if (view == null) {
				view = mInflater.inflate(R.layout.frgmt_strengthe_item, null);

			}

			ExercisesQuestionsBean exercisesQuestionsBean = exercisesQuestionsBeanList.get(position);

			holder.number_bg = (TextView) view.findViewById(R.id.number_bg);
			holder.quest_title = (TextView) view.findViewById(R.id.quest_title);
			holder.quest_num = (TextView) view.findViewById(R.id.quest_num);

			// With eight backgrounds, position 8 uses the same one as position 0.
			holder.number_bg.setBackgroundResource(numberBgResIds[position % numberBgResIds.length]);

			holder.number_bg.setText("" + (position + 1));

			holder.quest_title.setText(exercisesQuestionsBean.getName());

			holder.quest_num.setText(exercisesQuestionsBean.getQuesttionNum() + "题");
			break;

		case CHAPTER:
			if (view == null) {

				view = mInflater.inflate(R.layout.frgmt_chapter_item, null);

			}

			// CHAPTER rows take their title through getName.
			ExercisesChaptersBean chapterBean = exercisesChaptersBeanList.get(position);

			holder.number_bg = (TextView) view.findViewById(R.id.number_bg);
			holder.quest_title = (TextView) view.findViewById(R.id.quest_title);
			holder.quest_num = (TextView) view.findViewById(R.id.quest_num);

			holder.number_bg.setBackgroundResource(numberBgResIds[position % numberBgResIds.length]);

			holder.number_bg.setText("" + (position + 1));

			holder.quest_title.setText(chapterBean.getName());

			holder.quest_num.setText(chapterBean.getQuesttionNum() + "题");
			break;

		case INCORRECTS:
		case COLLECTION:
			if (view == null) {
				view = mInflater.inflate(R.layout.frgmt_chapter_item, null);
			}
			ExercisesChaptersBean exercisesChaptersBean = recordChaptersBeanList.get(position);
			holder.number_bg = (TextView) view.findViewById(R.id.number_bg);
			holder.quest_title = (TextView) view.findViewById(R.id.quest_title);
			holder.quest_num = (TextView) view.findViewById(R.id.quest_num);
			holder.number_bg.setBackgroundResource(numberBgResIds[position % numberBgResIds.length]);
			holder.number_bg.setText("" + (position + 1));
			// Record lists take the title from getChapters_name, unlike CHAPTER, which uses
			// getName.
			holder.quest_title.setText(exercisesChaptersBean.getChapters_name());
			holder.quest_num.setText(exercisesChaptersBean.getQuesttionNum() + "题");
			break;
		}
		// A recycled view from another Type is reused as it is, since only a null view triggers
		// inflation.
		return view;
	}

	class Holder {

		TextView quest_num;

		TextView quest_title;

		TextView number_bg;
	}

}
