/*
 * Shared fields for the practice tables. It has no @Table of its own, and LocalChapterPractice,
 * LocalCollectionPractice and the other subclasses each bind it to one table name. Because
 * exercise_id is the primary key, each such table holds at most one row per exercise, with the
 * subject, chapter, question type, exam record id and answer fields stored as strings.
 */
package com.norribex.driverexam.activity.practisetool.bean;

import com.lidroid.xutils.db.annotation.Id;

public class LocalExercisePublicBean {
    /**
     * Primary key inherited by every subclass, so the key column is exercise_id in each of their
     * tables.
     */
    @Id(column = "exercise_id")
    public String exercise_id;
    public String subject_kind;
    public String answer_situation;
    public String chosen_answers;
    public String question_type_id;
    public String chapter_id;
    public String exam_record_id;

    public String getExercise_id() {
        return exercise_id;
    }

    public void setExercise_id(String exercise_id) {
        this.exercise_id = exercise_id;
    }

    public String getSubject_kind() {
        return subject_kind;
    }

    public void setSubject_kind(String subject_kind) {
        this.subject_kind = subject_kind;
    }

    public String getAnswer_situation() {
        return answer_situation;
    }

    public void setAnswer_situation(String answer_situation) {
        this.answer_situation = answer_situation;
    }

    public String getChosen_answers() {
        return chosen_answers;
    }

    public void setChosen_answers(String chosen_answers) {
        this.chosen_answers = chosen_answers;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getQuestion_type_id() {
        return question_type_id;
    }

    public void setQuestion_type_id(String question_type_id) {
        this.question_type_id = question_type_id;
    }

    public String getExam_record_id() {
        return exam_record_id;
    }

    public void setExam_record_id(String exam_record_id) {
        this.exam_record_id = exam_record_id;
    }
}
