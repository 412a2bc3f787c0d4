/*
 * Runs every practice mode of one subject against a read-only SQLite question bank. It first makes
 * sure the bank and the subject's images are on disk, downloading them through a dialog whose
 * completion rechecks. It then builds a question list for the chosen mode and shows it one
 * question at a time in a fragment. Answers come back through cacheAnswer, are kept in per-mode
 * caches or a per-list session buffer, and wrong answers, collections and exam papers go to the
 * local xUtils database. Exams run on a countdown and end in handIn, which scores and stores the
 * paper; history mode reopens stored papers read-only.
 */
package com.norribex.driverexam.activity.practisetool;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lorvavik.lib.app.TopBarFragmentActivity;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.FileUtils;
import com.lorvavik.lib.utils.SpfHelper;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.TimeTickUtils;
import com.lorvavik.lib.utils.ToastUtil;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.practisetool.adapter.ExamHistoryListAdapter;
import com.norribex.driverexam.activity.practisetool.adapter.StrengtheAdapter;
import com.norribex.driverexam.activity.practisetool.bean.ExerciseParentBean;
import com.norribex.driverexam.activity.practisetool.bean.ExercisesChaptersBean;
import com.norribex.driverexam.activity.practisetool.bean.ExercisesContentBean;
import com.norribex.driverexam.activity.practisetool.bean.ExercisesQuestionsBean;
import com.norribex.driverexam.activity.practisetool.bean.LocalCollectionPractice;
import com.norribex.driverexam.activity.practisetool.bean.LocalExamHistoryBean;
import com.norribex.driverexam.activity.practisetool.bean.LocalExamPractice;
import com.norribex.driverexam.activity.practisetool.bean.LocalExercisePublicBean;
import com.norribex.driverexam.activity.practisetool.bean.LocalIncorrectBean;
import com.norribex.driverexam.activity.practisetool.cache.QuestionStatusCache;
import com.norribex.driverexam.activity.practisetool.config.PracticeConfig;
import com.norribex.driverexam.activity.practisetool.dialog.Jkt_DownloadDialog;
import com.norribex.driverexam.activity.practisetool.fragment.FrgImportant;
import com.norribex.driverexam.activity.practisetool.fragment.FrgmtExam;
import com.norribex.driverexam.activity.practisetool.fragment.FrgmtExamResult;
import com.norribex.driverexam.activity.practisetool.fragment.FrgmtQuestion;
import com.norribex.driverexam.activity.practisetool.listener.ChangePracticeListener;
import com.norribex.driverexam.activity.practisetool.service.DataSyncService;
import com.norribex.driverexam.activity.practisetool.widget.QuestionPanelPopup;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.tools.RequestUrl;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 练习控制器：按模式（顺序、随机、章节、专项、收藏、错题、模拟考试、考试记录、考试要点）出题，
 * 题库缺失时先下载题库和科目图片
 */
