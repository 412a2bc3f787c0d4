/*
 * Stores LocalExercisePublicBean records in table incorrect_practice, one row per exercise_id.
 */
package com.norribex.driverexam.activity.practisetool.bean;

import com.lidroid.xutils.db.annotation.Table;

@Table(name = "incorrect_practice")
public class LocalIncorrectBean extends LocalExercisePublicBean {

}
