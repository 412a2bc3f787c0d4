/*
 * Models one question row of the exercises_content table. It holds the topic, four option strings,
 * the answer, image and analysis strings, and id columns whose names match the keys of the
 * chapter, subject, question and question-type tables. A bean can be filled by xUtils through the
 * public fields or by the Cursor constructor, which reads each column by name from the cursor's
 * current row. Neither path sets status, so it starts at 0 and is tracked only through getStatus
 * and setStatus. Being Serializable, an instance can be written whole with Java serialization.
 */
package com.norribex.driverexam.activity.practisetool.bean;

import android.database.Cursor;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

@Table(name = "exercises_content")
public class ExercisesContentBean implements Serializable {
    /**
     * Primary key; LocalExamPractice copies it into exercise_id.
     */
    @Id(column = "id_exercises_content")
    public String id_exercises_content;
    /**
     * Column name matches the key of ExercisesChaptersBean; LocalExamPractice copies it into
     * chapter_id.
     */
    public String id_exercises_chapters;
    public String topic;
    /**
     * options1 through options4 are four separate columns, each read by its own name in the Cursor
     * constructor.
     */
    public String options1;
    public String options2;
    public String options3;
    public String options4;
    public String answers;
    public String images;
    public String analyze;
    public String year;
    public String id_exercises_subjects;
    /**
     * Column name matches the key of ExercisesQuestionsTypeBean; LocalExamPractice copies it into
     * question_type_id.
     */
    public String id_exercises_questionstype;
    public String id_exercises_questions;
    public String id_exercises_difficulty;
    public String id_jsz;
    public String id_exercises_answer_type;
    /**
     * Not filled from the cursor, so it keeps 0 until setStatus is called.
     */
    public int status = 0;

    /**
     * Reads every column except status from the cursor's current row, looking each one up by name
     * with getColumnIndex. The constructor never moves or closes the cursor, so the caller must
     * position it on a row first and stays responsible for closing it. If the cursor is null or
     * has no rows, the body is skipped and all strings stay null.
     */
    public ExercisesContentBean(Cursor cursor) {
        // The null check comes first so getCount is never called on null.
        if (cursor != null && cursor.getCount() > 0) {
            id_exercises_content = cursor.getString(cursor.getColumnIndex("id_exercises_content"));
            id_exercises_chapters = cursor.getString(cursor.getColumnIndex("id_exercises_chapters"));
            topic = cursor.getString(cursor.getColumnIndex("topic"));
            options1 = cursor.getString(cursor.getColumnIndex("options1"));
            options2 = cursor.getString(cursor.getColumnIndex("options2"));
            options3 = cursor.getString(cursor.getColumnIndex("options3"));
            options4 = cursor.getString(cursor.getColumnIndex("options4"));
            answers = cursor.getString(cursor.getColumnIndex("answers"));
            images = cursor.getString(cursor.getColumnIndex("images"));
            analyze = cursor.getString(cursor.getColumnIndex("analyze"));
            year = cursor.getString(cursor.getColumnIndex("year"));
            id_exercises_subjects = cursor.getString(cursor.getColumnIndex("id_exercises_subjects"));
            id_exercises_questionstype = cursor.getString(cursor.getColumnIndex("id_exercises_questionstype"));
            id_exercises_questions = cursor.getString(cursor.getColumnIndex("id_exercises_questions"));
            id_exercises_difficulty = cursor.getString(cursor.getColumnIndex("id_exercises_difficulty"));
            id_jsz = cursor.getString(cursor.getColumnIndex("id_jsz"));
            id_exercises_answer_type = cursor.getString(cursor.getColumnIndex("id_exercises_answer_type"));
        }
    }

    /**
     * Declaring the Cursor constructor removes Java's implicit no-argument one, so this keeps
     * plain construction possible; every string starts null and status starts at 0.
     */
    public ExercisesContentBean() {

    }

    public String getId_exercises_content() {
        return id_exercises_content;
    }

    public void setId_exercises_content(String id_exercises_content) {
        this.id_exercises_content = id_exercises_content;
    }

    public String getId_exercises_chapters() {
        return id_exercises_chapters;
    }

    public void setId_exercises_chapters(String id_exercises_chapters) {
        this.id_exercises_chapters = id_exercises_chapters;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getOptions1() {
        return options1;
    }

    public void setOptions1(String options1) {
        this.options1 = options1;
    }

    public String getOptions2() {
        return options2;
    }

    public void setOptions2(String options2) {
        this.options2 = options2;
    }

    public String getOptions3() {
        return options3;
    }

    public void setOptions3(String options3) {
        this.options3 = options3;
    }

    public String getOptions4() {
        return options4;
    }

    public void setOptions4(String options4) {
        this.options4 = options4;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getAnalyze() {
        return analyze;
    }

    public void setAnalyze(String analyze) {
        this.analyze = analyze;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getId_exercises_subjects() {
        return id_exercises_subjects;
    }

    public void setId_exercises_subjects(String id_exercises_subjects) {
        this.id_exercises_subjects = id_exercises_subjects;
    }

    public String getId_exercises_questionstype() {
        return id_exercises_questionstype;
    }

    public void setId_exercises_questionstype(String id_exercises_questionstype) {
        this.id_exercises_questionstype = id_exercises_questionstype;
    }

    public String getId_exercises_questions() {
        return id_exercises_questions;
    }

    public void setId_exercises_questions(String id_exercises_questions) {
        this.id_exercises_questions = id_exercises_questions;
    }

    public String getId_exercises_difficulty() {
        return id_exercises_difficulty;
    }

    public void setId_exercises_difficulty(String id_exercises_difficulty) {
        this.id_exercises_difficulty = id_exercises_difficulty;
    }

    public String getId_jsz() {
        return id_jsz;
    }

    public void setId_jsz(String id_jsz) {
        this.id_jsz = id_jsz;
    }

    public String getId_exercises_answer_type() {
        return id_exercises_answer_type;
    }

    public void setId_exercises_answer_type(String id_exercises_answer_type) {
        this.id_exercises_answer_type = id_exercises_answer_type;
    }

    /**
     * Returns whatever setStatus last stored, or 0 for a fresh bean.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int; no range is checked here.
     */
    public void setStatus(int status) {
        this.status = status;
    }

}
