/*
 * Displays the outcome of a finished mock exam from a `LocalExamHistoryBean`: the score, the time
 * taken as minutes:seconds, and a pass or fail image with a matching bottom background.
 * `newInstance` packs the subject and bean into the arguments, and `onCreate` restores both.
 * `viewCreated` renders them through `initUI`, and `setmLocalExamHistoryBean` swaps the bean and
 * renders again. The cancel and back buttons return through the host activity. The wrong-answers
 * and paper buttons hand the exam's `start_time` to `ChangePracticeListener`.
 */
package com.norribex.driverexam.activity.practisetool.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.practisetool.SimulateControllerActivity;
import com.norribex.driverexam.activity.practisetool.bean.LocalExamHistoryBean;
import com.norribex.driverexam.activity.practisetool.config.PracticeConfig;
import com.norribex.driverexam.activity.practisetool.listener.ChangePracticeListener;
import com.lorvavik.lib.app.BaseFragment;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.widget.CircleImageView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class FrgmtExamResult extends BaseFragment {

    @ViewInject(R.id.civPhoto)
    private CircleImageView civPhoto; //用户头像
    @ViewInject(R.id.tvScore)
    private TextView tvScore; //用户分数
    @ViewInject(R.id.tvCostTime)
    private TextView tvCostTime; //答卷时间

    @ViewInject(R.id.ivResultTips)
    private ImageView ivResultTips; //答卷成绩提示
    @ViewInject(R.id.ivResultCancel)
    private ImageView ivResultCancel; //答卷结果界面取消按钮
    @ViewInject(R.id.lnlBottom)
    private LinearLayout lnlBottom; //成绩界面底部通过不通过背景

    /** 当前页面对应的科目参数：1or4  */
    private String subject;
    /** 控制器Activity启动模拟考试界面接口指针 */
    private ChangePracticeListener mChangePracticeListener;

    /** 答题结果界面用到的答题历史对象 */
    private LocalExamHistoryBean mLocalExamHistoryBean;

    public static FrgmtExamResult newInstance(String subject,LocalExamHistoryBean localExamHistoryBean) {
        FrgmtExamResult fragment = new FrgmtExamResult();
        Bundle args = new Bundle();
        args.putString("arg_subject", subject);
        args.putSerializable("arg_local_exam_history_bean",localExamHistoryBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            subject = getArguments().getString("arg_subject");
            mLocalExamHistoryBean = (LocalExamHistoryBean)getArguments().getSerializable("arg_local_exam_history_bean");
        }
    }

    public ChangePracticeListener getmChangePracticeListener() {
        return mChangePracticeListener;
    }

    public void setmChangePracticeListener(ChangePracticeListener mChangePracticeListener) {
        this.mChangePracticeListener = mChangePracticeListener;
    }

    /**
     * Re-renders at once, so it must only be called after `viewCreated` has injected the views and
     * `onCreate` has set `subject`.
     */
    public void setmLocalExamHistoryBean(LocalExamHistoryBean mLocalExamHistoryBean){
        this.mLocalExamHistoryBean = mLocalExamHistoryBean;
        //mLocalExamHistoryBean中的field为string但是代表的是数字
        initUI();
    }

    @OnClick({R.id.ivResultCancel, R.id.tvOpenWrong, R.id.tvOpenPaper,R.id.tvPublicGoBack})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ivResultCancel:      //结果界面取消按钮
            case R.id.tvPublicGoBack:
                // The host must be a `SimulateControllerActivity`; the cast throws
                // `ClassCastException` otherwise.
                SimulateControllerActivity sca = (SimulateControllerActivity)getActivity();
                sca.goBack();
                break;
            case R.id.tvOpenWrong:      //查看错题按钮
                if(mChangePracticeListener != null){
                    // Only `start_time` is handed to the listener, not the bean itself; the tap is
                    // ignored if no listener was set.
                    mChangePracticeListener.onOpenWrong(mLocalExamHistoryBean.start_time);
                }
                break;
            case R.id.tvOpenPaper:      //查看试卷按钮
                if(mChangePracticeListener != null){
                    mChangePracticeListener.onOpenPaper(mLocalExamHistoryBean.start_time);
                }
                break;
        }
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentView = inflater.inflate(R.layout.frmgt_exam_result,container, false);
        contentView.setLayoutParams(lp);

        return contentView;
    }
    private View contentView;

    @Override
    protected void viewCreated(View view, Bundle savedInstanceState) {
        initUI();
    }

    private void initUI(){
        // Subject "1" shows the stored score as is, and "4" shows it doubled. Any other subject
        // leaves `tvScore` unchanged. For example, subject "4" with score "45" shows 90.
        if (subject.equals("1")) {
            tvScore.setText(mLocalExamHistoryBean.score);
        } else if (subject.equals("4")) { //科目4的分数2分扣满100
            // `score` is a numeric string; a non-numeric value makes `parseInt` throw
            // `NumberFormatException`.
            int score = Integer.parseInt(mLocalExamHistoryBean.score);
            tvScore.setText((score * 2) + "");
        }
        // `cost_time` is milliseconds; 754000 gives 754 seconds, so minute 12 and second 34 before
        // `toTwoNum` formats each part.
        long costTime = Long.parseLong(mLocalExamHistoryBean.cost_time);
        long minute = (costTime / 1000 / 60);
        long second = (costTime / 1000) % 60;
        tvCostTime.setText(StringUtil.toTwoNum(minute) + ":" + StringUtil.toTwoNum(second));

        // the pass check uses the same 100-point score that is shown
        int finalScore = Integer.parseInt(mLocalExamHistoryBean.score);
        if ("4".equals(subject)) {
            finalScore = finalScore * 2;
        }
        // Reaching `EXAM_PASS_SCORE` exactly counts as a pass; both branches set the tip image and
        // the bottom background together, so they always agree.
        if(finalScore >= PracticeConfig.EXAM_PASS_SCORE){   //通过提示
            ivResultTips.setImageResource(R.drawable.img_simulate_exam_pass);
            lnlBottom.setBackgroundResource(R.drawable.bg_simulate_exam_result_bottom_pass);
        }else{                                                  //不通过提示
            ivResultTips.setImageResource(R.drawable.img_simulate_exam_not_pass);
            lnlBottom.setBackgroundResource(R.drawable.bg_simulate_exam_result_bottom_not_pass);

        }
    }

}
