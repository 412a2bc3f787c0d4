/*
 * Shows a graduate evaluation form. On start it fetches a list of comment labels from the server,
 * shows the first six in a grid and lets the user switch between that short list and the full one.
 * Tapping a label adds its code to a set or removes it. Submit checks that at least one label and
 * some text are present, then posts the label codes, two star ratings, the anonymity choice and
 * the text. The grid adapter is bound once to shortCommentLabelList, so every later change refills
 * that list in place and then notifies the adapter.
 */
package com.norribex.driverexam.activity.index;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.index.adapter.LabelAdapter;
import com.norribex.driverexam.activity.index.bean.GraduateCommLabelBean;
import com.norribex.driverexam.activity.index.bean.GraduateCommentBean;
import com.norribex.driverexam.activity.index.bean.LableBean;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.bean.ResponseBean;
import com.norribex.driverexam.tools.RequestUrl;
import com.lorvavik.lib.app.TopBarActivity;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.DialogHelper;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 毕业评价
 *
 */
@ContentView(R.layout.acty_graduate_comment)
public class GraduateCommentActivity extends TopBarActivity {
    @ViewInject(R.id.gvLabels)//评价标签
    private GridView gvLabels;
    @ViewInject(R.id.rbAttitude)//教练态度
    private RatingBar rbAttitude;
    @ViewInject(R.id.rbQuality)//教学质量
    private RatingBar rbQuality;
    @ViewInject(R.id.tvTips)//提示
    private TextView tvTips;
    @ViewInject(R.id.tvExpand)//展开
    private TextView tvExpand;
    @ViewInject(R.id.etComment)//评论内容
    private EditText etComment;
    @ViewInject(R.id.ckbAnonymous)//匿名
    private CheckBox ckbAnonymous;

    /**
     * Created once in initUI; the label request shows it when the request starts and dismisses it
     * on result or cancel.
     */
    private Dialog loadingDialog;

    private JKTApplication app;
    private static final String ASSESS_TYPE_GRADUATE = "graduate";
    /**
     * Full label list from the last successful fetch; source for both the six-item preview and the
     * expanded view.
     */
    private List<LableBean> commentLabelList = new ArrayList<LableBean>();
    /**
     * Backing list of the grid adapter; it must be cleared and refilled rather than replaced,
     * since the adapter keeps this exact instance.
     */
    private List<LableBean> shortCommentLabelList = new ArrayList<LableBean>();
    private LabelAdapter mLabelAdapter;
    /**
     * Codes of the labels the user has switched on; as a set, a code added twice is stored once,
     * and this is what submit sends.
     */
    private Set<String> selectedLabels = new HashSet<String>();
    /**
     * True while the grid shows every label; only expandCommentList flips it.
     */
    private boolean isExpand = false;

    @Override
    protected void setTopBar() {
        tvBack.setVisibility(View.INVISIBLE);
        tvTitle.setText(R.string.title_activity_graduate_comment);
    }

