// Part of the xUtils 2 replacement written for this project: the background threads its HTTP and bitmap work run on,
// and the hand-over of their results to the main thread.
package com.lidroid.xutils.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskRunner {

    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "xutils-task");
        thread.setDaemon(true);
        return thread;
    });

    public static void background(Runnable task) {
        POOL.execute(task);
    }

    public static void main(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
