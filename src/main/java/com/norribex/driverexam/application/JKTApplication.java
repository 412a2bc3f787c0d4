/*
 * Application object that keeps the login state in SharedPreferences through SpfHelper, so the
 * getters read stored values rather than fields. It also opens the practice database on creation
 * and holds a shared thread pool. login stores every field and then, if a user id was stored,
 * starts DataSyncService to pull the cloud practice records. logout is simply login with empty
 * values and "N".
 */
package com.norribex.driverexam.application;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.app.Application;
import android.content.Intent;

import com.lidroid.xutils.DbUtils;
import com.lorvavik.lib.utils.SpfHelper;
import com.norribex.driverexam.activity.practisetool.config.PracticeConfig;
import com.norribex.driverexam.activity.practisetool.service.DataSyncService;

/**
 * 类描述：应用入口：登录状态（保存在 SharedPreferences 中，重启后仍在）、线程池
 */
public class JKTApplication extends Application {

	/**
	 * Static, so the three-thread pool is shared by the whole process rather than created per
	 * component.
	 */
	public static ExecutorService pool = Executors.newFixedThreadPool(3);

	private static final String KEY_USERID = "login_userid";
	private static final String KEY_USERNAME = "login_username";
	private static final String KEY_TELEPHONE = "login_telephone";
	private static final String KEY_STUDENTID = "login_studentid";
	private static final String KEY_ALLOTED = "login_alloted";
	private static final String KEY_SCREEN = "screen";

	/** The user's practice records (favourites, wrong answers, exams), simulation.db. */
	public DbUtils dbSimulate;

	@Override
	public void onCreate() {
		super.onCreate();
		dbSimulate = DbUtils.create(this, PracticeConfig.DATABASE_FILE_NAME_LOCAL);
	}

	public boolean getIslogin() {
		// A user counts as logged in exactly when a non-empty user id is stored. logout stores "",
		// which makes this false.
		return getUserid().length() > 0;
	}

	public String getUserid() {
		return SpfHelper.getParam(this, KEY_USERID, "");
	}

	public String getUsername() {
		return SpfHelper.getParam(this, KEY_USERNAME, "");
	}

	public String getTelephone() {
		return SpfHelper.getParam(this, KEY_TELEPHONE, "");
	}

	public String getStudentid() {
		return SpfHelper.getParam(this, KEY_STUDENTID, "");
	}

	/** "Y" once the student has been allotted a coach. */
	public String getAlloted() {
		// Defaults to "N" when nothing has been stored yet.
		return SpfHelper.getParam(this, KEY_ALLOTED, "N");
	}

	public void setAlloted(String alloted) {
		SpfHelper.setParam(this, KEY_ALLOTED, alloted);
	}

	/** The day-mode brightness, 0 to 1. */
	public String getScreen() {
		// Stored as a String, so callers parse it. It defaults to "1" when unset.
		return SpfHelper.getParam(this, KEY_SCREEN, "1");
	}

	public void login(String userid, String username, String telephone, String studentid, String alloted) {
		SpfHelper.setParam(this, KEY_USERID, userid);
		SpfHelper.setParam(this, KEY_USERNAME, username);
		SpfHelper.setParam(this, KEY_TELEPHONE, telephone);
		SpfHelper.setParam(this, KEY_STUDENTID, studentid);
		SpfHelper.setParam(this, KEY_ALLOTED, alloted);
		// Checked after writing, so calling with an empty user id, as logout does, stores the
		// values without starting a sync.
		if (getIslogin()) {
			// 登录后取回云端的练习记录
			startService(new Intent(this, DataSyncService.class).putExtra(DataSyncService.EXTRA_SYNC_TYPE,
					DataSyncService.SYNC_TYPE_PULL));
		}
	}

	public void logout() {
		login("", "", "", "", "N");
	}
}
