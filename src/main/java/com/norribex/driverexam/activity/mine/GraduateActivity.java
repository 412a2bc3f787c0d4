/*
 * Shows a coach's graduation comments: a grid of comment tags with per-rating counts, and a paged,
 * pull-to-refresh list of comment texts filtered by rating. initUI binds the views and wires the
 * four rating rows and the expand toggle. It then fires two separate GET requests, getCommentTags
 * and searchCoachComments. Their listeners fill the lists the adapters were built with and then
 * notify those adapters. filterType and pagenum are shared by the rating listener, onRefresh and
 * onLoadMore, which all go through searchCoachComments. Each reset to page 1 clears commentList
 * first, so the response replaces the old comments instead of being added to them.
 */
package com.norribex.driverexam.activity.mine;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.index.bean.LableBean;
import com.norribex.driverexam.activity.mine.adapter.CommmendAdapter;
import com.norribex.driverexam.activity.mine.adapter.GraduateTagAdapter;
import com.norribex.driverexam.activity.mine.bean.GradCommendBean;
import com.norribex.driverexam.activity.mine.bean.GraduateBean;
import com.norribex.driverexam.tools.RequestUrl;
import com.lorvavik.lib.app.TopBarActivity;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.bean.RequestBean;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.lorvavik.lib.widget.DrawableCenterTextView;
import com.lorvavik.lib.widget.FreeRadioGroup;
import com.lorvavik.lib.widget.XListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GraduateActivity extends TopBarActivity implements XListView.IXListViewListener {
    /**
     * Intent extra key under which callers pass the coach id; initUI copies it into coach_id,
     * which both requests use.
     */
    public static final String COACHID = "coachid";
    /**
     * Tracks which of the four rating rows inside btnlin is selected; filled and checked in
     * initUI.
     */
    FreeRadioGroup radioGroup = new FreeRadioGroup();
    /**
     * Sent as the request's type value; the rating listener maps each of the four rows to one of
     * these.
     */
    private static String ALL = "ALL";
    private static String PERFECT = "PERFECT";
    private static String MEDIUM = "MEDIUM";
    private static String BADLY = "BADLY";
    @Bind(R.id.btnlin)
    LinearLayout btnlin;
    @Bind(R.id.gradeview)
    GridView gradeview;
    @Bind(R.id.listview)
    XListView listview;
    @Bind(R.id.commendalllin)
    LinearLayout commendalllin;
    @Bind(R.id.comgoodnum)
    TextView comgoodnum;
    @Bind(R.id.commendgoodlin)
    LinearLayout commendgoodlin;
    @Bind(R.id.commidnum)
    TextView commidnum;
    @Bind(R.id.commendmidlin)
    LinearLayout commendmidlin;
    @Bind(R.id.combadlynum)
    TextView combadlynum;
    @Bind(R.id.commendbadlylin)
    LinearLayout commendbadlylin;
    private GraduateTagAdapter tagAdapter;
    private CommmendAdapter commendadapter;

    @Bind(R.id.tvExpand)
    DrawableCenterTextView tvExpand;

    /**
     * filterType and pagenum describe the current query. Every new search resets pagenum to 1.
     */
    private String filterType = ALL;
    private int pagenum = 1;
    /**
     * True while the tag grid shows every tag instead of the first six; only expandCommentList
     * toggles it.
     */
    private boolean isExpand = false;
    /**
     * Overwritten in initUI by the COACHID extra, which is null when the intent lacks it.
     */
    private String coach_id = "";

    /**
     * Full tag list from the server; shortCommentLabelList is the list given to the grid adapter
     * and holds either the first six of these or all of them.
     */
    private List<LableBean> lableBeanList = new ArrayList<>();
    /**
     * Comments accumulated over every loaded page of the current filter.
     */
    private List<GradCommendBean.ResultDataEntity> commentList = new ArrayList<>();
    private List<LableBean> shortCommentLabelList = new ArrayList<>();

    @Override
    protected void initUI() {
        setContentView(R.layout.graduate);
        // Must come after setContentView so the bound ids exist in the inflated layout; otherwise
        // the binder throws on the first missing view.
        ButterKnife.bind(this);
        radioGroup.addRadio(btnlin, R.id.commendalllin);
        radioGroup.addRadio(btnlin, R.id.commendgoodlin);
        radioGroup.addRadio(btnlin, R.id.commendmidlin);
        radioGroup.addRadio(btnlin, R.id.commendbadlylin);
        // Checked before the listener is registered, so this does not start a search; the first
        // search is issued explicitly below.
        radioGroup.setChecked(R.id.commendalllin);
        coach_id = getIntent().getStringExtra(COACHID);
        tagAdapter = new GraduateTagAdapter(this, shortCommentLabelList);
        gradeview.setAdapter(tagAdapter);
        commendadapter = new CommmendAdapter(this, commentList);
        listview.setAdapter(commendadapter);
        listview.setXListViewListener(this);
        // Load-more starts enabled; each comment response then turns it off when the page holds
        // fewer than 10 items.
        listview.setPullLoadEnable(true);
        listview.setPullRefreshEnable(true);
        getCommentTags();
        searchCoachComments(filterType, pagenum);
        radioGroup.setOnCheckedChangeListener(new FreeRadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(FreeRadioGroup group, View radio) {
                // Only the newly selected radio starts a search. An id outside the four cases
                // leaves filterType unchanged but still restarts at page 1.
                if (radio.isSelected()) {
                    switch (radio.getId()) {
                        case R.id.commendalllin:
                            filterType = ALL;
                            break;
                        case R.id.commendgoodlin:
                            filterType = PERFECT;
                            break;
                        case R.id.commendmidlin:
                            filterType = MEDIUM;
                            break;
                        case R.id.commendbadlylin:
                            filterType = BADLY;
                            break;
                    }
                    //重新搜索一遍
                    pagenum = 1;
                    // Without this clear, the new filter's page 1 would be appended under the
                    // previous filter's comments.
                    commentList.clear();
                    searchCoachComments(filterType, pagenum);
                }
            }
        });

        tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandCommentList();
            }
        });
    }

    @Override
    protected void setTopBar() {
        // The inherited back control is hidden on this screen, and the title is a fixed string.
        tvBack.setVisibility(View.GONE);
        tvTitle.setText("结业评论");
    }

    private void getCommentTags() {
        // The coach id travels here as the request field id_crm_coach_info, whereas
        // searchCoachComments formats it into the URL instead.
        String url = RequestUrl.GRADUATE_COMMENTLABLE_GET_URL;
        ReqBean reqBean = new ReqBean();
        reqBean.setId_crm_coach_info(coach_id);
        // The anonymous TypeToken subclass keeps GraduateBean's type at runtime; the same Type
        // drives Gson parsing and is passed to httpGet.
        Type type = new TypeToken<GraduateBean>() {
        }.getType();
        HttpHelper httpHelper = new HttpHelper(this, url, new HttpListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onResult(int errCode, String dataBean, HashMap<String, String> errorMessage) {
                // errCode and errorMessage are not read. An empty body does nothing; a resultCode
                // other than 0 shows resultMsg as a toast; 0 updates the counts and tags.
                if (!StringUtil.isEmpty(dataBean)) {
                    Gson gson = new Gson();
                    GraduateBean graduateBean = gson.fromJson(dataBean,type);
                    if (graduateBean != null) {
                        if (graduateBean.resultCode == 0) {
                            GraduateBean.ResultDataEntity resultdata = graduateBean.resultData;
                            if (resultdata != null) {
                                GraduateBean.ResultDataEntity.CountsEntity counts = resultdata.counts;
                                if (counts != null) {

                                    // Counts are wrapped in parentheses: perfect = 12 shows
                                    // "(12)". No count is set for the all row.
                                    comgoodnum.setText("(" + counts.perfect + ")");
                                    commidnum.setText("(" + counts.medium + ")");
                                    combadlynum.setText("(" + counts.badly + ")");
                                }
                                List<LableBean> tags = resultdata.tags;
                                if (tags != null) {
                                    lableBeanList.addAll(tags);

                                    shortCommentLabelList.clear();
                                    // With more than six tags, only the first six are shown and
                                    // tvExpand appears: 9 tags puts indexes 0 to 5 in the grid.
                                    // Six or fewer are all shown, and the toggle is hidden.
                                    if (lableBeanList.size() > 6) {
                                        shortCommentLabelList.addAll(lableBeanList.subList(0, 6));
                                        tvExpand.setVisibility(View.VISIBLE);
                                    } else {
                                        shortCommentLabelList.addAll(tags);

                                        tvExpand.setVisibility(View.GONE);
                                    }

                                    // shortCommentLabelList was changed in place, so the grid
                                    // needs this notify to redraw.
                                    tagAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            ToastUtil.textToast(GraduateActivity.this, graduateBean.resultMsg);
                        }

                    }

                }
            }

            @Override
            public void onCancelled() {

            }
        });
        httpHelper.httpGet(reqBean, type);
    }

    /**
     * 展开／收起标签评论
     */
    private void expandCommentList() {
        // Expanding copies every tag into the shown list and switches the toggle to the up arrow
        // and the close label.
        if (!isExpand) {
            isExpand = true;
            shortCommentLabelList.clear();
            shortCommentLabelList.addAll(lableBeanList);
            Drawable drawable = getResources()
                    .getDrawable(R.drawable.icon_arrow_up);
            // setCompoundDrawables draws the drawable within its own bounds, which are empty for a
            // freshly loaded drawable; setting them to the minimum size makes the arrow visible.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvExpand.setCompoundDrawables(drawable, null, null, null);
            tvExpand.setText(R.string.label_close);
        } else {
            isExpand = false;
            shortCommentLabelList.clear();
            // Collapsing refills only the first six, and only when more than six exist;
            // getCommentTags makes tvExpand visible only in that case.
            if (lableBeanList.size() > 6) {
                shortCommentLabelList.addAll(lableBeanList.subList(0, 6));
            }

            Drawable drawable = getResources().getDrawable(
                    R.drawable.icon_arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tvExpand.setCompoundDrawables(drawable, null, null, null);
            tvExpand.setText(R.string.label_expand_all);
        }
        // Both branches rebuild shortCommentLabelList in place, so this single notify refreshes
        // the grid either way.
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * Requests one page of comments for stype and appends it to commentList; callers decide
     * beforehand whether to clear the list.
     */
    private void searchCoachComments(String stype, int page_num) {
        ReqBean reqBean = new ReqBean();
        reqBean.setType(stype);
        reqBean.setPage_num(page_num);
        // GRADUATE_COMMENTTEXT_GET_URL is used as a format string, with coach_id as its argument.
        String url = String.format(RequestUrl.GRADUATE_COMMENTTEXT_GET_URL, coach_id);
        Type type = new TypeToken<GradCommendBean>() {
        }.getType();
        HttpHelper httpHelper = new HttpHelper(this, url, new HttpListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onResult(int errCode, String dataBean, HashMap<String, String> errorMessage) {
                // Stops both pull indicators before any parsing, so they end even on an empty body
                // or a nonzero resultCode.
                stopload();
                if (!StringUtil.isEmpty(dataBean)) {
                    Gson gson = new Gson();
                    GradCommendBean gradCommendBean = gson.fromJson(dataBean,type);
                    if (gradCommendBean != null) {
                        if (gradCommendBean.resultCode == 0) {
                            List<GradCommendBean.ResultDataEntity> resultlist = gradCommendBean.resultData;
                            if (resultlist != null) {
                                // A short page is taken as the last one: 7 items disables
                                // load-more, while 10 keeps it on. A null list leaves the setting
                                // unchanged.
                                if (resultlist.size() < 10) {
                                    listview.setPullLoadEnable(false);
                                } else {
                                    listview.setPullLoadEnable(true);
                                }
                            }
                            if (resultlist != null) {
                                commentList.addAll(resultlist);
                            }
                            // Notified even when resultlist is null, which leaves the shown list
                            // as it was.
                            commendadapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.textToast(GraduateActivity.this, gradCommendBean.resultMsg);
                        }

                    }
                }
            }

            @Override
            public void onCancelled() {

            }
        });
        httpHelper.httpGet(reqBean, type);
    }

    /**
     * Ends whichever of the list's load-more or refresh indicators is running; calling both covers
     * either gesture.
     */
    private void stopload() {
        listview.stopLoadMore();
        listview.stopRefresh();
    }

    @Override
    public void onRefresh() {
        // Pull-down restarts the current filter at page 1 and drops the loaded comments before the
        // request.
        pagenum = 1;
        commentList.clear();
        searchCoachComments(filterType, pagenum);
    }

    @Override
    public void onLoadMore() {
        // Advances before the request: after page 1, a pull-up asks for page 2 and its items are
        // appended to commentList.
        pagenum++;
        searchCoachComments(filterType, pagenum);
    }

    /**
     * Request fields for both calls. getCommentTags sets only id_crm_coach_info.
     * searchCoachComments sets type and, through the inherited setPage_num, the page. Fields a
     * call does not set stay null.
     */
    class ReqBean extends RequestBean {
        public String type;
        public String id_crm_coach_info;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId_crm_coach_info() {
            return id_crm_coach_info;
        }

        public void setId_crm_coach_info(String id_crm_coach_info) {
            this.id_crm_coach_info = id_crm_coach_info;
        }
    }
}
