/*
 * Stores LocalExercisePublicBean records in table strengthen_practice, one row per exercise_id.
 */
package com.norribex.driverexam.activity.practisetool.bean;

import com.lidroid.xutils.db.annotation.Table;

@Table(name = "strengthen_practice")
public class LocalStrengthenPractice extends LocalExercisePublicBean{

}
