/*
 * Maps a chapter row of the exercises_chapters table, keyed by id_exercises_chapters, and inherits
 * questtionNum and Serializable from ExerciseParentBean.
 */
package com.norribex.driverexam.activity.practisetool.bean;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "exercises_chapters")
public class ExercisesChaptersBean extends ExerciseParentBean {
    /**
     * Primary key of the table, so two beans with the same value address the same row.
     */
    @Id(column = "id_exercises_chapters")
    public String id_exercises_chapters;
    /**
     * Carries the same column name as the key of ExercisesSubjectsBean.
     */
    public String id_exercises_subjects;
    public String chapters_name;
    public String name;

    public String getId_exercises_subjects() {
        return id_exercises_subjects;
    }

    public void setId_exercises_subjects(String id_exercises_subjects) {
        this.id_exercises_subjects = id_exercises_subjects;
    }

    public String getChapters_name() {
        return chapters_name;
    }

    public void setChapters_name(String chapters_name) {
        this.chapters_name = chapters_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId_exercises_chapters() {
        return id_exercises_chapters;
    }

    public void setId_exercises_chapters(String id_exercises_chapters) {
        this.id_exercises_chapters = id_exercises_chapters;
    }
}
