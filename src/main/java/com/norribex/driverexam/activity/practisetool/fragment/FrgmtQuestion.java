/*
 * Shows one driving-exam practice question as a fragment: the topic text, an optional image or
 * GIF, and four answer rows built for single-choice, multi-choice or true/false questions. The
 * question bean and its display number arrive through the fragment arguments and are read in
 * onCreate. Once the view exists, the answer rows are built. A row tap (single or true/false) or
 * the submit button (multi) calls checkAnswer, which marks every row, reports the answer through
 * ChangePageListener and may ask it to turn the page. checkAnswered replays a cached answer so a
 * revisited question is shown already marked.
 */
package com.norribex.driverexam.activity.practisetool.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.practisetool.bean.ExercisesContentBean;
import com.norribex.driverexam.activity.practisetool.bean.ExercisesQuestionsTypeBean;
import com.norribex.driverexam.activity.practisetool.config.PracticeConfig;
import com.lorvavik.lib.app.BaseFragment;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;
import java.util.TreeSet;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**  
 * Description:练习试题界面
 */
public class FrgmtQuestion extends BaseFragment {
    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    public static final String ARG_EXERCISES_CONTENT_BEAN = "exercises_content_bean";
    public static final String ARG_QUESTION_ORDER = "question_order";
    /**
     * Delay in milliseconds between a checked answer and the request to change page, so the marked
     * rows stay visible briefly.
     */
    private static final int CHANGE_PAGE_TIMEOUT = 500;
    @ViewInject(R.id.ivType)
    private ImageView ivType;
    @ViewInject(R.id.tvQuestionDesc)
    private TextView tvQuestionDesc;
    @ViewInject(R.id.tvQuestionDetail)
    private TextView tvQuestionDetail;
    @ViewInject(R.id.givQuestionDesc)
    private GifImageView givQuestionDesc;
    @ViewInject(R.id.lnlAnswer)
    private LinearLayout lnlAnswer;
    @ViewInject(R.id.lnlQuestionDetail)
    private LinearLayout lnlQuestionDetail;
    @ViewInject(R.id.tvSubmit)
    private TextView tvSubmit;
    private View contentView;
    /**
     * Stays null if the fragment was created without arguments; viewCreated then builds nothing.
     */
    private ExercisesContentBean exercisesContentBean = null;
    /**
     * Display number of the question, printed before the topic text.
     */
    private int order;
    /**
     * Last row tapped on a single-choice or true/false question, deselected before the next tap is
     * checked.
     */
    private View lastAnswerView = null;
    /**
     * Options picked so far on a multi-choice question; being a TreeSet it iterates in sorted
     * order, which onClick relies on when joining them.
     */
    private TreeSet<String> multiChoosesAnswerSet = new TreeSet<>();
    private ExercisesQuestionsTypeBean.QuestionsType mQuestionsType;
    /**
     * Must be set before any answer is checked, because checkAnswer calls it without a null check.
     */
    private ChangePageListener mChangePageListener;
    // 是否是考试页面
    private boolean isExam = false;

    // 是否是只读页面（不可作答）
    private boolean isReadOnly = false;

    /**
     * Use this factory method to create a new instance of this fragment.
     */
    public static FrgmtQuestion newInstance(ExercisesContentBean ecb, int order) {
        FrgmtQuestion fragment = new FrgmtQuestion();
        Bundle args = new Bundle();
        args.putSerializable(ARG_EXERCISES_CONTENT_BEAN, ecb);
        args.putInt(ARG_QUESTION_ORDER, order);
        fragment.setArguments(args);
        return fragment;
    }

    public ChangePageListener getmChangePageListener() {
        return mChangePageListener;
    }

