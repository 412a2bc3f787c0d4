/*
 * Maps a row of the exercises_questionstype table and turns a numeric type id string into a
 * QuestionsType value through the static getQuestionsType.
 */
package com.norribex.driverexam.activity.practisetool.bean;

import com.lorvavik.lib.utils.StringUtil;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "exercises_questionstype")
public class ExercisesQuestionsTypeBean {
    @Id(column = "id_exercises_questionstype")
    public String id_exercises_questionstype;
    public String name;

    public String getId_exercises_questionstype() {
        return id_exercises_questionstype;
    }

    public void setId_exercises_questionstype(String id_exercises_questionstype) {
        this.id_exercises_questionstype = id_exercises_questionstype;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Parses the id and picks a constant: "1" gives SINGLE, "2" gives MULTI and "0" gives JUDGE.
     * Any other number, such as "7" or "-1", matches no case and stays UNDEFINED. A non-numeric id
     * such as "a" makes Integer.parseInt throw NumberFormatException.
     */
    public static QuestionsType getQuestionsType(String typeid) {
        QuestionsType questionsType = QuestionsType.UNDEFINED;
        // an empty type id counts as a judge question
        int typeidInt = StringUtil.isEmpty(typeid)? 0 : Integer.parseInt(typeid);
        switch (typeidInt) {
            case 0:
                questionsType = QuestionsType.JUDGE;
                break;
            case 1:
                questionsType = QuestionsType.SINGLE;
                break;
            case 2:
                questionsType = QuestionsType.MULTI;
                break;
        }
        return questionsType;
    }

    /**
     * UNDEFINED is the value getQuestionsType returns when no switch case matches.
     */
    public enum QuestionsType {
        SINGLE, MULTI, JUDGE, UNDEFINED
    }
}
