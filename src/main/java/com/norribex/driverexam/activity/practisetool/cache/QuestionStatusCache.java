/*
 * Keeps, per subject and per user, a record of the answer chosen for each practice question and
 * whether it was right, for four modes: general, sequential, per chapter and per strengthening
 * set. Each record is a string of entries "id_<questionId>_<choice>#<0 right|1 wrong>&" stored
 * through SpfHelper under a key built from the mode prefix, an optional chapter or set name, and
 * the user id, with "guest" used when the id is empty. Writers read the current string with the
 * matching getter, merge each answer through makeCacheStr, then store the result; clear methods
 * strip entries by literal match.
 */
package com.norribex.driverexam.activity.practisetool.cache;

import android.content.Context;

import com.norribex.driverexam.application.JKTApplication;
import com.lorvavik.lib.utils.SpfHelper;
import com.lorvavik.lib.utils.StringUtil;

/**
 * Holds only static methods and key constants; every method needs a Context whose application
 * context is a JKTApplication, since each one casts it to read the user id.
 */
public class QuestionStatusCache {

    /**
     * 模拟练习、章节练习、顺序练习、强化练习涉及到标记状态的记录模拟练习、章节练习、顺序练习、强化练习的做题状态
     * <p>
     * cacheStatistic 缓存模拟练习做题状态（错题、对题） cacheChapters（点位章节名） 缓存章节做题状态（错题、对题）
     * cacheSequence 缓存顺序做题状态（错题、对题） cacheStrengthen 缓存强化做题状态（错题、对题）
     */
    public static final String SP_CACHED_SUBJECT1_SEQUENCE = "sp_cached_suject1_sequence";
    /**
     * Each prefix is completed with "_" + user id, and the chapter and strengthen prefixes also
     * get "_" + chapter or set name before the user id, so records of different users or sets
     * never share a key.
     */
    public static final String SP_CACHED_SUBJECT4_SEQUENCE = "sp_cached_suject4_sequence";

    public static final String SP_CACHED_SUBJECT1_STATISTIC = "sp_cached_suject1_statistic";
    public static final String SP_CACHED_SUBJECT4_STATISTIC = "sp_cached_suject4_statistic";

    public static final String SP_CACHED_SUBJECT1_CHAPTERS = "sp_cached_suject1_chapters";
    public static final String SP_CACHED_SUBJECT4_CHAPTERS = "sp_cached_suject4_chapters";

    public static final String SP_CACHED_SUBJECT1_STRENGTHEN = "sp_cached_suject1_strengthen";
    public static final String SP_CACHED_SUBJECT4_STRENGTHEN = "sp_cached_suject4_strengthen";

    /**
     * Merges a batch of answered questions into the stored general record for the subject and
     * writes it back; an empty batch leaves the stored string untouched. Example: batch
     * "q_12_A#0&q_15_B#1" on an empty record stores "id_12_A#0&id_15_B#1&".
     */
    public static void cacheStatistic(Context mContext, String subject, String questionOptions) {
        String cache = getCacheStatistic(mContext, subject);
        if (!StringUtil.isEmpty(questionOptions)) {

            // split takes a regex, so "&" is escaped; trailing empty parts are dropped by split,
            // so a batch ending in "&" yields no empty entry.
            String[] doneQuestionArray = questionOptions.split("\\&");
            for (String answer : doneQuestionArray) {
                // Only the text after "#" decides correctness: exactly "0" counts as right,
                // anything else as wrong; an entry without "#" throws
                // ArrayIndexOutOfBoundsException.
                boolean isRight = answer.split("#")[1].equals("0");
                // The part before "#" needs at least three "_"-separated fields: the second is
                // taken as the question id and the third as the chosen option, while the first is
                // ignored.
                String[] arrayOption = answer.split("#")[0].split("_");
                /**
                 * 缓存选择题信息
                 */
                cache = makeCacheStr(cache, arrayOption[1], arrayOption[2], isRight);
            }
            // The user id is looked up only after merging and only for a non-empty batch; it
            // yields the same key that getCacheStatistic read from.
            JKTApplication app = (JKTApplication) mContext.getApplicationContext();
            String user = app.getUserid();
            if (StringUtil.isEmpty(user)) {
                user = "guest";
            }
            // A subject other than "1" or "4" is merged but nothing is stored.
            if (subject.equals("1")) {
                SpfHelper.setParam(mContext, SP_CACHED_SUBJECT1_STATISTIC + "_" + user, cache);
            } else if (subject.equals("4")) {
                SpfHelper.setParam(mContext, SP_CACHED_SUBJECT4_STATISTIC + "_" + user, cache);
            }
        }
    }

