/*
 * Maps a row of table exam_practice that ties one exercise to an exam record id and holds its
 * subject, chapter, question type and answer fields. Unlike LocalExercisePublicBean, which is
 * keyed by exercise_id, this table is keyed by a separate int id, so the same exercise can appear
 * in several rows. The two-argument constructor fills the ids from an ExercisesContentBean and
 * leaves the answer fields to the setters.
 */
package com.norribex.driverexam.activity.practisetool.bean;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "exam_practice")
public class LocalExamPractice {
    /**
     * Int key that neither constructor sets, so it stays 0 until setId is called.
     */
    @Id(column = "id")
    public int id;
    public String exercise_id;
    public String subject_kind;
    public String answer_situation;
    /*用户选择的答案*/

    public String chosen_answers;
    public String question_type_id;
    public String chapter_id;
    public String exam_record_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExercise_id() {
        return exercise_id;
    }

    public void setExercise_id(String exercise_id) {
        this.exercise_id = exercise_id;
    }

    public String getSubject_kind() {
        return subject_kind;
    }

    public void setSubject_kind(String subject_kind) {
        this.subject_kind = subject_kind;
    }

    public String getAnswer_situation() {
        return answer_situation;
    }

    public LocalExamPractice(){

    }



    /**
     * Copies four ids from ecb and takes the record id as given; id stays 0, and answer_situation
     * and chosen_answers stay null. A null ecb throws NullPointerException on the first getter
     * call.
     */
    public LocalExamPractice(String recordId,ExercisesContentBean ecb) {
        this.exercise_id = ecb.getId_exercises_content();
        this.subject_kind = ecb.getId_exercises_subjects();
        this.chapter_id = ecb.getId_exercises_chapters();
        this.question_type_id = ecb.getId_exercises_questionstype();
        this.exam_record_id = recordId;
    }

    public void setAnswer_situation(String answer_situation) {
        this.answer_situation = answer_situation;
    }

    public String getChosen_answers() {
        return chosen_answers;
    }

    public void setChosen_answers(String chosen_answers) {
        this.chosen_answers = chosen_answers;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getQuestion_type_id() {
        return question_type_id;
    }

    public void setQuestion_type_id(String question_type_id) {
        this.question_type_id = question_type_id;

    }

    public String getExam_record_id() {
        return exam_record_id;
    }

    public void setExam_record_id(String exam_record_id) {
        this.exam_record_id = exam_record_id;
    }
}
