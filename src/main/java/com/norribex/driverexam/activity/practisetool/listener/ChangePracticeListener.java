package com.norribex.driverexam.activity.practisetool.listener;

import com.norribex.driverexam.activity.practisetool.SimulateControllerActivity;
import com.norribex.driverexam.activity.practisetool.bean.LocalExamHistoryBean;

/**
 * Implemented by the host screen; each callback carries only the key, record or bean that the
 * practice action needs.
 */
public interface ChangePracticeListener {
    void onOpenWrong(String classify);
    void onOpenPaper(String type);
    void onShare();
    void startExam(String title);
    void onChangeExamRecorder(LocalExamHistoryBean ehb);
    void changeChapter(SimulateControllerActivity.Simulate simulate, String switchType);
    void changeStrengthe(String switchType);
}
