/*
 * Builds the mock exam start screen: the user's avatar and name, a subject-specific title and rule
 * text, and two buttons. The buttons ask the owning activity, through `ChangePracticeListener`, to
 * start an exam of type "final_mock" or "undone". `newInstance` puts the subject in the arguments,
 * and `onCreate` caches the application object and the subject. `createView` inflates the layout,
 * fills the header and loads the avatar URL kept in preferences. The listener is injected through
 * its setter; until then, clicks do nothing.
 */
package com.norribex.driverexam.activity.practisetool.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.practisetool.SimulateControllerActivity;
import com.norribex.driverexam.activity.practisetool.listener.ChangePracticeListener;
import com.norribex.driverexam.application.JKTApplication;
import com.lorvavik.lib.app.BaseFragment;
import com.lorvavik.lib.utils.ImageUtils;
import com.lorvavik.lib.utils.SpfHelper;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.widget.CircleImageView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class FrgmtExam extends BaseFragment {
    /** 当前页面对应的科目参数：1or4  */
    private String subject;
    /** 控制器Activity启动模拟考试界面接口指针 */
    private ChangePracticeListener mChangePracticeListener;

    private static String subject_type;

    public static FrgmtExam newInstance(String subject) {
        // subject_type is static, so it holds the subject of the last instance created. createView
        // reads this instance's own subject argument for the header texts.
        subject_type = subject;
        FrgmtExam fragment = new FrgmtExam();
        Bundle args = new Bundle();
        args.putString("arg_subject", subject);
        fragment.setArguments(args);
        return fragment;
    }

    @ViewInject(R.id.icon)
    private ImageView icon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `createView` reads `app.getUsername()`, so `app` has to be assigned here before the view
        // is built.
        app = (JKTApplication) getActivity().getApplication();
        if (getArguments() != null) {
            subject = getArguments().getString("arg_subject");
        }
    }

    public ChangePracticeListener getmChangePracticeListener() {
        return mChangePracticeListener;
    }

    public void setmChangePracticeListener(ChangePracticeListener mChangePracticeListener) {
        this.mChangePracticeListener = mChangePracticeListener;
    }

    private JKTApplication app;

    @OnClick({R.id.tx_simulationexam,R.id.tx_priorityexam})
    public void onClick(View view) {
        // Each button maps to a fixed exam type string passed to `startExam`; the null check drops
        // clicks made before the owner sets the listener.
        switch (view.getId()) {
            case R.id.tx_simulationexam:
                if(mChangePracticeListener != null) mChangePracticeListener.startExam("final_mock");
                break;
            case R.id.tx_priorityexam:
                if(mChangePracticeListener != null) mChangePracticeListener.startExam("undone");
                break;
        }
    }



    @ViewInject(R.id.tx_simulationexam)
    private TextView tx_simulationexam;
    @ViewInject(R.id.tx_priorityexam)
    private TextView tx_priorityexam;

    private View contentView;
    private BitmapUtils bitmapUtils;

    private CircleImageView circleicon;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with attachToRoot false and then setting MATCH_PARENT params replaces whatever
        // params inflation produced, so the content fills its parent.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentView = inflater.inflate(R.layout.frmgt_exam, container, false);
        contentView.setLayoutParams(lp);

        TextView tx_studentname = (TextView) contentView.findViewById(R.id.tx_studentname);
        circleicon = (CircleImageView) contentView.findViewById(R.id.circleicon);
        TextView tx_studentspace = (TextView) contentView.findViewById(R.id.tx_studentspace);
        TextView tx_exam_time = (TextView) contentView.findViewById(R.id.tx_exam_time);
        // Empty default means no stored avatar, in which case `updateimage` loads nothing and the
        // layout's own image stays.
        String headImgUrl = SpfHelper.getParam(getActivity(), "HEADIMG", "");
        // The loader is built from the static `SimulateControllerActivity.context`, not from this
        // fragment's activity.
        bitmapUtils = new BitmapUtils(SimulateControllerActivity.context);
        updateimage(headImgUrl);
        tx_studentname.setText(app.getUsername());
        // Any subject other than "1" shows the subject-four title and rules.
        if ("1".equals(subject)) {
            tx_studentspace.setText(R.string.jkt_simulate_exam_subjectone);
            tx_exam_time.setText(R.string.jkt_examrule_one);
        } else {
            tx_studentspace.setText(R.string.jkt_simulate_exam_subjectfour);
            tx_exam_time.setText(R.string.jkt_examrule_four);
        }

        return contentView;
    }

    @Override
    protected void viewCreated(View view, Bundle savedInstanceState) {

    }

    /**
     * Can be called again with a new URL to refresh the avatar, but only after `createView` has
     * set `bitmapUtils` and `circleicon`. An empty URL is ignored.
     */
    public void updateimage(String headimg){

        if (!StringUtil.isEmpty(headimg)){
            bitmapUtils.display(circleicon, headimg, new BitmapLoadCallBack<View>() {
                @Override
                public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
                    // Replaces the icon's source with a compressed copy of the loaded bitmap and
                    // invalidates it so the new image is drawn. A failed load leaves the icon as
                    // it was.
                    circleicon.setmSrc(ImageUtils.compressImage(bitmap,100,70,70));
                    circleicon.invalidate();
                }

                @Override
                public void onLoadFailed(View container, String uri, Drawable drawable) {

                }
            });
        }
    }
}
