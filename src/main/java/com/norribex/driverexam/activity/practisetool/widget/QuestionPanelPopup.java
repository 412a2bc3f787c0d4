/*
 * Full-screen popup with a grid of question numbers and counts of right, wrong and undone
 * questions. Tapping a cell passes its position to the listener and closes the popup; Clear resets
 * the adapter's answered-state string and tells the listener, and exam mode hides Clear. The
 * caller must construct it, set the listener and call initQuestionPanel before Clear is pressed,
 * since the adapter is created there. A touch released above the bottom of the content area also
 * closes it.
 */
package com.norribex.driverexam.activity.practisetool.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.practisetool.adapter.QuestionPanelGridAdapter;
import com.norribex.driverexam.activity.practisetool.bean.ExercisesContentBean;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

/***
 * 题目面板ppw
 */
@SuppressLint("ViewConstructor")
public class QuestionPanelPopup extends PopupWindow implements OnTouchListener {

    private Context mContext;
    private View contentView;

    @ViewInject(R.id.gvQuestionPanel)
    private GridView gvQuestionPanel;
    @ViewInject(R.id.btnClear)
    private TextView btnClear;
    @ViewInject(R.id.tvRightQuestionCount)
    private TextView tvRightQuestionCount;
    @ViewInject(R.id.tvWrongQuestionCount)
    private TextView tvWrongQuestionCount;
    @ViewInject(R.id.tvUndoQuestionCount)
    private TextView tvUndoQuestionCount;


    /**
     * Passed to the grid adapter when the adapter is created.
     */
    private List<ExercisesContentBean> pageDataList;
    private QuestionPanelGridAdapter adapter;
    private OnQuestionChooseListener mOnQuestionChooseListener;
    private boolean isExam = false;


    public QuestionPanelPopup(Context context, List<ExercisesContentBean> pageDataList) {
        this.mContext = context;
        this.pageDataList = pageDataList;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with a null parent, so the window size comes from initUI rather than the
        // layout's root parameters.
        contentView = inflater.inflate(R.layout.ppw_question_panel, null);
        contentView.setOnTouchListener(this);
        setContentView(contentView);


        // Fills the annotated view fields; it must run before initUI or any setter that touches
        // them.
        ViewUtils.inject(this, contentView);
        initUI();
    }

    public OnQuestionChooseListener getmOnQuestionChooseListener() {
        return mOnQuestionChooseListener;
    }

    public void setmOnQuestionChooseListener(
            OnQuestionChooseListener mOnQuestionChooseListener) {
        this.mOnQuestionChooseListener = mOnQuestionChooseListener;
    }

    public boolean isExam() {
        return isExam;
    }

    public void setIsExam(boolean isExam) {
        this.isExam = isExam;
        if (isExam) {
            btnClear.setVisibility(View.GONE);
        } else {
            btnClear.setVisibility(View.VISIBLE);
        }
    }

    @SuppressWarnings("deprecation")
    private void initUI() {
        // Fills the screen and is focusable so it receives key and touch input; outside touches
        // are disabled, so closing goes through onTouch, ivExpand or a grid tap.
        setWidth(LayoutParams.FILL_PARENT);
        setHeight(LayoutParams.FILL_PARENT);
        setFocusable(true);
        setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.color_white));
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.PopupAnimation);

    }

    /**
     * Counts are appended to "" because TextView.setText(int) would treat a bare int as a string
     * resource id.
     */
    public void initInfo(int rightAnswerCount, int wrongAnswerCount, int undoQuestionCount) {
        tvRightQuestionCount.setText(rightAnswerCount + "");
        tvWrongQuestionCount.setText(wrongAnswerCount + "");
        tvUndoQuestionCount.setText(undoQuestionCount + "");
    }

    /**
     * The click listener is reattached on every call; the adapter is built on the first call and
     * later calls only swap the answered-state string and refresh the grid.
     */
    public void initQuestionPanel(String cachedAnsweredStr) {
        gvQuestionPanel.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                // With no listener set, a tap neither reports nor closes the popup.
                if (mOnQuestionChooseListener != null) {
                    mOnQuestionChooseListener.onQuestionChoose(position);
                    dismiss();
                }
            }
        });
        if (adapter == null) {
            adapter = new QuestionPanelGridAdapter(mContext, pageDataList, cachedAnsweredStr);
            gvQuestionPanel.setAdapter(adapter);
        } else {
            adapter.setCachedAnsweredStr(cachedAnsweredStr);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * setSelection jumps to the cell, then smoothScrollToPosition animates so that it is in view.
     */
    public void setQuestionSelected(int pos) {
        gvQuestionPanel.setSelection(pos);
        gvQuestionPanel.smoothScrollToPosition(pos);
    }

    @OnClick({R.id.ivExpand, R.id.btnClear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivExpand:
                dismiss();
                break;
            // Needs initQuestionPanel to have created the adapter and a listener to be set before
            // this button is used.
            case R.id.btnClear:
                adapter.setCachedAnsweredStr("");
                adapter.notifyDataSetChanged();
                mOnQuestionChooseListener.onClearAllClick();
                break;
        }
    }


    @SuppressWarnings("deprecation")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //v为试图的根布局 listview中只有一个根布局 在没绘制得时候 height为0
        int height = contentView.findViewById(R.id.lnlContent).getBottom();
        // Y is relative to contentView; on release, a point above lnlContent's bottom edge closes
        // the popup, e.g. bottom 800 and release at 300 closes, release at 900 does not.
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                dismiss();
            }
        }
        // Returning true consumes every touch on the root view.
        return true;
    }

    /**
     * Host callbacks: the chosen grid position, and a request to clear all answers.
     */
    public interface OnQuestionChooseListener {
        void onQuestionChoose(int pos);

        void onClearAllClick();
    }

}
