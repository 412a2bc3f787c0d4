/*
 * Maps one exam record in table exam_history_practice with an int key and the string columns
 * score, cost_time, start_time and subject_kind. Equality and hashing use only start_time, so a
 * set or list lookup treats records with the same start time as one.
 */
package com.norribex.driverexam.activity.practisetool.bean;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

@Table(name = "exam_history_practice")
public class LocalExamHistoryBean implements Serializable {
    /**
     * Int primary key; LocalExamPractice has a String column of the same name.
     */
    @Id(column = "exam_record_id")
    public int exam_record_id;
    public String score;
    public String cost_time;
    public String start_time;
    public String subject_kind;

    public int getExam_record_id() {
        return exam_record_id;
    }

    public void setExam_record_id(int exam_record_id) {
        this.exam_record_id = exam_record_id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCost_time() {
        return cost_time;
    }

    public void setCost_time(String cost_time) {
        this.cost_time = cost_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getSubject_kind() {
        return subject_kind;
    }

    public void setSubject_kind(String subject_kind) {
        this.subject_kind = subject_kind;
    }

    /**
     * Two beans with the same start_time string are equal even when their keys and scores differ,
     * and a null start_time equals only another null. Any object that is not a
     * LocalExamHistoryBean, including null, goes to Object.equals, which returns false because it
     * cannot be this instance.
     */
    @Override
    public boolean equals(Object o) {
        boolean isEquals = false;
        if (o instanceof LocalExamHistoryBean) {
            LocalExamHistoryBean ebean = (LocalExamHistoryBean) o;
            isEquals = start_time == null ? ebean.start_time == null : start_time.equals(ebean.start_time);
        } else {
            isEquals = super.equals(o);
        }
        return isEquals;
    }

    @Override
    public int hashCode() {
        // Equal records share a start time, so they share this hash.
        return start_time == null ? 0 : start_time.hashCode();
    }
}
