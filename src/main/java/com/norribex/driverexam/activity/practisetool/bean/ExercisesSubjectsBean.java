/*
 * Maps a row of the exercises_subjects table, keyed by id_exercises_subjects, with one name
 * column.
 */
package com.norribex.driverexam.activity.practisetool.bean;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "exercises_subjects")
public class ExercisesSubjectsBean {
    /**
     * Same column name as the subject id in ExercisesChaptersBean and ExercisesContentBean.
     */
    @Id(column = "id_exercises_subjects")
    public String id_exercises_subjects;
    public String name;

    public String getId_exercises_subjects() {
        return id_exercises_subjects;
    }

    public void setId_exercises_subjects(String id_exercises_subjects) {
        this.id_exercises_subjects = id_exercises_subjects;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