    /**
     * Builds the entry "id_<questionId>_<choice>#<0|1>" and either appends it with a closing "&"
     * or, when the question already has an entry, replaces that entry in place so order is kept.
     * Example: cache "id_12_A#1&id_15_B#0&", question 12, choice C, right gives "" + "id_12_C#0" +
     * "&id_15_B#0&" = "id_12_C#0&id_15_B#0&".
     */
    private static String makeCacheStr(String cacheStr,String questionId,String choice,boolean isRight){
        String chooseStr = "id_" + questionId + "_";
        // 0 marks a right answer and 1 a wrong one, the same coding the input batches carry after
        // "#".
        String chosenOption = chooseStr + choice +"#" + (isRight ? 0 : 1);
        String s;
        if (StringUtil.isEmpty(cacheStr)){
            s = cacheStr + chosenOption + "&";
        }else {
            // The search text ends in "_", so looking up question 12 as "id_12_" does not match
            // the entry for question 123.
            int index = cacheStr.indexOf(chooseStr);
            if (-1 ==index) {
                s = cacheStr + chosenOption + "&";
            }else {
                // 已有该题记录时，用新的选项和结果覆盖原记录
                String preCacheStr = cacheStr.substring(0,index);
                // The old record runs to its closing "&", whatever the length of its choice.
                String suffixCacheStr = cacheStr.substring(cacheStr.indexOf("&", index),cacheStr.length());
                s = preCacheStr + chosenOption + suffixCacheStr;
            }
        }
        return s;
    }

    /**
     * Returns the stored general record for the subject and current user, or "" when nothing is
     * stored or the subject is neither "1" nor "4".
     */
    public static String getCacheStatistic(Context mContext, String subject) {
        JKTApplication app = (JKTApplication) mContext.getApplicationContext();
        String user = app.getUserid();
        if (StringUtil.isEmpty(user)) {
            user = "guest";
        }
        String cache = "";
        if (subject.equals("1")) {
            cache = SpfHelper.getParam(mContext, SP_CACHED_SUBJECT1_STATISTIC + "_" + user, "");

        } else if (subject.equals("4")) {
            cache = SpfHelper.getParam(mContext, SP_CACHED_SUBJECT4_STATISTIC + "_" + user, "");
        }
        return cache;
    }

    /**
     * Same merge as cacheStatistic, but into the sequential-practice record.
     */
    public static void cacheSequence(Context mContext, String subject, String questionOptions) {
        String cache = getCacheSequence(mContext, subject);
        if (!StringUtil.isEmpty(questionOptions)) {

            String[] doneQuestionArray = questionOptions.split("\\&");
            for (String answer : doneQuestionArray) {
                boolean isRight = answer.split("#")[1].equals("0");
                String[] arrayOption = answer.split("#")[0].split("_");

                /**
                 * 缓存选择题信息
                 */
                cache = makeCacheStr(cache,arrayOption[1],arrayOption[2],isRight);
            }
            JKTApplication app = (JKTApplication) mContext.getApplicationContext();
            String user = app.getUserid();
            if (StringUtil.isEmpty(user)) {
                user = "guest";
            }
            if (subject.equals("1")) {
                SpfHelper.setParam(mContext, SP_CACHED_SUBJECT1_SEQUENCE + "_" + user, cache);
            } else if (subject.equals("4")) {
                SpfHelper.setParam(mContext, SP_CACHED_SUBJECT4_SEQUENCE + "_" + user, cache);
            }
        }
    }

