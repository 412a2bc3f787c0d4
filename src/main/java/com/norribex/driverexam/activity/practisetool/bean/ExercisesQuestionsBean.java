/*
 * Maps a row of the exercises_questions table, keyed by id_exercises_questions, with a name column
 * and the questtionNum inherited from ExerciseParentBean.
 */
package com.norribex.driverexam.activity.practisetool.bean;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "exercises_questions")
public class ExercisesQuestionsBean extends ExerciseParentBean {
    /**
     * Same column name as id_exercises_questions in ExercisesContentBean.
     */
    @Id(column = "id_exercises_questions")
    public String id_exercises_questions;
    public String name;

    public String getId_exercises_questions() {
        return id_exercises_questions;
    }

    public void setId_exercises_questions(String id_exercises_questions) {
        this.id_exercises_questions = id_exercises_questions;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
