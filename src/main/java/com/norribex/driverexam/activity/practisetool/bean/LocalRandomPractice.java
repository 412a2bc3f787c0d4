/*
 * Stores LocalExercisePublicBean records in table random_practice, one row per exercise_id.
 */
package com.norribex.driverexam.activity.practisetool.bean;

import com.lidroid.xutils.db.annotation.Table;

@Table(name = "random_practice")
public class LocalRandomPractice extends LocalExercisePublicBean {
}