    /**
     * Removes entries from the sequential record by exact text: each batch entry gets "&" appended
     * and every occurrence of that string is deleted. An entry matches only if it equals the
     * stored form, including the "id_" prefix, the choice and the result digit; an empty batch
     * writes nothing.
     */
    public static void clearCacheSequence(Context mContext, String subject, String questionOptions) {
        String cache = getCacheSequence(mContext, subject);
        if (!StringUtil.isEmpty(questionOptions)) {

            String[] doneQuestionArray = questionOptions.split("\\&");
            for (String answer : doneQuestionArray) {
                // Appending "&" removes the entry together with its separator, so the remaining
                // entries stay joined by single "&" characters.
                answer = answer + "&";
                // String.replace is literal, not a regex, so "#" and "_" need no escaping.
                cache = cache.replace(answer, "");
            }
            JKTApplication app = (JKTApplication) mContext.getApplicationContext();
            String user = app.getUserid();
            if (StringUtil.isEmpty(user)) {
                user = "guest";
            }
            if (subject.equals("1")) {
                SpfHelper.setParam(mContext, SP_CACHED_SUBJECT1_SEQUENCE + "_" + user, cache);
            } else if (subject.equals("4")) {
                SpfHelper.setParam(mContext, SP_CACHED_SUBJECT4_SEQUENCE + "_" + user, cache);
            }
        }
    }

    public static String getCacheSequence(Context mContext, String subject) {
        JKTApplication app = (JKTApplication) mContext.getApplicationContext();
        String user = app.getUserid();
        if (StringUtil.isEmpty(user)) {
            user = "guest";
        }
        String cache = "";
        if (subject.equals("1")) {
            cache = SpfHelper.getParam(mContext, SP_CACHED_SUBJECT1_SEQUENCE + "_" + user, "");
        } else if (subject.equals("4")) {
            cache = SpfHelper.getParam(mContext, SP_CACHED_SUBJECT4_SEQUENCE + "_" + user, "");
        }
        return cache;
    }

    /**
     * Merges answers into the record of one chapter; the chapter name is part of the key, so each
     * chapter keeps its own string.
     */
    public static void cacheChapters(Context mContext, String subject, String questionOptions, String chapter) {
        String cache = getCacheChapters(mContext, subject, chapter);
        if (!StringUtil.isEmpty(questionOptions)) {
            String[] doneQuestionArray = questionOptions.split("\\&");
            for (String answer : doneQuestionArray) {
                boolean isRight = answer.split("#")[1].equals("0");
                String[] arrayOption = answer.split("#")[0].split("_");

                /**
                 * 缓存选择题信息
                 */
                cache = makeCacheStr(cache,arrayOption[1],arrayOption[2],isRight);
            }
            JKTApplication app = (JKTApplication) mContext.getApplicationContext();
            String user = app.getUserid();
            if (StringUtil.isEmpty(user)) {
                user = "guest";
            }
            if (subject.equals("1")) {
                SpfHelper.setParam(mContext, SP_CACHED_SUBJECT1_CHAPTERS + "_" + chapter + "_" + user, cache);
            } else if (subject.equals("4")) {
                SpfHelper.setParam(mContext, SP_CACHED_SUBJECT4_CHAPTERS + "_" + chapter + "_" + user, cache);
            }
        }
    }

    /**
     * Literal removal, as in clearCacheSequence, from the record of one chapter.
     */
    public static void clearCacheChapters(Context mContext, String subject, String questionOptions, String chapter) {
        String cache = getCacheChapters(mContext, subject, chapter);
        if (!StringUtil.isEmpty(questionOptions)) {

            String[] doneQuestionArray = questionOptions.split("\\&");
            for (String answer : doneQuestionArray) {
                answer = answer + "&";
                cache = cache.replace(answer, "");
            }
            JKTApplication app = (JKTApplication) mContext.getApplicationContext();
            String user = app.getUserid();
            if (StringUtil.isEmpty(user)) {
                user = "guest";
            }
            if (subject.equals("1")) {
                SpfHelper.setParam(mContext, SP_CACHED_SUBJECT1_CHAPTERS + "_" + chapter + "_" + user, cache);
            } else if (subject.equals("4")) {
                SpfHelper.setParam(mContext, SP_CACHED_SUBJECT4_CHAPTERS + "_" + chapter + "_" + user, cache);
            }
        }
    }

