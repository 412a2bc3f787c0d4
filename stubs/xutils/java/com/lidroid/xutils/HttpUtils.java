// A replacement of xUtils 2's HttpUtils, written for this project: downloads over
// HttpURLConnection on a background thread, reporting to the callback on the main thread.
package com.lidroid.xutils;

import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.task.TaskRunner;

import java.io.File;

public class HttpUtils {

    /**
     * Writes url's body to target. autoResume continues a file already there (Range header); autoRename gives the
     * file the name the server's Content-Disposition sends.
     */
    public HttpHandler download(String url, String target, boolean autoResume, boolean autoRename,
                                RequestCallBack<File> callBack) {
        HttpHandler handler = new HttpHandler(url, new File(target), autoResume, autoRename, callBack);
        TaskRunner.main(callBack::onStart);
        TaskRunner.background(handler);
        return handler;
    }
}
