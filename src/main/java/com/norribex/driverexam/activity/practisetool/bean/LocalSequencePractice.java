/*
 * Stores LocalExercisePublicBean records in table sequence_practice, one row per exercise_id.
 */
package com.norribex.driverexam.activity.practisetool.bean;

import com.lidroid.xutils.db.annotation.Table;

@Table(name = "sequence_practice")
public class LocalSequencePractice extends LocalExercisePublicBean{
}
