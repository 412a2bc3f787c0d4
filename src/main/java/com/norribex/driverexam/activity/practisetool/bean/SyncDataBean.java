/*
 * Groups four lists of local records into one object: collection practice rows, incorrect practice
 * rows, exam history and exam practice rows. Each field is named after the table its element type
 * maps to; for example, collection_practice holds LocalCollectionPractice. A list that is never
 * set stays null, so readers must check each getter's result before iterating.
 */
package com.norribex.driverexam.activity.practisetool.bean;

import java.util.List;

public class SyncDataBean {
    public List<LocalCollectionPractice> collection_practice;
    public List<LocalIncorrectBean> incorrect_practice;
    /**
     * LocalExamHistoryBean equality uses start_time only, so contains or remove on this list match
     * entries by start time.
     */
    public List<LocalExamHistoryBean> exam_history_practice;
    public List<LocalExamPractice> exam_practice;

    public List<LocalCollectionPractice> getCollection_practice() {
        return collection_practice;
    }

    public void setCollection_practice(List<LocalCollectionPractice> collection_practice) {
        this.collection_practice = collection_practice;
    }

    public List<LocalIncorrectBean> getIncorrect_practice() {
        return incorrect_practice;
    }

    public void setIncorrect_practice(List<LocalIncorrectBean> incorrect_practice) {
        this.incorrect_practice = incorrect_practice;
    }

    public List<LocalExamHistoryBean> getExam_history_practice() {
        return exam_history_practice;
    }

    public void setExam_history_practice(List<LocalExamHistoryBean> exam_history_practice) {
        this.exam_history_practice = exam_history_practice;
    }

    public List<LocalExamPractice> getExam_practice() {
        return exam_practice;
    }

    public void setExam_practice(List<LocalExamPractice> exam_practice) {
        this.exam_practice = exam_practice;
    }
}