    @Override
    protected void initUI() {
        app = (JKTApplication) getApplication();
        loadingDialog = DialogHelper.getLoadingDialog(mContext, "");
        SpannableStringBuilder builder = new SpannableStringBuilder(tvTips.getText().toString());
        ForegroundColorSpan orangeSpan = new ForegroundColorSpan(mResources.getColor(R.color.jkt_orange));
        // Colors characters 3 through 10 of the tip text taken from the layout; that text must be
        // at least 11 characters long or setSpan throws IndexOutOfBoundsException.
        builder.setSpan(orangeSpan, 3, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips.setText(builder);

        gvLabels.setFocusable(false);
        mLabelAdapter = new LabelAdapter(mContext, shortCommentLabelList);
        gvLabels.setAdapter(mLabelAdapter);

        // The request starts after the adapter is bound, so the result callback can fill
        // shortCommentLabelList and notify the adapter directly.
        httpGetLabels();
    }

    private void httpGetLabels() {
        // The same Type is passed to HttpHelper and used to parse the response body.
        final Type type = new TypeToken<GraduateCommLabelBean>() {
        }.getType();
        new HttpHelper(mContext, RequestUrl.GRADUATE_COMMENT_LABEL_GET_URL, new HttpListener() {
            @Override
            public void onStart() {
                //开始请求数据
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onResult(int errCode, String dataBean, HashMap<String, String> errorMessage) {
                //获取数据后执行的操作
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Success is judged only by resultCode in the parsed body; errCode and
                // errorMessage are not read, and an empty body does nothing beyond closing the
                // dialog.
                if (!StringUtil.isEmpty(dataBean)) {
                    Gson gson = new Gson();
                    GraduateCommLabelBean gclb = gson.fromJson(dataBean, type);
                    if (gclb != null) {
                        if (gclb.resultCode == 0) {
                            // A null or empty resultData leaves any previously loaded labels in
                            // place.
                            if (gclb.resultData != null && gclb.resultData.size() > 0) {
                                commentLabelList.clear();
                                shortCommentLabelList.clear();
                                commentLabelList.addAll(gclb.resultData);
                                // The preview holds at most six labels: with 10 labels it gets
                                // items 0 to 5, and with 4 labels Math.min(6, 4) keeps all 4.
                                // addAll copies the items, so the preview does not follow later
                                // changes to commentLabelList.
                                shortCommentLabelList.addAll(commentLabelList.subList(0, Math.min(6, commentLabelList.size())));
                                mLabelAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtil.textToast(mContext, gclb.resultMsg);
                        }
                    }
                }
            }

            @Override
            public void onCancelled() {
                //请求取消后执行的操作
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        }).httpGet(null, type);
    }

    /**
     * Toggles one label using the view's tag_second tag as its current state. "normal" selects it:
     * the code is added, the highlighted style is applied and the tag becomes "selected".
     * "selected" reverses all three. Any other tag value leaves the label unchanged.
     */
    @OnItemClick(R.id.gvLabels)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The label code comes from the adapter item at this position, while the look and state
        // live on the item view, which is cast to a TextView.
        LableBean lb = (LableBean) parent.getItemAtPosition(position);
        TextView tvLabel = (TextView) view;
        String tag = tvLabel.getTag(R.id.tag_second).toString();
        if (tag.equals("normal")) {//未选中
            selectedLabels.add(lb.code);
            tvLabel.setBackgroundResource(R.drawable.conditiontextselect);
            tvLabel.setTextColor(mResources.getColor(R.color.color_white));
            tvLabel.setTag(R.id.tag_second, "selected");
        } else if (tag.equals("selected")) {
            selectedLabels.remove(lb.code);
            tvLabel.setBackgroundResource(R.drawable.conditiontextnormal);
            tvLabel.setTextColor(mResources.getColor(R.color.jkt_text_main));
            tvLabel.setTag(R.id.tag_second, "normal");
        }
    }

    @OnClick({R.id.tvExpand, R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvExpand:
                expandCommentList();
                break;
            case R.id.btnSubmit:
                submitComment();
                break;
        }
    }

    /**
     * Switches the grid between the six-label preview and the full list, swapping the arrow icon
     * and caption to match. Codes in selectedLabels survive either switch because only the
     * displayed list is rebuilt.
     */
    private void expandCommentList() {
        if (!isExpand) {
            isExpand = true;
            shortCommentLabelList.clear();
            shortCommentLabelList.addAll(commentLabelList);
            Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_up);
            // setCompoundDrawables draws nothing without explicit bounds, so the icon is sized to
            // its minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvExpand.setCompoundDrawables(drawable, null, null, null);
            tvExpand.setText(R.string.label_close);
        } else {
            isExpand = false;
            shortCommentLabelList.clear();
            shortCommentLabelList.addAll(commentLabelList.subList(0, Math.min(6, commentLabelList.size())));
            Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvExpand.setCompoundDrawables(drawable, null, null, null);
            tvExpand.setText(R.string.label_expand_all);
        }
        mLabelAdapter.notifyDataSetChanged();
    }

    private void submitComment() {
        // Validation order is at least one label, then non-empty text; the ratings are not
        // checked, so an untouched bar is sent at whatever value the bar holds.
        if (selectedLabels.size() == 0) {
            ToastUtil.textToast(mContext, R.string.tips_tags_request);
            return;
        }
        String comment = etComment.getText().toString();
        if (StringUtil.isEmpty(comment)) {
            ToastUtil.textToast(mContext, R.string.tips_comment_request);
            return;
        }
        final Gson gson = new Gson();
        // Serialized as a JSON array of label codes; the order follows HashSet iteration, not tap
        // order.
        String tags = gson.toJson(selectedLabels);
        // The cast truncates fractional ratings: 3.5 stars becomes 3.
        int attitudeScore = (int) rbAttitude.getRating();
        int qualityScore = (int) rbQuality.getRating();

        GraduateCommentBean gcb = new GraduateCommentBean();
        gcb.id_crm_student_info = app.getStudentid();
        gcb.attitude_mark = "" + attitudeScore;
        gcb.quality_mark = "" + qualityScore;
        gcb.assess_type = ASSESS_TYPE_GRADUATE;
        // Anonymity is sent as the text "Y" or "N" rather than as a boolean.
        gcb.is_anonymous = ckbAnonymous.isChecked() ? "Y" : "N";
        gcb.content = comment;

        final Type type = new TypeToken<ResponseBean>() {
        }.getType();
        // No loading dialog is used here. On resultCode 0 a success toast appears and the activity
        // finishes; otherwise the server message is shown and the form stays open.
        HttpHelper httpHelper = new HttpHelper(mContext, RequestUrl.GRADUATE_COMMENT_POST_URL, new HttpListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(int errCode, String dataBean, HashMap<String, String> errorMessage) {
                //成功后执行的操作
                if (!StringUtil.isEmpty(dataBean)) {
                    ResponseBean rb = gson.fromJson(dataBean, type);
                    if (rb != null) {
                        if (rb.resultCode == 0) {
                            ToastUtil.textToast(mContext, R.string.tips_comment_post_successed);
                            finish();
                        } else {
                            ToastUtil.textToast(mContext, rb.resultMsg);
                        }
                    }
                }
            }

            @Override
            public void onCancelled() {
            }
        });
        // The labels and the comment bean go as two separate form fields, each holding its own
        // JSON string.
        Map<String, String> param = new HashMap<>();
        param.put("tags", tags);
        param.put("commentJSON", gson.toJson(gcb));
        httpHelper.httpPost(param, null, type);
    }
}
