/*
 * Android service that backs up and restores the logged-in user's practice data against a server.
 * onStartCommand reads a sync type from the intent. A pull fetches the server copy and, when its
 * version differs from the one kept in shared preferences for this user id, shows a system-alert
 * dialog whose OK button writes the records into the local database. A push reads four local
 * tables, wraps them with a fresh UUID version and posts them. The per-user version entry in
 * preferences is the state that links both paths: each path writes it after a success, and a pull
 * compares against it.
 */
package com.norribex.driverexam.activity.practisetool.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.practisetool.bean.DataSyncBean;
import com.norribex.driverexam.activity.practisetool.bean.DataSyncPostBean;
import com.norribex.driverexam.activity.practisetool.bean.DataSyncResponseBean;
import com.norribex.driverexam.activity.practisetool.bean.LocalCollectionPractice;
import com.norribex.driverexam.activity.practisetool.bean.LocalExamHistoryBean;
import com.norribex.driverexam.activity.practisetool.bean.LocalExamPractice;
import com.norribex.driverexam.activity.practisetool.bean.LocalIncorrectBean;
import com.norribex.driverexam.activity.practisetool.bean.SyncDataBean;
import com.norribex.driverexam.activity.practisetool.dialog.UpdateDialog;
import com.norribex.driverexam.application.JKTApplication;
import com.norribex.driverexam.tools.RequestUrl;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.LogUtil;
import com.lorvavik.lib.utils.SpfHelper;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/***
 * 提供给用户数据备份和同步服务
 */
public class DataSyncService extends Service {

    /**
     * Intent extra key read in onStartCommand; only the values of SYNC_TYPE_PULL and
     * SYNC_TYPE_PUSH start work, and any other value is ignored.
     */
    public static final String EXTRA_SYNC_TYPE = "extra_sync_type";
    public static final String SYNC_TYPE_PUSH = "push";
    public static final String SYNC_TYPE_PULL = "pull";
    /**
     * Prefix only: the stored key appends "_" and the user id, so each account on the device keeps
     * its own version, e.g. user id 42 uses "sp_data_sync_version_42".
     */
    public static final String SP_DATA_SYNC_VERSION = "sp_data_sync_version";

    private JKTApplication app;
    /**
     * Kept across starts: it is assigned only when the intent carries extras, so a later start
     * without extras reruns the last requested sync type.
     */
    private String syncType;

