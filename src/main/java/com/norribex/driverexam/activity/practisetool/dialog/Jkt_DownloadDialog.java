/*
 * Shows a prompt that downloads one zip file from a URL into a folder chosen by the
 * DownloadFileType, then unpacks it there on a background pool. The constructor injects the views
 * and calls initUI, which derives the zip name. For the two subject types, initUI either offers to
 * resume an existing file or fetches and shows the file's size. One button moves downloadStatus
 * through start, pause, continue and stop, and httpDownloadFiles drives the xUtils transfer. When
 * the transfer ends, unzipFile extracts the archive, records the URL in preferences and deletes
 * the zip, reporting back through mHandler to the OnDownloadCompleted listener.
 */
package com.norribex.driverexam.activity.practisetool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.practisetool.config.PracticeConfig;
import com.norribex.driverexam.application.JKTApplication;
import com.jieya.cn.UnZip;
import com.lorvavik.lib.utils.FileUtils;
import com.lorvavik.lib.utils.LogUtil;
import com.lorvavik.lib.utils.SpfHelper;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

/**
 * @ClassName: Jkt_DownloadDialog
 * @Description: 下载的自定义dialog 用于下载文件、更新文件的提示
 */
public class Jkt_DownloadDialog extends Dialog implements PracticeConfig {

    /**
     * Needed by SpfHelper when the unzip worker records the finished URL.
     */
    private Context context;

    private String downloadFileUrl;

    /**
     * Path of the downloaded zip: first the requested target, then the path xUtils reports on
     * success, and finally the file that unzipFile extracts and deletes.
     */
    private String downFileName;

    /**
     * Last segment of the URL; for example, a URL ending in "/res/pack.zip" gives "pack.zip". With
     * no slash, lastIndexOf returns -1, so the whole URL is used.
     */
    private String zipFileName;

    public enum DownloadFileType {
        DATABASE, SUBJECT_ONE_RESOURCE, SUBJECT_FOUR_RESOURCE
    }

    private DownloadFileType type;

    /**
     * Set only by onClick: true after a start or resume, false after a pause or the final close.
     */
    public boolean isDownloading = false;

    public interface OnDownloadCompleted {
        void onDbResourceDownloadCompleted();

        void onSubjectResourceDownloadCompleted();
    }

    private OnDownloadCompleted mOnDownloadCompleted;

    /**
     * Codes sent from the unzip worker thread to mHandler.
     */
    private static final int MSG_DOWNLOAD_DB_COMPLETED = 1;
    private static final int MSG_DOWNLOAD_SUBJECT1_COMPLETED = 2;
    private static final int MSG_DOWNLOAD_SUBJECT4_COMPLETED = 3;
    private static final int MSG_UNZIP_FAILED = 4;

