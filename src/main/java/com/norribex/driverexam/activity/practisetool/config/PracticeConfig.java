/*
 * Fixed practice settings: how many questions a random session draws for subjects one and four,
 * the pass mark out of 100, and names and paths for question databases and images under one
 * external-storage folder.
 */
package com.norribex.driverexam.activity.practisetool.config;

import android.os.Environment;

import java.io.File;

public interface PracticeConfig {
    int RANDOM_PRACTISE_QUESTION_COUNT = 100;//随机出百道题（科目一）
    int RANDOM_PRACTISE_QUESTION_COUNT_SUBJECT_FOUR = 50;//随机出五十道题（科目四）
    int EXAM_PASS_SCORE = 90;//考试总及格分（百分制）

    String DATABASE_FILE_NAME_LOCAL = "simulation.db";
    String DATABASE_FILE_NAME_SERVICE = "exercises.db";

    /**
     * 刷题资源文件路径
     */
    String RESOURCE_FILE_DIR = Environment.getExternalStorageDirectory() + "/JKT-SIMULATE-RESOURCE";
    String IMAGES_FILE_DIR_SUBJECT_ONE = RESOURCE_FILE_DIR + "/images-subject1";//科目一题目中的图片本地路径
    String IMAGES_FILE_DIR_SUBJECT_FOUR = RESOURCE_FILE_DIR + "/images-subject4";//科目四题目中的图片本地路径
    String DATABASE_FILE_DIR = RESOURCE_FILE_DIR + "/database";

    /**
     * Full path of the exercises database inside the database folder, joined with the platform
     * file separator.
     */
    String DATABASE_FILE_NAME_SERVICE_PATH = DATABASE_FILE_DIR+ File.separator+DATABASE_FILE_NAME_SERVICE;
}