    @Override
    public IBinder onBind(Intent intent) {
        // The binder declares no methods, so a bound client gets a connection but nothing to call.
        return new ServiceBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Fetched on every start because both sync paths need the login state, phone number, user
        // id and simulate database from it.
        app = (JKTApplication) getApplication();
        if (intent != null && intent.getExtras() != null) {
            syncType = intent.getExtras().getString(EXTRA_SYNC_TYPE);
        }
        if (app.getIslogin() && !StringUtil.isEmpty(syncType)) {
            switch (syncType) {
                case SYNC_TYPE_PULL:
                    httpGetUpdateData();
                    break;
                case SYNC_TYPE_PUSH:
                    updateSyncData();
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /***
     * 从服务器获取最新数据
     */
    private void httpGetUpdateData() {
        Type type = new TypeToken<DataSyncResponseBean>() {
        }.getType();
        // The server copy is addressed by the user's phone number, while the local version key
        // uses the user id.
        final String url = String.format(RequestUrl.simulate_data_sync_check_update, app.getTelephone());
        new HttpHelper(this, url, new HttpListener() {


            @Override
            public void onStart() {

            }

            @Override
            public void onResult(int what, String result, HashMap<String, String> errorMsg) {
                if (!StringUtil.isEmpty(result)) {
                    Gson gson = new Gson();
                    DataSyncResponseBean dsrb = gson.fromJson(result, type);
                    if (dsrb != null && dsrb.resultCode == 0 && dsrb.resultData != null
                            && !StringUtil.isEmpty(dsrb.resultData.exam_content)) {
                        // Defaults to "", so a device that has never synced differs from any
                        // non-empty server version and is prompted.
                        String version = SpfHelper.getParam(getApplicationContext(), SP_DATA_SYNC_VERSION + "_" + app.getUserid(), "");
                        Type typeDataSyncBean = new TypeToken<DataSyncBean>() {
                        }.getType();
                        // The server's exam_content is itself a JSON string, so the payload is
                        // parsed twice: first the response wrapper, then the DataSyncBean inside
                        // it.
                        DataSyncBean dataSyncBean = new Gson().fromJson(dsrb.resultData.exam_content, typeDataSyncBean);
                        // The comparison ignores case. A push the server took stores its own UUID
                        // locally, so this device is not prompted to re-import its own upload.
                        if (!version.equalsIgnoreCase(dataSyncBean.version)) {
                            showSyncDialog(dataSyncBean);
                        }
                    }
                }
            }

            @Override
            public void onCancelled() {

            }
        }).httpGet(null, type);
    }

    private void showSyncDialog(final DataSyncBean dataSyncBean) {
        // The dialog is built on the application context rather than an activity, so it takes the
        // system-alert window type to be shown from a service.
        UpdateDialog updateDialog = new UpdateDialog(getApplicationContext());
        updateDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        updateDialog.setmOnOperEventListener(new UpdateDialog.OnOperEventListener() {
            @Override
            public void onOkClickListener(View v) {
                // Only OK imports; closing the dialog another way leaves the stored version
                // unchanged, so the next pull prompts again.
                if (dataSyncBean != null) {
                    syncData(dataSyncBean);
                }
            }
        });
        updateDialog.show();

    }

    /***
     * 同步数据到数据库中
     */
    private void syncData(DataSyncBean dataSyncBean) {
        if (dataSyncBean != null && dataSyncBean.data != null) {
            // Enables transactions for the batch database calls that follow.
            app.dbSimulate.configAllowTransaction(true);
            try {
                if (dataSyncBean.data.collection_practice != null && dataSyncBean.data.collection_practice.size() > 0) {
                    // saveOrUpdateAll upserts by primary key, so collection and incorrect rows
                    // replace local rows with the same id instead of adding copies.
                    app.dbSimulate.saveOrUpdateAll(dataSyncBean.data.collection_practice);
                }

                if (dataSyncBean.data.incorrect_practice != null && dataSyncBean.data.incorrect_practice.size() > 0) {
                    app.dbSimulate.saveOrUpdateAll(dataSyncBean.data.incorrect_practice);
                }

                if (dataSyncBean.data.exam_history_practice != null && dataSyncBean.data.exam_history_practice.size() > 0) {
                    List<LocalExamHistoryBean> filterList = new ArrayList<>();
                    List<LocalExamHistoryBean> lehbList = app.dbSimulate.findAll(LocalExamHistoryBean.class);
                    // With no local history, the whole server list is stored; otherwise each
                    // incoming record is kept only if List.contains, and so LocalExamHistoryBean's
                    // equals, finds no match locally, and the survivors are inserted.
                    if (lehbList == null || lehbList.size() == 0) {
                        app.dbSimulate.saveOrUpdateAll(dataSyncBean.data.exam_history_practice);
                    } else {
                        for (LocalExamHistoryBean lehb : dataSyncBean.data.exam_history_practice) {
                            if (!lehbList.contains(lehb))
                                filterList.add(lehb);
                        }
                        app.dbSimulate.saveAll(filterList);
                    }
                    // Exam practice rows are imported only inside this branch, that is only when
                    // the server sent exam history, and they are inserted without a duplicate
                    // check.
                    app.dbSimulate.saveAll(dataSyncBean.data.exam_practice);
                }
                // Reached only if every write above succeeded; a DbException skips this, so the
                // old version stays and the next pull offers the import again.
                SpfHelper.setParam(this, SP_DATA_SYNC_VERSION + "_" + app.getUserid(), dataSyncBean.version);
                ToastUtil.textToastOnce(this, R.string.jkt_data_sync_ok);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }


    /***
     * 更新不为0的数据到服务器
     */
    private void updateSyncData() {
        final DataSyncBean dataSyncBean = new DataSyncBean();
        // Each push gets a fresh random version. It is saved locally only once the server has
        // taken the upload, so a push that uploads nothing or fails keeps the version pulled last.
        dataSyncBean.version = UUID.randomUUID().toString();
        SyncDataBean sdb = new SyncDataBean();
        try {
            app.dbSimulate.configAllowTransaction(true);
            sdb.collection_practice = app.dbSimulate.findAll(LocalCollectionPractice.class);
            sdb.incorrect_practice = app.dbSimulate.findAll(LocalIncorrectBean.class);
            sdb.exam_history_practice = app.dbSimulate.findAll(LocalExamHistoryBean.class);
            sdb.exam_practice = app.dbSimulate.findAll(LocalExamPractice.class);
            // && binds tighter than ||, so the upload happens when either table has rows.
            if (sdb.collection_practice != null && sdb.collection_practice.size() > 0 || sdb.incorrect_practice != null && sdb.incorrect_practice.size() > 0) {
                // Exam history and exam practice are read above and included in the upload, but
                // alone they do not cause one.
                dataSyncBean.data = sdb;
                Gson gson = new Gson();
                Type type = new TypeToken<DataSyncBean>() {
                }.getType();
                String examContent = gson.toJson(dataSyncBean);
                LogUtil.e("examContent" + examContent);
                DataSyncPostBean dspb = new DataSyncPostBean();
                dspb.exam_content = examContent;
                // Posted to the same phone-keyed endpoint family the pull path reads from.
                String url = String.format(RequestUrl.simulate_data_sync_post, app.getTelephone());
                new HttpHelper(this, url, new HttpListener() {


                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResult(int what, String result, HashMap<String, String> errorMsg) {
                        Type type = new TypeToken<DataSyncResponseBean>() {
                        }.getType();
                        if (!StringUtil.isEmpty(result)) {
                            Gson gson = new Gson();
                            DataSyncResponseBean dsrb = gson.fromJson(result, type);
                            // resultCode 0 is treated as success here and in the pull path; only
                            // then is this push's UUID stored as the local version.
                            if (dsrb != null && dsrb.resultCode == 0) {
                                SpfHelper.setParam(DataSyncService.this, SP_DATA_SYNC_VERSION + "_" + app.getUserid(), dataSyncBean.version);
                                ToastUtil.textToastOnce(DataSyncService.this, R.string.jkt_data_sync_ok);
                            } else {
                                ToastUtil.textToastOnce(DataSyncService.this, dsrb.resultMsg);
                            }
                        }
                    }

                    @Override
                    public void onCancelled() {

                    }
                }).httpPost(dspb, null, type);

            }
        } catch (DbException e) {
            // A database read failure uploads nothing and shows no message.
            e.printStackTrace();
        }
    }

    public class ServiceBinder extends Binder {

    }

}
