/*
 * Adds three centered text lines on top of a donut chart drawn by its parent class. Before them,
 * setSubject picks a subject label and setDataArry derives the answered count. onDraw draws the
 * chart first and the text after it, using the parent's paint, center and radius.
 */
package com.norribex.driverexam.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.norribex.driverexam.R;
import com.lorvavik.lib.utils.UIHelper;
import com.lorvavik.lib.view.PanelDountChart;

/**
 * <p>Panel显示样式</p>
 */
public class CustmPanelDountChart extends PanelDountChart {

    /**
     * 科目一 or 科目四
     */
    private String subject;

    private String subjectString = "";

    private String answerQuestionLabel = "";

    private String answeredQuestionCount = "";

    private final static float ANSWERED_QUESTION_COUNT_TEXT_SIZE = 25f;

    private final static float SUBJECT_INFO_TEXT_SIZE = 16f;

    public CustmPanelDountChart(Context context) {
        super(context);
        init();
    }

    public CustmPanelDountChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustmPanelDountChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        answerQuestionLabel = getResources().getString(R.string.jkt_simulate_answer_question_label);
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
        // Only "1" and "4" are mapped; any other value keeps the previous label, and null throws
        // because equals is called on it.
        if (subject.equals("1")) {
            subjectString = mContext.getResources().getString(R.string.jkt_simulate_tab_subject_one);
        } else if (subject.equals("4")) {
            subjectString = mContext.getResources().getString(R.string.jkt_simulate_tab_subject_four);
        }
    }

    @Override
    public void setDataArry(float[] dataArry) {
        super.setDataArry(dataArry);
        if (dataArry.length > 2) {
            // The answered count is the sum of the second and third entries. Example: {50, 30, 20}
            // gives "50". Arrays of two or fewer entries leave the previous count.
            answeredQuestionCount = String.valueOf((int) (dataArry[1] + dataArry[2]));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSubjectInfo(canvas);
    }

    /**
     * 画中间的文字内容
     *
     * @param canvas
     */
    private void drawSubjectInfo(Canvas canvas) {
        /* 已答题数 */
        float answeredQuestionTextSize = UIHelper.dip2px(mContext, ANSWERED_QUESTION_COUNT_TEXT_SIZE);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(answeredQuestionTextSize);
        mPaint.setStrokeWidth(2);
        // measureText centers each line horizontally. The count sits on the center, and the
        // subject and label sit half a radius above and below it.
        canvas.drawText(answeredQuestionCount, center - mPaint.measureText(answeredQuestionCount) / 2 - 1, center + answeredQuestionTextSize / 2, mPaint);

        /* 科目 */
        float subjectInfoTextSize = UIHelper.dip2px(mContext, SUBJECT_INFO_TEXT_SIZE);
        mPaint.setColor(Color.rgb(0x99, 0x99, 0x99));
        mPaint.setTextSize(subjectInfoTextSize);
        mPaint.setStrokeWidth(0);
        canvas.drawText(subjectString, center - mPaint.measureText(subjectString) / 2, center - radius / 2 + subjectInfoTextSize / 2, mPaint);

        /* 已答题数label */
        canvas.drawText(answerQuestionLabel, center - mPaint.measureText(answerQuestionLabel) / 2, center + radius / 2 + subjectInfoTextSize / 2, mPaint);
    }
}