    /**
     * Reads the record of one chapter, or "" if none is stored.
     */
    public static String getCacheChapters(Context mContext, String subject, String chapter) {
        JKTApplication app = (JKTApplication) mContext.getApplicationContext();
        String user = app.getUserid();
        if (StringUtil.isEmpty(user)) {
            user = "guest";
        }
        String cache = "";
        if (subject.equals("1")) {
            cache = SpfHelper.getParam(mContext, SP_CACHED_SUBJECT1_CHAPTERS + "_" + chapter + "_" + user, "");
        } else if (subject.equals("4")) {
            cache = SpfHelper.getParam(mContext, SP_CACHED_SUBJECT4_CHAPTERS + "_" + chapter + "_" + user, "");
        }
        return cache;
    }

    /**
     * Merges answers into the record of the strengthening set named by strengthen, kept apart from
     * other sets by the key.
     */
    public static void cacheStrengthen(Context mContext, String subject, String questionOptions, String strengthen) {
        String cache = getCacheStrengthen(mContext, subject, strengthen);
        if (!StringUtil.isEmpty(questionOptions)) {
            String[] doneQuestionArray = questionOptions.split("\\&");
            for (String answer : doneQuestionArray) {
                boolean isRight = answer.split("#")[1].equals("0");
                String[] arrayOption = answer.split("#")[0].split("_");

                /**
                 * 缓存选择题信息
                 */
                cache = makeCacheStr(cache,arrayOption[1],arrayOption[2],isRight);
            }
            JKTApplication app = (JKTApplication) mContext.getApplicationContext();
            String user = app.getUserid();
            if (StringUtil.isEmpty(user)) {
                user = "guest";
            }
            if (subject.equals("1")) {
                SpfHelper.setParam(mContext, SP_CACHED_SUBJECT1_STRENGTHEN + "_" + strengthen + "_" + user, cache);
            } else if (subject.equals("4")) {
                SpfHelper.setParam(mContext, SP_CACHED_SUBJECT4_STRENGTHEN + "_" + strengthen + "_" + user, cache);
            }
        }
    }

    /**
     * Literal removal, as in clearCacheSequence, from one strengthening set's record.
     */
    public static void clearCacheStrengthen(Context mContext, String subject, String questionOptions, String strengthen) {
        String cache = getCacheStrengthen(mContext, subject, strengthen);
        if (!StringUtil.isEmpty(questionOptions)) {

            String[] doneQuestionArray = questionOptions.split("\\&");
            for (String answer : doneQuestionArray) {
                answer = answer + "&";
                cache = cache.replace(answer, "");
            }
            JKTApplication app = (JKTApplication) mContext.getApplicationContext();
            String user = app.getUserid();
            if (StringUtil.isEmpty(user)) {
                user = "guest";
            }
            if (subject.equals("1")) {
                SpfHelper.setParam(mContext, SP_CACHED_SUBJECT1_STRENGTHEN + "_" + strengthen + "_" + user, cache);
            } else if (subject.equals("4")) {
                SpfHelper.setParam(mContext, SP_CACHED_SUBJECT4_STRENGTHEN + "_" + strengthen + "_" + user, cache);
            }
        }
    }

    /**
     * Reads one strengthening set's record, or "" if none is stored.
     */
    public static String getCacheStrengthen(Context mContext, String subject, String strengthen) {
        JKTApplication app = (JKTApplication) mContext.getApplicationContext();
        String user = app.getUserid();
        if (StringUtil.isEmpty(user)) {
            user = "guest";
        }
        String cache = "";
        if (subject.equals("1")) {
            cache = SpfHelper.getParam(mContext, SP_CACHED_SUBJECT1_STRENGTHEN + "_" + strengthen + "_" + user, "");
        } else if (subject.equals("4")) {
            cache = SpfHelper.getParam(mContext, SP_CACHED_SUBJECT4_STRENGTHEN + "_" + strengthen + "_" + user, "");
        }
        return cache;
    }
}
