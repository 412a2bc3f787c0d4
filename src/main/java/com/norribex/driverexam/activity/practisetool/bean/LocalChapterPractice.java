/*
 * Stores LocalExercisePublicBean records in table chapter_practice, one row per exercise_id.
 */
package com.norribex.driverexam.activity.practisetool.bean;

import com.lidroid.xutils.db.annotation.Table;

@Table(name = "chapter_practice")
public class LocalChapterPractice extends LocalExercisePublicBean{

}