    /**
     * Created without a Looper, so it binds to the thread that builds the dialog. This lets the
     * pool thread in unzipFile hand listener calls and text updates back to that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DOWNLOAD_DB_COMPLETED:
                    if (mOnDownloadCompleted != null) {
                        mOnDownloadCompleted.onDbResourceDownloadCompleted();
                    }
                    break;
                case MSG_DOWNLOAD_SUBJECT1_COMPLETED:
                    if (mOnDownloadCompleted != null) {
                        mOnDownloadCompleted.onSubjectResourceDownloadCompleted();
                    }
                    break;
                // Subject one and subject four end in the same listener call; only the preference
                // key written earlier differs.
                case MSG_DOWNLOAD_SUBJECT4_COMPLETED:
                    if (mOnDownloadCompleted != null) {
                        mOnDownloadCompleted.onSubjectResourceDownloadCompleted();
                    }
                    break;
                case MSG_UNZIP_FAILED:
                    tx_downloading.setText(R.string.jkt_download_unzip_failed);
                    break;
            }
        }
    };

    public void setmOnDownloadCompleted(OnDownloadCompleted mOnDownloadCompleted) {
        this.mOnDownloadCompleted = mOnDownloadCompleted;
    }

    @ViewInject(R.id.li_downloading)
    private LinearLayout li_downloading;// 正在下载
    @ViewInject(R.id.li_notdownload)
    private LinearLayout li_notdownload;// 尚未下载


    @ViewInject(R.id.txDownload)
    private TextView txDownload;
    @ViewInject(R.id.tx_data)
    private TextView tx_data;
    @ViewInject(R.id.tx_downloading)
    private TextView tx_downloading;
    @ViewInject(R.id.pb_progressba)
    private ProgressBar pb_progressba;


    private View contentView;
    public HttpHandler handler;


    public Jkt_DownloadDialog(Context context, String downloadFileUrl, DownloadFileType type) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.downloadFileUrl = downloadFileUrl;
        this.type = type;
        contentView = View.inflate(context, R.layout.jkt_downloaddialog, null);
        ViewUtils.inject(this, contentView);
        setContentView(contentView);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        initUI();
    }


    private void initUI() {
        zipFileName = downloadFileUrl.substring(downloadFileUrl.lastIndexOf("/") + 1);
        // Only the subject types get a resume check or a size prompt; a DATABASE dialog keeps the
        // START state and the layout's default text.
        if (type == DownloadFileType.SUBJECT_ONE_RESOURCE
                || type == DownloadFileType.SUBJECT_FOUR_RESOURCE) {
            String filePath = "";
            switch (type) {
                case SUBJECT_ONE_RESOURCE:
                    filePath = IMAGES_FILE_DIR_SUBJECT_ONE + File.separator + zipFileName;
                    break;
                case SUBJECT_FOUR_RESOURCE:
                    filePath = IMAGES_FILE_DIR_SUBJECT_FOUR + File.separator + zipFileName;
                    break;
            }
            // A zip still on disk has not yet been through unzipFile, which always deletes it. The
            // dialog therefore opens in the CONTINUE state, and the next click calls
            // httpDownloadFiles on the same file.
            if (FileUtils.isFileExists(filePath)) {
                li_downloading.setVisibility(View.VISIBLE);
                li_notdownload.setVisibility(View.INVISIBLE);
                txDownload.setText(R.string.jkt_download_continue);
                downloadStatus = DownloadStatus.CONTINUE;
                tx_downloading.setText(R.string.jkt_download_continue_yesorno);
            } else {
                // The size is asked for off the UI thread, which may not touch the network, and
                // shown on it.
                JKTApplication.pool.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            URL url = new URL(downloadFileUrl);
                            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                            // Converts the content length from bytes to megabytes; for example,
                            // 12,000,000 bytes gives about 11.444, which the next line cuts to
                            // "11.4".
                            double fileLength = connection.getContentLength() / 1024.0 / 1024.0;
                            connection.disconnect();
                            final String fileSize = (fileLength + "").substring(0, 4);
                            // post runs the text update on the UI thread that owns tx_data.
                            tx_data.post(new Runnable() {
                                @Override
                                public void run() {
                                    tx_data.setText("您尚未下载模拟练习题库资源包" + "\n" + fileSize + "M，您要立即下载最新题库吗？");
                                }
                            });
                        } catch (Exception e) {
                            // On any failure, tx_data keeps its text from the layout.
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }


    private enum DownloadStatus {START, PAUSE, CONTINUE, STOP, UNDEFINED}

    /**
     * Decides what the single txDownload button does; it starts at START unless initUI finds an
     * existing zip.
     */
    private DownloadStatus downloadStatus = DownloadStatus.START;

    @OnClick(R.id.txDownload)
    public void onClick(View v) {
        // Each branch also relabels the button to show what the next click will do.
        switch (downloadStatus) {
            case START:
                httpDownloadFiles();
                txDownload.setText(R.string.jkt_download_pause);
                downloadStatus = DownloadStatus.PAUSE;
                isDownloading = true;
                li_downloading.setVisibility(View.VISIBLE);
                li_notdownload.setVisibility(View.GONE);
                break;
            case PAUSE:
                // handler is always set here, because PAUSE is only reached after
                // httpDownloadFiles has assigned it.
                handler.cancel();
                txDownload.setText(R.string.jkt_download_continue);
                downloadStatus = DownloadStatus.CONTINUE;
                isDownloading = false;
                break;
            case CONTINUE:
                // Issues a new request to the same target file; the resume flag passed in
                // httpDownloadFiles lets it continue from the bytes already saved.
                httpDownloadFiles();
                txDownload.setText(R.string.jkt_download_pause);
                downloadStatus = DownloadStatus.PAUSE;
                isDownloading = true;
                break;
            // Reached only after onSuccess or a "completely" failure, once the unzip has already
            // been started.
            case STOP:
                isDownloading = false;
                dismiss();
                break;
        }
    }