    public void setmChangePageListener(ChangePageListener mChangePageListener) {
        this.mChangePageListener = mChangePageListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            exercisesContentBean = (ExercisesContentBean) getArguments().getSerializable(ARG_EXERCISES_CONTENT_BEAN);
            order = getArguments().getInt(ARG_QUESTION_ORDER);
        }
    }

    public boolean isExam() {
        return isExam;
    }

    public void setIsExam(boolean isExam) {
        this.isExam = isExam;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public void setIsReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.frgmt_question, container, false);
        return contentView;
    }

    @Override
    protected void viewCreated(View view, Bundle savedInstanceState) {
        if (exercisesContentBean != null) {
            // -1 means "no type icon"; a type other than SINGLE or MULTI keeps it and leaves the
            // icon unchanged.
            int drawableRes = -1;
            String fixedSpace = "";
            mQuestionsType = ExercisesQuestionsTypeBean.getQuestionsType(exercisesContentBean.id_exercises_questionstype);
            switch(mQuestionsType){
                case SINGLE:
                    drawableRes = R.drawable.icon_single;
                    // Both choice types get six leading spaces, so for order 3 the text reads six
                    // spaces, then "3、" and the topic; other types get no padding.
                    fixedSpace = makeFixedSpace(6);
                    // Single-choice answers are checked on tap, so the submit button is hidden;
                    // multi-choice needs it to commit the set.
                    tvSubmit.setVisibility(View.GONE);
                    break;
                case MULTI:
                    drawableRes = R.drawable.icon_multi;
                    fixedSpace = makeFixedSpace(6);
                    tvSubmit.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            if (-1 != drawableRes) {
                ivType.setImageResource(drawableRes);
            }
            tvQuestionDesc.setText(fixedSpace + order + "、" + exercisesContentBean.topic);

            //设置题目图片
            if (!StringUtil.isEmpty(exercisesContentBean.images)) {
                // Only subjects "1" and "4" map to an image directory; for any other subject
                // imgDir stays empty and no image is shown.
                String imgDir = "";
                if (exercisesContentBean.id_exercises_subjects.equals("1")) {
                    imgDir = PracticeConfig.IMAGES_FILE_DIR_SUBJECT_ONE;
                } else if (exercisesContentBean.id_exercises_subjects.equals("4")) {
                    imgDir = PracticeConfig.IMAGES_FILE_DIR_SUBJECT_FOUR;
                }
                if (!StringUtil.isEmpty(imgDir)) {
                    //设置图片到ImageView
                    if (exercisesContentBean.images.endsWith(".gif")) {
                        try {
                            GifDrawable drawable = new GifDrawable(imgDir + exercisesContentBean.images);
                            givQuestionDesc.setImageDrawable(drawable);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        BitmapUtils bitmapUtils = new BitmapUtils(mContext);
                        bitmapUtils.display(givQuestionDesc, imgDir + exercisesContentBean.images);
                    }
                }
            }
            makeAnswerLayout(mQuestionsType);
        }
    }

    private void makeAnswerLayout(ExercisesQuestionsTypeBean.QuestionsType type) {
        LinearLayout.LayoutParams clp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Only SINGLE and MULTI count as choice questions; any other type is laid out as
        // true/false.
        boolean isChoiceQuestions = (ExercisesQuestionsTypeBean.QuestionsType.SINGLE == type || ExercisesQuestionsTypeBean.QuestionsType.MULTI == type);

        //清空选项
        lnlAnswer.removeAllViews();
        //添加选项
        for (int i = 0; i < 4; i++) {
            View answerView = inflater.inflate(R.layout.li_simulate_question_answer, null);
            answerView.setLayoutParams(clp);
            ImageView ivIcon = (ImageView) answerView.findViewById(R.id.ivIcon);
            TextView tvDesc = (TextView) answerView.findViewById(R.id.tvDesc);
            switch (i) {
                case 0:     //正确答案 或者 选项A
                    ivIcon.setImageResource(R.drawable.question_option_a_selected);
                    if (isChoiceQuestions) {
                        tvDesc.setText(exercisesContentBean.options1);
                    } else {
                        tvDesc.setText(R.string.jkt_simulate_question_right);
                    }
                    break;
                case 1:     //错误答案 或者 选项B
                    ivIcon.setImageResource(R.drawable.question_option_b_selected);
                    if (isChoiceQuestions) {
                        tvDesc.setText(exercisesContentBean.options2);
                    } else {
                        tvDesc.setText(R.string.jkt_simulate_question_wrong);
                    }
                    break;
                case 2:     //选项C
                    if (isChoiceQuestions) {
                        ivIcon.setImageResource(R.drawable.question_option_c_selected);
                        tvDesc.setText(exercisesContentBean.options3);
                    } else {
                        //选择对错题屏蔽
                        answerView.setEnabled(false);
                        answerView.setClickable(false);
                    }
                    break;
                case 3:     //选项D
                    if (isChoiceQuestions) {
                        ivIcon.setImageResource(R.drawable.question_option_d_selected);
                        tvDesc.setText(exercisesContentBean.options4);
                    } else {
                        answerView.setEnabled(false);
                        answerView.setClickable(false);
                    }
                    break;
                default:
                    break;
            }
            ivIcon.setSelected(false);
            // The tag turns the row index into the option value "1" to "4", which is the string
            // compared with the bean's answers and saved to the cache.
            answerView.setTag(i + 1);
            if (!isReadOnly) {
                answerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String option = view.getTag().toString();
                        // Single and true/false questions are checked at once on tap; multi-choice
                        // taps only toggle membership in the set until submit.
                        if (mQuestionsType == ExercisesQuestionsTypeBean.QuestionsType.SINGLE || mQuestionsType == ExercisesQuestionsTypeBean.QuestionsType.JUDGE) {
                            if(lastAnswerView != null) {
                                lastAnswerView.setSelected(false);
                            }
                            checkAnswer(option);
                            lastAnswerView = view;
                        } else if(mQuestionsType == ExercisesQuestionsTypeBean.QuestionsType.MULTI){
                            ImageView ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
                            // A second tap on a chosen option removes it, so tapping "2" twice
                            // leaves the set as it was.
                            if (multiChoosesAnswerSet.contains(option)) {
                                view.setSelected(false);
                                ivIcon.setSelected(false);
                                multiChoosesAnswerSet.remove(option);
                            } else {
                                view.setSelected(true);
                                ivIcon.setSelected(true);
                                multiChoosesAnswerSet.add(option);
                            }
                        }
                    }
                });
            } else {
                answerView.setEnabled(false);
                answerView.setClickable(false);
            }
            lnlAnswer.addView(answerView);
        }
        lnlAnswer.postInvalidate();
    }

    /**
     * Builds a string of len spaces by repeated concatenation; len 0 gives an empty string.
     */
    private String makeFixedSpace(int len) {
        String space = "";
        for (int i = 0; i < len; i++) {
            space += " ";
        }
        return space;
    }

    private void checkAnswer(String option) {
        // The answer is right only on an exact string match with answers; a wrong answer in
        // practice mode reveals the analysis at once.
        boolean isRight = false;
        if (option.equals(exercisesContentBean.answers)) {
            isRight = true;
        } else if(!isExam) {
            showQuestionDetail(true);
        }
        setAnswered(option);
        // The answer is cached before the page changes, so the record exists when the next page
        // loads.
        mChangePageListener.cacheAnswer(exercisesContentBean.id_exercises_content, option, isRight);
        // Practice mode stays on a wrong answer so the analysis can be read; exam mode always
        // moves on. The Handler is created on the calling thread, here the UI thread of the click.
        if (isRight || isExam) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChangePageListener.changePage();
                }
            }, CHANGE_PAGE_TIMEOUT);
        }
    }

    //显示题目解析
    public void showQuestionDetail(boolean isShow) {
        // Does nothing while the field is still null, so it is harmless before the layout is
        // injected.
        if (null != lnlQuestionDetail) {
            if (isShow) {
                lnlQuestionDetail.setVisibility(View.VISIBLE);
                tvQuestionDetail.setText(exercisesContentBean.analyze);
            } else {
                lnlQuestionDetail.setVisibility(View.GONE);
            }
        }
    }

    //显示提交按钮
    public void showSubmitBtn(boolean isShow) {
        if (null != tvSubmit) {
            if (isShow) {
                tvSubmit.setVisibility(View.VISIBLE);
            } else {
                tvSubmit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Marks the result on every row and disables them all, so an answered question cannot be
     * answered again. An empty userChooseOption marks only the correct rows, since no tag equals
     * or occurs in an empty string.
     */
    private void setAnswered(String userChooseOption) {
        int childCount = lnlAnswer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View answerView = lnlAnswer.getChildAt(i);
            answerView.setEnabled(false);
            answerView.setClickable(false);
            ImageView ivIcon = (ImageView) answerView.findViewById(R.id.ivIcon);
            String option = answerView.getTag().toString();
            String rightAnswer = exercisesContentBean.answers;
            if (mQuestionsType == ExercisesQuestionsTypeBean.QuestionsType.SINGLE || mQuestionsType == ExercisesQuestionsTypeBean.QuestionsType.JUDGE) {
                // The correct row gets the right icon whether or not it was the one chosen; a
                // wrong choice additionally gets the wrong icon.
                if (rightAnswer.equals(option)) {   //显示正确答案
                    ivIcon.setImageResource(R.drawable.icon_question_option_right);
                }
                if (userChooseOption.equals(option)) {    //设置选中状态
                    answerView.setSelected(true);
                    if (!userChooseOption.equals(rightAnswer)) {
                        ivIcon.setImageResource(R.drawable.icon_question_option_wrong);
                    }
                }
            }
            else if (mQuestionsType == ExercisesQuestionsTypeBean.QuestionsType.MULTI) {
                // A trailing comma lets each option be looked up as "option,", e.g. answers "1,3"
                // become "1,3," and option "3" matches "3,".
                if (!rightAnswer.endsWith(",")) {
                    rightAnswer += ",";
                }
                TextView tvDesc = (TextView) answerView.findViewById(R.id.tvDesc);
                // Any occurrence of the tag in the answer string counts as a correct option here,
                // and that row gets its lettered "checked" icon.
                int rightAnswerIndex = rightAnswer.indexOf(option);
                if (-1 != rightAnswerIndex) {  //显示正确答案
                    boolean isChoiceQuestions = (ExercisesQuestionsTypeBean.QuestionsType.SINGLE == mQuestionsType || ExercisesQuestionsTypeBean.QuestionsType.MULTI == mQuestionsType);
                    switch (i) {
                        case 0:     //正确答案 或者 选项A
                            ivIcon.setImageResource(R.drawable.icon_question_option_a_checked);
                            break;
                        case 1:     //错误答案 或者 选项B
                            ivIcon.setImageResource(R.drawable.icon_question_option_b_checked);
                            break;
                        case 2:     //选项C
                            if (isChoiceQuestions) {
                                ivIcon.setImageResource(R.drawable.icon_question_option_c_checked);
                            }
                            break;
                        case 3:     //选项D
                            if (isChoiceQuestions) {
                                ivIcon.setImageResource(R.drawable.icon_question_option_d_checked);
                            }
                            break;
                        default:
                            break;
                    }
                    tvDesc.setTextColor(mContext.getResources().getColor(R.color.three));
                }
                // For the joined selection "1,3", rows "1" and "3" count as chosen and rows "2"
                // and "4" do not.
                int userChooseIndex = userChooseOption.indexOf(option);
                // An option gets the right icon when it is both in the answer and in the user's
                // choice, and the wrong icon when it was chosen but is not in the answer.
                if (-1 != rightAnswer.indexOf(option + ",") && -1 != userChooseIndex) {    //设置选中状态
                    ivIcon.setImageResource(R.drawable.icon_question_option_right);
                } else if (-1 != userChooseIndex) {
                    ivIcon.setImageResource(R.drawable.icon_question_option_wrong);
                }
                tvDesc.setTextColor(mContext.getResources().getColor(R.color.two));
                if (-1 != userChooseIndex && -1 != rightAnswerIndex) {
                    tvDesc.setTextColor(mContext.getResources().getColor(R.color.three));
                }
            }
        }
    }

    /**
     * 检查是否已经答过该题
     *
     * @param cachedAnswerStr 本次答题缓存记录
     * @param historyCachedAnswerStr          历史答题缓存记录
     */
    public void checkAnswered(String cachedAnswerStr, String historyCachedAnswerStr) {
        // With an empty current cache nothing is marked, even in read-only mode.
        if (!StringUtil.isEmpty(cachedAnswerStr)) {
            // &id_content_id_option_isRight#&ex_id_op_ri#
            String cacheStr = "id_" + exercisesContentBean.id_exercises_content + "_";
            int index = cachedAnswerStr.indexOf(cacheStr);
            int historyIndex = -1;  // 历史记录中的索引位置
            if (!StringUtil.isEmpty(historyCachedAnswerStr)) {
                historyIndex = historyCachedAnswerStr.indexOf(cacheStr);
            }
            // A record is replayed only when it is in the current cache and absent from the
            // history cache.
            if (-1 != index && -1 == historyIndex) {
                // 有答题记录
                int nextIdIndex = cachedAnswerStr.indexOf("&id_", index);
                if (-1 == nextIdIndex) {
                    nextIdIndex = cachedAnswerStr.length();
                }
                String str = cachedAnswerStr.subSequence(index, nextIdIndex).toString();
                // Records look like "id_<contentId>_<option>#<flag>". For "id_57_2#0", splitting
                // on "_" gives [id, 57, 2#0], and the third part up to "#" is the option "2".
                String option = str.split("_")[2].split("#")[0]; //得到用户选择的选项
                setAnswered(option);
                // Review mode always shows the analysis; practice mode shows it only for a wrong
                // answer, exam mode never.
                if (isReadOnly) {   // 记录回顾模式
                    showQuestionDetail(true);   // 显示题目解析
                } else if (!option.equals(exercisesContentBean.answers) && !isExam) {   // 答错
                    showQuestionDetail(true);
                }
            } else if (isReadOnly) { // 新缓存没有该题记录，但又是在只读模式下
                // Read-only view of an unanswered question: rows are disabled and correct options
                // marked with nothing chosen.
                setAnswered("");
                showQuestionDetail(true);
            }
        }
    }

    @OnClick({R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:     // 提交
                // Submitting with nothing chosen only shows a toast, and the question stays open.
                if (multiChoosesAnswerSet.size() > 0) {
                    String answerStr = "";
                    // The sorted set yields options in ascending order, so choosing 3 then 1 gives
                    // "1,3,", trimmed below to "1,3" before comparison with answers.
                    for (String option : multiChoosesAnswerSet) {
                        answerStr += option + ",";
                    }
                    if (answerStr.endsWith(",")) {
                        answerStr = answerStr.substring(0, answerStr.length() - 1);
                    }
                    checkAnswer(answerStr);
                    // Hidden after submitting, since checkAnswer has already disabled every row.
                    tvSubmit.setVisibility(View.GONE);
                } else {
                    ToastUtil.textToastOnce(mContext, R.string.jkt_simulate_tips_answer_request);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by the host: cacheAnswer receives the content id, the chosen option string and
     * whether it matched; changePage is called after the delay when the page should advance.
     */
    public interface ChangePageListener {
        void changePage();
        void cacheAnswer(String contentId, String option, boolean isRight);
    }
}
