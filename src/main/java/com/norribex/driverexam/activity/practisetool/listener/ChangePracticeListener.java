/*
 * Declares the callbacks a practice screen reports user actions through: opening wrong answers or
 * a paper by start time, sharing, starting an exam in a mode, and switching exam record, chapter
 * or strengthening.
 */
package com.norribex.driverexam.activity.practisetool.listener;

import com.norribex.driverexam.activity.practisetool.SimulateControllerActivity;
import com.norribex.driverexam.activity.practisetool.bean.LocalExamHistoryBean;

public interface ChangePracticeListener {
    void onOpenWrong(String startTime);
    void onOpenPaper(String startTime);
    void onShare();
    void startExam(String mode);
    void onChangeExamRecorder(LocalExamHistoryBean ehb);
    void changeChapter(SimulateControllerActivity.Simulate simulate, String switchType);
    void changeStrengthen(String switchType);
}
