/*
 * Maps the current_selected_index_practice table, which holds an exercise id together with three
 * kind strings: subject_kind, question_kind and question_sub_kind.
 */
package com.norribex.driverexam.activity.practisetool.bean;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "current_selected_index_practice")
public class LocalCurrentSelectedBean {
    /**
     * Primary key, so the table keeps at most one row for each exercise id; the three kind columns
     * are not part of the key.
     */
    @Id(column = "current_exercise_id")
    public String current_exercise_id;
    /**
     * subject_kind also appears in LocalExercisePublicBean, LocalExamPractice and
     * LocalExamHistoryBean.
     */
    public String subject_kind;
    public String question_kind;
    public String question_sub_kind;

    public String getCurrent_exercise_id() {
        return current_exercise_id;
    }

    public void setCurrent_exercise_id(String current_exercise_id) {
        this.current_exercise_id = current_exercise_id;
    }

    public String getSubject_kind() {
        return subject_kind;
    }

    public void setSubject_kind(String subject_kind) {
        this.subject_kind = subject_kind;
    }

    public String getQuestion_kind() {
        return question_kind;
    }

    public void setQuestion_kind(String question_kind) {
        this.question_kind = question_kind;
    }

    public String getQuestion_sub_kind() {
        return question_sub_kind;
    }

    public void setQuestion_sub_kind(String question_sub_kind) {
        this.question_sub_kind = question_sub_kind;
    }
}
