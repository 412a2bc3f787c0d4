// A replacement of xUtils 2's HttpHandler, written for this project: one running download, which cancel() stops
// (no callback follows it; the part written stays for a resume).
package com.lidroid.xutils.http;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.task.TaskRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpHandler implements Runnable {

    private static final Pattern FILE_NAME = Pattern.compile("filename=\"?([^\";]+)\"?");

    private final String url;
    private final File target;
    private final boolean autoResume;
    private final boolean autoRename;
    private final RequestCallBack<File> callBack;
    private volatile boolean cancelled;

    public HttpHandler(String url, File target, boolean autoResume, boolean autoRename, RequestCallBack<File> callBack) {
        this.url = url;
        this.target = target;
        this.autoResume = autoResume;
        this.autoRename = autoRename;
        this.callBack = callBack;
    }

    /**
     * No callback follows a cancel here, where xUtils 2 calls the callback's onCancelled.
     */
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        try {
            File parent = target.getAbsoluteFile().getParentFile();
            parent.mkdirs();
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            long start = autoResume && target.isFile() ? target.length() : 0;
            if (start > 0) {
                conn.setRequestProperty("Range", "bytes=" + start + "-");
            }
            int code = conn.getResponseCode();
            if (code == 416 && start > 0) {
                throw new HttpException("maybe the file has downloaded completely");
            }
            if (code >= 300) {
                throw new HttpException("response status error, code: " + code);
            }
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                start = 0;
            }
            final long total = start + conn.getContentLengthLong();
            long current = start;
            long lastReport = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target, start > 0)) {
                byte[] buffer = new byte[8192];
                for (int n; !cancelled && (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    current += n;
                    if (System.currentTimeMillis() - lastReport > 200) {
                        lastReport = System.currentTimeMillis();
                        final long now = current;
                        deliver(() -> callBack.onLoading(total, now, false));
                    }
                }
            }
            if (cancelled) {
                return;
            }
            final long done = current;
            deliver(() -> callBack.onLoading(total, done, false));
            File result = target;
            Matcher name = FILE_NAME.matcher(String.valueOf(conn.getHeaderField("Content-Disposition")));
            if (autoRename && name.find()) {
                File renamed = new File(parent, name.group(1));
                if (!renamed.exists() && target.renameTo(renamed)) {
                    result = renamed;
                }
            }
            final ResponseInfo<File> info = new ResponseInfo<>(result);
            deliver(() -> callBack.onSuccess(info));
        } catch (HttpException e) {
            deliver(() -> callBack.onFailure(e, e.getMessage()));
        } catch (IOException e) {
            HttpException error = new HttpException(e);
            deliver(() -> callBack.onFailure(error, error.getMessage()));
        }
    }

    private void deliver(final Runnable step) {
        TaskRunner.main(() -> {
            if (!cancelled) {
                step.run();
            }
        });
    }
}