    public void httpDownloadFiles() {
        HttpUtils http = new HttpUtils();
        String downloadFile = "";
        // The target is the type's folder plus the zip name, and unzipFile later extracts into
        // that same folder.
        switch (type) {
            case SUBJECT_ONE_RESOURCE:
                downloadFile = IMAGES_FILE_DIR_SUBJECT_ONE + File.separator + zipFileName;
                break;
            case SUBJECT_FOUR_RESOURCE:
                downloadFile = IMAGES_FILE_DIR_SUBJECT_FOUR + File.separator + zipFileName;
                break;
            case DATABASE:
                downloadFile = DATABASE_FILE_DIR + File.separator + zipFileName;
                break;
        }
        downFileName = downloadFile;
        // The two true flags are xUtils' autoResume and autoRename. A partial file is extended
        // rather than restarted, and the saved name may follow the server's, which is why
        // onSuccess reads the real path back.
        handler = http.download(downloadFileUrl,
                downloadFile,
                true,
                true,
                new RequestCallBack<File>() {
                    @Override
                    public void onStart() {
                        tx_downloading.setText(R.string.jkt_download_initial);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<File> responseInfo) {
                        downFileName = responseInfo.result.getPath();
                        tx_downloading.setText(R.string.jkt_download_success);
                        txDownload.setText(R.string.btn_ok);
                        // STOP makes the next button press close the dialog.
                        downloadStatus = DownloadStatus.STOP;
                        unzipFile();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                        // Max and progress are narrowed to int, and the percent label is
                        // recomputed on every callback.
                        pb_progressba.setMax((int) total);
                        pb_progressba.setProgress((int) current);
                        tx_downloading.setText("下载中" + getDownloadPercent((int) current, (int) total));
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // A failure whose message contains "completely" is treated as an already
                        // finished file and takes the same unzip path as success; any other
                        // message is shown as it is.
                        if (msg.contains("completely")) {
                            tx_downloading.setText(R.string.jkt_download_successed);
                            txDownload.setText(R.string.btn_ok);
                            downloadStatus = DownloadStatus.STOP;
                            unzipFile();
                        } else {
                            tx_downloading.setText(msg);
                        }
                        LogUtil.i(msg);
                    }
                });
    }


    /**
     * Returns x/y as a whole percentage followed by a line break; for example, 512 of 2048 gives
     * 0.25, formatted as "25%" and a newline. Using doubles keeps the division from truncating to
     * 0.
     */
    private String getDownloadPercent(int x, int y) {
        double percentX = x * 1.0;
        double percentY = y * 1.0;
        double percent = percentX / percentY;
        DecimalFormat df = new DecimalFormat("##%\n");
        return df.format(percent);
    }


    /**
     * @Description: 解压文件到指定的路径
     */
    public void unzipFile() {
        // Extraction runs on the application's pool so the UI thread is not blocked; results come
        // back only through mHandler.
        JKTApplication.pool.execute(new Runnable() {
            @Override
            public void run() {
                UnZip unzip = new UnZip();
                String targetDir = "";
                switch (type) {
                    case SUBJECT_ONE_RESOURCE:
                        targetDir = IMAGES_FILE_DIR_SUBJECT_ONE;
                        break;
                    case SUBJECT_FOUR_RESOURCE:
                        targetDir = IMAGES_FILE_DIR_SUBJECT_FOUR;
                        break;
                    case DATABASE:
                        targetDir = DATABASE_FILE_DIR;
                        break;
                }
                // 解压成功后 将下载路径值存入SPF
                boolean unzipOk = unzip.unzip(downFileName, targetDir);
                // Each type has its own preference key and its own message code, and one fresh
                // Message is sent per run.
                if (unzipOk) {
                    Message message = new Message();
                    switch (type) {
                        case SUBJECT_ONE_RESOURCE:
                            SpfHelper.setParam(context, "sp_key_resource_images_subject_one",
                                    downloadFileUrl);
                            message.what = MSG_DOWNLOAD_SUBJECT1_COMPLETED;
                            mHandler.sendMessage(message);
                            break;
                        case SUBJECT_FOUR_RESOURCE:
                            SpfHelper.setParam(context, "sp_key_resource_images_subject_four",
                                    downloadFileUrl);
                            message.what = MSG_DOWNLOAD_SUBJECT4_COMPLETED;
                            mHandler.sendMessage(message);
                            break;
                        case DATABASE:
                            SpfHelper.setParam(context, "sp_key_resource_version_db", downloadFileUrl);
                            message.what = MSG_DOWNLOAD_DB_COMPLETED;
                            mHandler.sendMessage(message);
                            break;
                    }
                } else {
                    // The success shown for the download is replaced by the failure.
                    mHandler.sendEmptyMessage(MSG_UNZIP_FAILED);
                }
                // 删除下载的ZIP包
                File file = new File(downFileName);
                // Runs whether or not extraction succeeded, so after a failed unzip initUI no
                // longer finds the zip and the next dialog for this URL starts at START.
                FileUtils.deleteFile(file);

            }
        });
    }

}
