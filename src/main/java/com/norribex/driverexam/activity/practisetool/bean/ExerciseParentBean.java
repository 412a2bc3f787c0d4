/*
 * Serializable base holding the string questtionNum. ExercisesChaptersBean and
 * ExercisesQuestionsBean extend it, so both inherit that field and Serializable.
 */
package com.norribex.driverexam.activity.practisetool.bean;

import java.io.Serializable;

public class ExerciseParentBean implements Serializable {
    public String questtionNum;

    public String getQuesttionNum() {
        return questtionNum;
    }

    public void setQuesttionNum(String questtionNum) {
        this.questtionNum = questtionNum;
    }

}