@ContentView(R.layout.activity_simulate_controller)
public class SimulateControllerActivity extends TopBarFragmentActivity implements ChangePracticeListener,
        FrgmtQuestion.ChangePageListener, QuestionPanelPopup.OnQuestionChooseListener,
        Jkt_DownloadDialog.OnDownloadCompleted, PracticeConfig {

    /**
     * Intent extras read by initExtra; EXTRA_SIMULATE carries a Simulate constant's name, as start
     * writes it, because valueOf fails on anything else.
     */
    public static final String EXTRA_SUBJECT = "subject";
    public static final String EXTRA_SIMULATE = "simulate";

    /**
     * Points at the most recently created instance; assigned in initUI.
     */
    public static Context context;

    /**
     * setTopBar indexes its title array by ordinal, so the constant order and the title order must
     * stay in step.
     */
    public enum Simulate {
        SEQUENCE, RANDOM, CHAPTER, STRENGTHEN, COLLECTION, INCORRECT, EXAM, HISTORY, IMPORTANT
    }

    @ViewInject(R.id.lvPractice)
    private ListView lvPractice;
    @ViewInject(R.id.lnlQuestionBar)
    private LinearLayout lnlQuestionBar;
    @ViewInject(R.id.tvPanel)
    private TextView tvPanel;
    @ViewInject(R.id.tvCollect)
    private TextView tvCollect;
    @ViewInject(R.id.tvHandIn)
    private TextView tvHandIn;
    @ViewInject(R.id.tvExamTime)
    private TextView tvExamTime;

    private JKTApplication app;
    /**
     * Subject code "1" selects subject one everywhere below; any other value is treated as subject
     * four.
     */
    private String subject = "1";
    /**
     * The mode the activity was opened in; unlike listSimulate it is only assigned in initExtra.
     */
    private Simulate simulate = Simulate.SEQUENCE;
    /** 当前题目列表的模式 */
    private Simulate listSimulate;
    /** CHAPTER/INCORRECT/COLLECTION 下为章节号，STRENGTHEN 下为专项号 */
    private String switchType = "";
    private List<ExercisesContentBean> questions = new ArrayList<>();
    /**
     * Index into questions of the question on screen; cacheAnswer and the collect button act on
     * this entry.
     */
    private int current;
    private FrgmtQuestion frgmtQuestion;
    /**
     * isExam turns on hand-in, the clock and exam behaviour in the fragment; isReadOnly marks a
     * reopened paper whose answers come from readOnlyAnswers, with the submit button hidden.
     */
    private boolean isExam, isReadOnly;
    /** 本次答题记录 id_<题号>_<选项>#<0对|1错>& */
    private StringBuilder sessionAnswers = new StringBuilder();
    /**
     * Answer records rebuilt from a stored paper by openPaper; null while practising.
     */
    private String readOnlyAnswers;
    /**
     * Non-null only while an exam countdown runs; stopExamTime clears it.
     */
    private TimeTickUtils timeTick;
    /**
     * Wall-clock start of the current exam in milliseconds; it becomes the history start_time and
     * the key that links the stored answers to that history entry.
     */
    private long examStartTime;

    /**
     * Opens this screen for a result; the mode travels as its enum name.
     */
    public static void start(Activity from, String subject, Simulate simulate, int requestCode) {
        from.startActivityForResult(new Intent(from, SimulateControllerActivity.class)
                .putExtra(EXTRA_SUBJECT, subject).putExtra(EXTRA_SIMULATE, simulate.name()), requestCode);
    }

    /** 练习面板数据：未做、答对、答错题数 */
    public static float[] answerStatistic(Context context, String subject) {
        // Each right record ends in "#0&" and each wrong one in "#1&", so splitting with limit -1
        // and subtracting one counts them: "id_3_A#0&id_5_B#1&" splits on "#0&" into two pieces,
        // giving one right.
        String cache = QuestionStatusCache.getCacheStatistic(context, subject);
        int right = cache.split("#0&", -1).length - 1;
        int wrong = cache.split("#1&", -1).length - 1;
        // Without a bank file the total is 0 instead of opening a missing database.
        int total = new File(DATABASE_FILE_NAME_SERVICE_PATH).exists() ? findQuestions(subject, "").size() : 0;
        // Unanswered is clamped at 0 so more records than questions never produce a negative
        // slice.
        return new float[]{Math.max(total - right - wrong, 0), right, wrong};
    }

    @Override
    protected void initExtra() {
        // Extras are optional; without them the subject stays "1" and the mode SEQUENCE.
        app = (JKTApplication) getApplication();
        if (getIntent().getStringExtra(EXTRA_SUBJECT) != null) {
            subject = getIntent().getStringExtra(EXTRA_SUBJECT);
        }
        if (getIntent().getStringExtra(EXTRA_SIMULATE) != null) {
            simulate = Simulate.valueOf(getIntent().getStringExtra(EXTRA_SIMULATE));
        }
    }

    @Override
    protected void setTopBar() {
        int[] titles = {R.string.jkt_simulate_label_sequence, R.string.jkt_simulate_label_random,
                R.string.jkt_simulate_label_chapter, R.string.jkt_simulate_label_strengthe,
                R.string.jkt_simulate_label_collection, R.string.jkt_simulate_label_incorrect,
                R.string.jkt_simulate_label_exam, R.string.jkt_simulate_label_history,
                R.string.jkt_simulate_label_important};
        tvTitle.setText(titles[simulate.ordinal()]);
        // The share action stays hidden until showFragment puts up an exam result.
        tvMyPitch.setText(R.string.jkt_simulate_exam_share);
        tvMyPitch.setVisibility(View.GONE);
        tvMyPitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShare();
            }
        });
    }

    @Override
    protected void initUI() {
        context = this;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // 题目页要在 Activity 启动后才能建出视图
        checkResource();
    }

    /** 题库或本科目图片缺失时取下载地址并下载，否则进入练习 */
    private void checkResource() {
        // Both checks are recomputed on every call, so after each download completes the next
        // missing piece is found.
        final boolean dbMissing = !FileUtils.isFileExists(DATABASE_FILE_NAME_SERVICE_PATH);
        // 图片包解压完成后才记下地址；暂停或中断的下载只留下目录和未完成的压缩包
        final boolean imagesMissing = !FileUtils.isFileExists("1".equals(subject) ? IMAGES_FILE_DIR_SUBJECT_ONE
                : IMAGES_FILE_DIR_SUBJECT_FOUR) || StringUtil.isEmpty(SpfHelper.getParam(this, "1".equals(subject)
                ? "sp_key_resource_images_subject_one" : "sp_key_resource_images_subject_four", ""));
        // The key-points mode needs neither bank nor images and always starts at once; every other
        // mode waits until both are present.
        if (simulate == Simulate.IMPORTANT || !dbMissing && !imagesMissing) {
            startSimulate();
            return;
        }
        // Asks the server for download addresses only when something is missing.
        new HttpHelper(this, RequestUrl.updatesimulationexamdate_url, new HttpListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(int code, String result, HashMap<String, String> errorMsg) {
                // An empty body, a non-zero resultCode or no resultData all end in a network
                // toast, and practice does not start.
                ResourceResponseBean bean = StringUtil.isEmpty(result) ? null
                        : new Gson().fromJson(result, ResourceResponseBean.class);
                if (bean == null || bean.resultCode != 0 || bean.resultData == null) {
                    ToastUtil.textToastOnce(SimulateControllerActivity.this, R.string.no_network_tips);
                    return;
                }
                Jkt_DownloadDialog dialog;
                // The bank comes first; subject images are fetched only on a later pass once the
                // bank exists, since one dialog handles one file.
                if (dbMissing) {
                    dialog = new Jkt_DownloadDialog(SimulateControllerActivity.this, bean.resultData.db_url,
                            Jkt_DownloadDialog.DownloadFileType.DATABASE);
                } else if ("1".equals(subject)) {
                    dialog = new Jkt_DownloadDialog(SimulateControllerActivity.this, bean.resultData.subject_one_url,
                            Jkt_DownloadDialog.DownloadFileType.SUBJECT_ONE_RESOURCE);
                } else {
                    dialog = new Jkt_DownloadDialog(SimulateControllerActivity.this, bean.resultData.subject_four_url,
                            Jkt_DownloadDialog.DownloadFileType.SUBJECT_FOUR_RESOURCE);
                }
                // Both completion callbacks below rerun checkResource, so a bank download is
                // followed by an image download when those are missing too, and practice starts
                // once nothing is missing.
                dialog.setmOnDownloadCompleted(SimulateControllerActivity.this);
                dialog.show();
            }

            @Override
            public void onCancelled() {
            }
        }).httpGet(null, ResourceResponseBean.class);
    }

    @Override
    public void onDbResourceDownloadCompleted() {
        checkResource();
    }

    @Override
    public void onSubjectResourceDownloadCompleted() {
        checkResource();
    }

    private void startSimulate() {
        switch (simulate) {
            case SEQUENCE:
                // 从第一道未做的题开始
                List<ExercisesContentBean> list = findQuestions(subject, "");
                String cache = QuestionStatusCache.getCacheSequence(this, subject);
                int start = 0;
                // Stops at the last index, so a fully answered bank opens on its final question,
                // and an empty list leaves start at 0. Matching "id_<id>_" with both underscores
                // keeps id 12 from matching a record for 123.
                while (start < list.size() - 1 && cache.contains("id_" + list.get(start).id_exercises_content + "_")) {
                    start++;
                }
                // The list is shown from 0 first so showQuestions resets all list state, then it
                // jumps to start.
                showQuestions(list, Simulate.SEQUENCE, "", false, null);
                if (start > 0) {
                    showQuestion(start);
                }
                break;
            case RANDOM:
                List<ExercisesContentBean> all = findQuestions(subject, "");
                // findQuestions returns a fresh list, so shuffling it affects nothing else; the
                // first examCount() questions, or all if fewer, become the practice.
                Collections.shuffle(all);
                showQuestions(all.subList(0, Math.min(all.size(), examCount())), Simulate.RANDOM, "", false, null);
                break;
            case EXAM:
                showExamStart();
                break;
            case IMPORTANT:
                showFragment(FrgImportant.newInstance(subject));
                break;
            default:
                // CHAPTER, STRENGTHEN, COLLECTION, INCORRECT and HISTORY all start from a category
                // list.
                showList();
                break;
        }
    }

    /**
     * Questions per paper for the subject; handIn also scales the score to this number.
     */
    private int examCount() {
        return "1".equals(subject) ? RANDOM_PRACTISE_QUESTION_COUNT : RANDOM_PRACTISE_QUESTION_COUNT_SUBJECT_FOUR;
    }

    /** 章节、专项、收藏、错题的分类列表，考试记录列表 */
    private void showList() {
        // Null marks that no question list is active.
        listSimulate = null;
        // Removes any question or result fragment so the list underneath is visible.
        showFragment(null);
        lvPractice.setVisibility(View.VISIBLE);
        if (simulate == Simulate.HISTORY) {
            final List<LocalExamHistoryBean> history = new ArrayList<>();
            // Only histories of the current subject are listed.
            for (LocalExamHistoryBean bean : findAll(LocalExamHistoryBean.class)) {
                if (subject.equals(bean.subject_kind)) {
                    history.add(bean);
                }
            }
            // 最新的在前：按考试开始的时间排，同步拉下来的旧考试不会排到本机新考试的前面
            Collections.sort(history, new Comparator<LocalExamHistoryBean>() {
                @Override
                public int compare(LocalExamHistoryBean a, LocalExamHistoryBean b) {
                    // Descending by start_time; Long.parseLong needs a decimal string, which
                    // handIn writes as milliseconds.
                    return Long.compare(Long.parseLong(b.start_time), Long.parseLong(a.start_time));
                }
            });
            lvPractice.setAdapter(new ExamHistoryListAdapter(this, history));
            lvPractice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reopens the stored result of the tapped exam.
                    onChangeExamRecorder(history.get(position));
                }
            });
            return;
        }
        List<ExercisesContentBean> all = findQuestions(subject, "");
        // Wrong-answer and collection modes count only questions that have a stored record for
        // this subject.
        if (simulate == Simulate.INCORRECT || simulate == Simulate.COLLECTION) {
            Set<String> ids = recordIds(simulate == Simulate.INCORRECT ? LocalIncorrectBean.class : LocalCollectionPractice.class);
            List<ExercisesContentBean> recorded = new ArrayList<>();
            for (ExercisesContentBean ecb : all) {
                if (ids.contains(ecb.id_exercises_content)) {
                    recorded.add(ecb);
                }
            }
            all = recorded;
        }
        final boolean strengthe = simulate == Simulate.STRENGTHEN;
        // Counts questions per chapter id, or per question-type id in STRENGTHEN; e.g. three
        // questions in chapter 2 give "2" -> 3.
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (ExercisesContentBean ecb : all) {
            String key = strengthe ? ecb.id_exercises_questions : ecb.id_exercises_chapters;
            counts.put(key, counts.containsKey(key) ? counts.get(key) + 1 : 1);
        }
        final List<ExerciseParentBean> rows = new ArrayList<>();
        SQLiteDatabase db = bank();
        // Category names come from the bank in its row order; the type table is not filtered by
        // subject, but only ids with a count become rows, so empty categories are dropped.
        Cursor cursor = strengthe ? db.rawQuery("SELECT * FROM exercises_questions", null)
                : db.rawQuery("SELECT * FROM exercises_chapters WHERE id_exercises_subjects = ?", new String[]{subject});
        while (cursor.moveToNext()) {
            // Column 0 is read as the category id.
            String id = cursor.getString(0);
            if (counts.containsKey(id)) {
                ExerciseParentBean row;
                if (strengthe) {
                    ExercisesQuestionsBean eqb = new ExercisesQuestionsBean();
                    eqb.id_exercises_questions = id;
                    eqb.name = cursor.getString(cursor.getColumnIndex("name"));
                    row = eqb;
                } else {
                    ExercisesChaptersBean ecb = new ExercisesChaptersBean();
                    ecb.id_exercises_chapters = id;
                    ecb.name = cursor.getString(cursor.getColumnIndex("name"));
                    ecb.chapters_name = cursor.getString(cursor.getColumnIndex("chapters_name"));
                    row = ecb;
                }
                // Shows how many of this list's questions fall in the category.
                row.questtionNum = String.valueOf(counts.get(id));
                rows.add(row);
            }
        }
        // Both the cursor and the handle opened by bank() are closed here by the caller.
        cursor.close();
        db.close();
        // Maps the mode to the adapter's row style; any mode other than STRENGTHEN, CHAPTER or
        // INCORRECT falls to COLLECTION.
        StrengtheAdapter.Type type = strengthe ? StrengtheAdapter.Type.STRENGTHE : simulate == Simulate.CHAPTER
                ? StrengtheAdapter.Type.CHAPTER : simulate == Simulate.INCORRECT ? StrengtheAdapter.Type.INCORRECTS
                : StrengtheAdapter.Type.COLLECTION;
        lvPractice.setAdapter(new StrengtheAdapter(this, type, rows));
        lvPractice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // rows holds one bean type per list, so the cast matches the branch that built it.
                if (strengthe) {
                    changeStrengthen(((ExercisesQuestionsBean) rows.get(position)).id_exercises_questions);
                } else {
                    // Passes the activity mode, so chapter rows in wrong-answer or collection mode
                    // open only recorded questions.
                    changeChapter(simulate, ((ExercisesChaptersBean) rows.get(position)).id_exercises_chapters);
                }
            }
        });
    }

    @Override
    public void changeChapter(Simulate simulate, String switchType) {
        // Chapter filter bound as the second parameter after the subject.
        List<ExercisesContentBean> list = findQuestions(subject, " AND id_exercises_chapters = ?", switchType);
        // For INCORRECT and COLLECTION the chapter is narrowed to recorded questions; CHAPTER
        // keeps all of it.
        if (simulate != Simulate.CHAPTER) {
            Set<String> ids = recordIds(simulate == Simulate.INCORRECT ? LocalIncorrectBean.class : LocalCollectionPractice.class);
            List<ExercisesContentBean> recorded = new ArrayList<>();
            for (ExercisesContentBean ecb : list) {
                if (ids.contains(ecb.id_exercises_content)) {
                    recorded.add(ecb);
                }
            }
            list = recorded;
        }
        // switchType is kept so cachedAnswers and cacheAnswer use this chapter's cache.
        showQuestions(list, simulate, switchType, false, null);
    }

    @Override
    public void changeStrengthen(String switchType) {
        // switchType selects the answer cache of this question type.
        showQuestions(findQuestions(subject, " AND id_exercises_questions = ?", switchType), Simulate.STRENGTHEN,
                switchType, false, null);
    }

    /**
     * Entry point for any question list: swaps in the list and its context, clears the session
     * answers and shows the first question. A non-null readOnlyAnswers is what makes the list
     * read-only.
     */
    private void showQuestions(List<ExercisesContentBean> list, Simulate listSimulate, String switchType,
                               boolean isExam, String readOnlyAnswers) {
        this.questions = list;
        this.listSimulate = listSimulate;
        this.switchType = switchType;
        this.isExam = isExam;
        this.isReadOnly = readOnlyAnswers != null;
        this.readOnlyAnswers = readOnlyAnswers;
        // Session answers belong to one list, so a new list always starts empty.
        sessionAnswers = new StringBuilder();
        current = 0;
        lvPractice.setVisibility(View.GONE);
        lnlQuestionBar.setVisibility(View.VISIBLE);
        // Hand-in button and clock only appear for a live exam.
        tvHandIn.setVisibility(isExam ? View.VISIBLE : View.GONE);
        tvExamTime.setVisibility(isExam ? View.VISIBLE : View.GONE);
        showQuestion(0);
    }

    private void showQuestion(int pos) {
        // An empty list, e.g. a chapter with no wrong answers, shows a toast and no question.
        if (questions.isEmpty()) {
            showFragment(null);
            lnlQuestionBar.setVisibility(View.GONE);
            ToastUtil.textToastOnce(this, R.string.jkt_simulate_no_question);
            return;
        }
        current = pos;
        // pos + 1 is the one-based number shown on the page.
        frgmtQuestion = FrgmtQuestion.newInstance(questions.get(pos), pos + 1);
        frgmtQuestion.setmChangePageListener(this);
        frgmtQuestion.setIsExam(isExam);
        frgmtQuestion.setIsReadOnly(isReadOnly);
        // showFragment hides the bar, so it is shown again afterwards.
        showFragment(frgmtQuestion);
        lnlQuestionBar.setVisibility(View.VISIBLE);
        // The fragment marks earlier answers from the current mode's cache, or from the stored
        // paper when read-only.
        String cache = cachedAnswers();
        frgmtQuestion.checkAnswered(cache, null);
        // An answered question, or any read-only one, gets no submit button, so each question is
        // answered once per cache.
        if (cache.contains("id_" + questions.get(pos).id_exercises_content + "_") || isReadOnly) {
            frgmtQuestion.showSubmitBtn(false);
        }
        // Position label, e.g. "3/50".
        tvPanel.setText((pos + 1) + "/" + questions.size());
        // Label reflects whether a collection record exists for this question in this subject.
        tvCollect.setText(recordIds(LocalCollectionPractice.class).contains(questions.get(pos).id_exercises_content)
                ? R.string.jkt_simulate_collected : R.string.jkt_simulate_collect);
    }

    private void showFragment(Fragment fragment) {
        lnlQuestionBar.setVisibility(View.GONE);
        // Share is offered only while an exam result is shown.
        tvMyPitch.setVisibility(fragment instanceof FrgmtExamResult ? View.VISIBLE : View.GONE);
        Fragment shown = getFragmentManager().findFragmentById(R.id.flPractice);
        // A fragment replaces whatever is in the container; null removes the shown one, or does
        // nothing if it is empty.
        if (fragment != null) {
            lvPractice.setVisibility(View.GONE);
            getFragmentManager().beginTransaction().replace(R.id.flPractice, fragment).commit();
        } else if (shown != null) {
            getFragmentManager().beginTransaction().remove(shown).commit();
        }
        // Runs the transaction now so the fragment is in place before showQuestion calls
        // checkAnswered and showSubmitBtn on it.
        getFragmentManager().executePendingTransactions();
    }

    /** 当前题目列表的答题记录 */
    private String cachedAnswers() {
        // A reopened paper always uses its own answers, whatever the mode.
        if (isReadOnly) {
            return readOnlyAnswers;
        }
        // SEQUENCE, CHAPTER and STRENGTHEN keep answers across visits in QuestionStatusCache, the
        // last two per switchType; RANDOM, EXAM, INCORRECT and COLLECTION lists use only this
        // session's buffer.
        switch (listSimulate) {
            case SEQUENCE:
                return QuestionStatusCache.getCacheSequence(this, subject);
            case CHAPTER:
                return QuestionStatusCache.getCacheChapters(this, subject, switchType);
            case STRENGTHEN:
                return QuestionStatusCache.getCacheStrengthen(this, subject, switchType);
            default:
                return sessionAnswers.toString();
        }
    }

    @Override
    public void cacheAnswer(String contentId, String option, boolean isRight) {
        // A right answer A to question 15 gives "id_15_A#0"; the trailing "&" is added when
        // appended.
        String record = "id_" + contentId + "_" + option + "#" + (isRight ? 0 : 1);
        sessionAnswers.append(record).append("&");
        // Every answer also goes to the subject-wide statistic that answerStatistic and undone
        // exams read.
        QuestionStatusCache.cacheStatistic(this, subject, record);
        switch (listSimulate) {
            case SEQUENCE:
                QuestionStatusCache.cacheSequence(this, subject, record);
                break;
            case CHAPTER:
                QuestionStatusCache.cacheChapters(this, subject, record, switchType);
                break;
            case STRENGTHEN:
                QuestionStatusCache.cacheStrengthen(this, subject, record, switchType);
                break;
            default:
                break;
        }
        // Wrong answers are stored as incorrect records with situation "1" against
        // questions.get(current), so the answer is taken to belong to the question on screen.
        if (!isRight) {
            saveRecord(new LocalIncorrectBean(), questions.get(current), option, "1");
        }
    }

    /**
     * Copies the question's ids and the chosen option into a local record; a database error is
     * only logged.
     */
    private void saveRecord(LocalExercisePublicBean bean, ExercisesContentBean ecb, String option, String situation) {
        bean.exercise_id = ecb.id_exercises_content;
        bean.subject_kind = ecb.id_exercises_subjects;
        bean.chapter_id = ecb.id_exercises_chapters;
        bean.question_type_id = ecb.id_exercises_questionstype;
        bean.chosen_answers = option;
        bean.answer_situation = situation;
        List<LocalExercisePublicBean> list = new ArrayList<>();
        list.add(bean);
        try {
            app.dbSimulate.saveOrUpdateAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changePage() {
        // At the last question nothing happens; there is no wrap-around.
        if (current < questions.size() - 1) {
            showQuestion(current + 1);
        }
    }

    @OnClick({R.id.tvPrev, R.id.tvNext, R.id.tvPanel, R.id.tvCollect, R.id.tvHandIn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvPrev:
                if (current > 0) {
                    showQuestion(current - 1);
                }
                break;
            case R.id.tvNext:
                changePage();
                break;
            case R.id.tvPanel:
                String cache = cachedAnswers();
                int[] counts = countAnswers(cache);
                QuestionPanelPopup popup = new QuestionPanelPopup(this, questions);
                popup.initQuestionPanel(cache);
                // Unanswered is the list size less answered ones; e.g. 50 questions with 30 right
                // and 5 wrong shows 15.
                popup.initInfo(counts[0], counts[1], questions.size() - counts[0] - counts[1]);
                // Exams and reopened papers use the exam style panel.
                popup.setIsExam(isExam || isReadOnly);
                popup.setmOnQuestionChooseListener(this);
                popup.setQuestionSelected(current);
                popup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tvCollect:
                // Saves a collection record with empty option and situation and switches the label
                // at once.
                saveRecord(new LocalCollectionPractice(), questions.get(current), "", "");
                tvCollect.setText(R.string.jkt_simulate_collected);
                break;
            case R.id.tvHandIn:
                handIn();
                break;
        }
    }

    /** 本列表中答对、答错的题数 */
    private int[] countAnswers(String cache) {
        // Index 0 counts right answers, index 1 wrong ones.
        int[] counts = new int[2];
        for (ExercisesContentBean ecb : questions) {
            // Only the earliest record of each question in the string is read.
            int index = cache.indexOf("id_" + ecb.id_exercises_content + "_");
            if (index != -1) {
                // The character after the first '#' following the match is the outcome: in
                // "id_7_B#1&" it is '1', so a wrong.
                counts[cache.charAt(cache.indexOf("#", index) + 1) == '0' ? 0 : 1]++;
            }
        }
        return counts;
    }

    @Override
    public void onQuestionChoose(int pos) {
        showQuestion(pos);
    }

    @Override
    public void onClearAllClick() {
        // Clears only what the current list's cache holds, then redraws the same question so its
        // marks disappear.
        String cache = cachedAnswers();
        switch (listSimulate) {
            case SEQUENCE:
                QuestionStatusCache.clearCacheSequence(this, subject, cache);
                break;
            case CHAPTER:
                QuestionStatusCache.clearCacheChapters(this, subject, cache, switchType);
                break;
            case STRENGTHEN:
                QuestionStatusCache.clearCacheStrengthen(this, subject, cache, switchType);
                break;
            default:
                // Session-only lists just drop their buffer.
                sessionAnswers = new StringBuilder();
                break;
        }
        showQuestion(current);
    }

    private void showExamStart() {
        // Any running countdown stops before the mode picker is shown again.
        stopExamTime();
        FrgmtExam frgmtExam = FrgmtExam.newInstance(subject);
        // The picker reports the chosen mode back to this activity.
        frgmtExam.setmChangePracticeListener(this);
        showFragment(frgmtExam);
    }

    /** final_mock：随机抽题；undone：优先抽未做过的题 */
    @Override
    public void startExam(String mode) {
        List<ExercisesContentBean> all = findQuestions(subject, "");
        // Shuffling first keeps both modes random within their group.
        Collections.shuffle(all);
        if ("undone".equals(mode)) {
            // Undone here means no record in the subject-wide statistic.
            String cache = QuestionStatusCache.getCacheStatistic(this, subject);
            List<ExercisesContentBean> undone = new ArrayList<>();
            for (ExercisesContentBean ecb : all) {
                if (!cache.contains("id_" + ecb.id_exercises_content + "_")) {
                    undone.add(ecb);
                }
            }
            // Moving undone questions to the front keeps their shuffled order, so a paper fills
            // with unseen questions first and tops up with seen ones.
            all.removeAll(undone);
            all.addAll(0, undone);
        }
        // The sublist is copied so the paper does not stay a view of the shuffled bank list.
        showQuestions(new ArrayList<>(all.subList(0, Math.min(all.size(), examCount()))), Simulate.EXAM, "", true, null);
        // Taken after the list is shown; handIn measures cost_time from here.
        examStartTime = System.currentTimeMillis();
        // The countdown's arguments depend on the subject; each tick updates the clock label and
        // running out hands the paper in.
        timeTick = new TimeTickUtils("1".equals(subject) ? 45 : 30, 0);
        timeTick.setmOnTimeOutListener(new TimeTickUtils.OnTimeOutListener() {
            @Override
            public void onTimeOut() {
                handIn();
            }

            @Override
            public void onTimeTick(String timeStr) {
                tvExamTime.setText(timeStr);
            }
        });
        timeTick.start();
    }

    private void stopExamTime() {
        if (timeTick != null) {
            timeTick.stop();
            timeTick = null;
        }
    }

    /** 交卷：按本科目满分（科目一100、科目四50）折算得分，保存考试记录和答题 */
    private void handIn() {
        // Stopping the countdown first means no timeout follows a manual hand-in.
        stopExamTime();
        String answers = sessionAnswers.toString();
        LocalExamHistoryBean history = new LocalExamHistoryBean();
        history.subject_kind = subject;
        // start_time doubles as the exam id that links these answers to the history entry;
        // openPaper matches on it.
        history.start_time = String.valueOf(examStartTime);
        history.cost_time = String.valueOf(System.currentTimeMillis() - examStartTime);
        // Right answers scaled to examCount() with integer division: with 50 questions, 40 right
        // and examCount() 50 the score is 40, while a 25-question paper with 20 right scores 20 *
        // 50 / 25 = 40. The max with 1 avoids dividing by zero on an empty paper.
        history.score = String.valueOf(countAnswers(answers)[0] * examCount() / Math.max(questions.size(), 1));
        List<LocalExamHistoryBean> historyList = new ArrayList<>();
        historyList.add(history);
        List<LocalExamPractice> practiceList = new ArrayList<>();
        for (ExercisesContentBean ecb : questions) {
            LocalExamPractice lep = new LocalExamPractice(history.start_time, ecb);
            int index = answers.indexOf("id_" + ecb.id_exercises_content + "_");
            if (index != -1) {
                // Cuts one record up to its '&', e.g. "id_7_AB#1"; splitting on '_' gives "AB#1",
                // whose part before '#' is the option, and the part after '#' is the outcome "1".
                String record = answers.substring(index, answers.indexOf("&", index));
                lep.chosen_answers = record.split("_")[2].split("#")[0];
                lep.answer_situation = record.split("#")[1];
            }
            // Unanswered questions are stored too, without option or outcome set here, so reviews
            // can list them.
            practiceList.add(lep);
        }
        try {
            // Errors are only logged; the result is shown even if saving failed.
            app.dbSimulate.saveAll(historyList);
            app.dbSimulate.saveAll(practiceList);
        } catch (DbException e) {
            e.printStackTrace();
        }
        onChangeExamRecorder(history);
    }

    @Override
    public void onChangeExamRecorder(LocalExamHistoryBean ehb) {
        FrgmtExamResult result = FrgmtExamResult.newInstance(subject, ehb);
        result.setmChangePracticeListener(this);
        showFragment(result);
    }

    @Override
    public void onOpenWrong(String startTime) {
        openPaper(startTime, true);
    }

    @Override
    public void onOpenPaper(String startTime) {
        openPaper(startTime, false);
    }

    /** 回看一次考试：全部题目，或答错、未答的题目 */
    private void openPaper(String startTime, boolean wrongOnly) {
        // Keyed by question id, so each question appears once.
        Map<String, LocalExamPractice> rows = new HashMap<>();
        for (LocalExamPractice lep : findAll(LocalExamPractice.class)) {
            // wrongOnly keeps every row whose outcome is not "0", which includes unanswered ones.
            if (startTime.equals(lep.exam_record_id) && (!wrongOnly || !"0".equals(lep.answer_situation))) {
                rows.put(lep.exercise_id, lep);
            }
        }
        List<ExercisesContentBean> paper = new ArrayList<>();
        StringBuilder answers = new StringBuilder();
        // Walking the bank rebuilds the paper in question id order, not in the order it was drawn.
        for (ExercisesContentBean ecb : findQuestions(subject, "")) {
            LocalExamPractice lep = rows.get(ecb.id_exercises_content);
            if (lep != null) {
                paper.add(ecb);
                // Only answered rows become records, so unanswered questions show as not done.
                if (!StringUtil.isEmpty(lep.chosen_answers)) {
                    answers.append("id_").append(lep.exercise_id).append("_").append(lep.chosen_answers)
                            .append("#").append(lep.answer_situation).append("&");
                }
            }
        }
        // Shown as an EXAM list without exam controls, read-only through the rebuilt answers.
        showQuestions(paper, Simulate.EXAM, "", false, answers.toString());
    }

    @Override
    public void onShare() {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.text = getString(R.string.jkt_simulate_share_text, subject);
        // A false return from sendReq shows the failure toast.
        if (!WXAPIFactory.createWXAPI(this, null).sendReq(req)) {
            ToastUtil.textToastOnce(this, R.string.jkt_simulate_share_failed);
        }
    }

    /**
     * Leaves an exam result: history mode goes back to its list, other modes to the exam picker.
     */
    public void goBack() {
        if (simulate == Simulate.HISTORY) {
            showList();
        } else {
            showExamStart();
        }
    }

    @Override
    public void onBackPressed() {
        // Inside a category's question list, or a reopened paper, back returns to the list or
        // picker; during a live exam and in SEQUENCE and RANDOM it leaves the activity.
        if (lnlQuestionBar.getVisibility() == View.VISIBLE && listSimulate != Simulate.SEQUENCE
                && listSimulate != Simulate.RANDOM && (simulate != Simulate.EXAM || isReadOnly)) {
            if (simulate == Simulate.EXAM) {
                showExamStart();
            } else {
                showList();
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and, for logged-in users, starts a push sync of the local records.
        stopExamTime();
        if (app.getIslogin()) {
            startService(new Intent(this, DataSyncService.class)
                    .putExtra(DataSyncService.EXTRA_SYNC_TYPE, DataSyncService.SYNC_TYPE_PUSH));
        }
        super.onDestroy();
    }

    /**
     * A database error yields an empty list, so callers show nothing instead of failing.
     */
    private <T> List<T> findAll(Class<T> type) {
        try {
            return app.dbSimulate.findAll(type);
        } catch (DbException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Question ids that have a stored record of the given kind in the current subject.
     */
    private Set<String> recordIds(Class<? extends LocalExercisePublicBean> type) {
        Set<String> ids = new HashSet<>();
        for (LocalExercisePublicBean bean : findAll(type)) {
            if (subject.equals(bean.subject_kind)) {
                ids.add(bean.exercise_id);
            }
        }
        return ids;
    }

    /**
     * Opens a new read-only handle on each call; the caller closes it.
     */
    private static SQLiteDatabase bank() {
        return SQLiteDatabase.openDatabase(DATABASE_FILE_NAME_SERVICE_PATH, null, SQLiteDatabase.OPEN_READONLY);
    }

    /** 题库中本科目的题目，where 为附加条件 */
    private static List<ExercisesContentBean> findQuestions(String subject, String where, String... args) {
        // The subject fills the first '?', then args fill the placeholders in where in order; e.g.
        // ("1", " AND id_exercises_chapters = ?", "3") binds ["1", "3"].
        String[] params = new String[args.length + 1];
        params[0] = subject;
        System.arraycopy(args, 0, params, 1, args.length);
        List<ExercisesContentBean> list = new ArrayList<>();
        SQLiteDatabase db = bank();
        // The integer cast sorts ids numerically, so "10" comes after "9".
        Cursor cursor = db.rawQuery("SELECT * FROM exercises_content WHERE id_exercises_subjects = ?" + where
                + " ORDER BY CAST(id_exercises_content AS INTEGER)", params);
        while (cursor.moveToNext()) {
            list.add(new ExercisesContentBean(cursor));
        }
        cursor.close();
        db.close();
        return list;
    }

    /** 题库资源地址 */
    static class ResourceResponseBean {
        /**
         * Parsed by Gson, so field names must match the JSON keys; checkResource treats resultCode
         * 0 as success.
         */
        int resultCode;
        ResourceBean resultData;
    }

    static class ResourceBean {
        /**
         * Download addresses for the bank and for each subject's image pack.
         */
        String db_url;
        String subject_one_url;
        String subject_four_url;
    }
}
