/*
 * Stores LocalExercisePublicBean records in table collection_practice, one row per exercise_id.
 */
package com.norribex.driverexam.activity.practisetool.bean;

import com.lidroid.xutils.db.annotation.Table;

@Table(name = "collection_practice")
public class LocalCollectionPractice extends LocalExercisePublicBean {

}
