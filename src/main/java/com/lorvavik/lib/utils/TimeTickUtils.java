/*
 * Counts down once per second from a starting minute and second and reports each new "mm:ss" value
 * through OnTimeOutListener. A Timer thread fires timerTask every second, and the task only posts
 * a message. The Handler then updates the shared minute, second and timeStr fields and calls the
 * listener on the Handler's thread. start works once per instance: scheduling the same TimerTask
 * again throws IllegalStateException, and after stop or timeout the timer field is null.
 */
package com.lorvavik.lib.utils;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 倒计时工具，每秒回调剩余时间（格式 mm:ss）
 */
public class TimeTickUtils
{
    private Timer timer;
    private TimerTask timerTask;

    /**
     * The -1 defaults are always overwritten by the constructor.
     */
    private int minute = -1;
    private int second = -1;
    private String timeStr;

    private boolean isPause = false;

    private OnTimeOutListener mOnTimeOutListener;

    public TimeTickUtils(int minute, int second)
    {
        this.minute = minute;
        this.second = second;

        timerTask = new TimerTask()
        {

            @Override
            public void run()
            {
                // Runs on the Timer's background thread, so it only posts message 0; all counting
                // happens in handleMessage.
                Message msg = new Message();
                msg.what = 0;
                handler.sendMessage(msg);
            }
        };

        timer = new Timer();
    }

    public OnTimeOutListener getmOnTimeOutListener()
    {
        return mOnTimeOutListener;
    }

    public void setmOnTimeOutListener(OnTimeOutListener mOnTimeOutListener)
    {
        this.mOnTimeOutListener = mOnTimeOutListener;
    }

    public void start()
    {
        // A delay of 0 makes the first tick run at once, so starting from 1:00 reports "00:59"
        // immediately.
        timer.schedule(timerTask, 0, 1000);
    }

    public void pause()
    {
        isPause = true;
    }

    public void resume()
    {
        isPause = false;
    }

    public String stop()
    {
        if (timer != null)
        {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null)
        {
            timerTask = null;
        }

        // Returns the last reported text, or null if no tick has been handled yet.
        return timeStr;
    }

    /**
     * A Handler built without a Looper argument binds to the constructing thread's Looper, so this
     * object must be created on a thread that has one, such as the main thread.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // pause leaves the timer running; ticks keep arriving and are discarded, so the count
            // stands still until resume.
            if (isPause)
            {
                return;
            }

            // At 0:00 the next tick fires onTimeOut, so starting from 0:02 the ticks report
            // "00:01" and "00:00", and onTimeOut comes one second later.
            if (minute == 0)
            {
                if (second == 0)
                {
                    // 倒计时结束
                    if (mOnTimeOutListener != null)
                    {
                        mOnTimeOutListener.onTimeOut();
                    }

                    if (timer != null)
                    {
                        timer.cancel();
                        timer = null;
                    }

                    if (timerTask != null)
                    {
                        timerTask = null;
                    }
                }
                else
                {
                    second--;
                    timeStr = StringUtil.toTwoNum(minute) + ":" + StringUtil.toTwoNum(second);
                    if (mOnTimeOutListener != null)
                    {
                        mOnTimeOutListener.onTimeTick(timeStr);
                    }
                }

            }
            else
            {
                // Borrows a minute when the seconds are used up, e.g. 3:00 becomes "02:59".
                if (second == 0)
                {
                    second = 59;
                    minute--;

                    timeStr = StringUtil.toTwoNum(minute) + ":" + StringUtil.toTwoNum(second);
                    if (mOnTimeOutListener != null)
                    {
                        mOnTimeOutListener.onTimeTick(timeStr);
                    }

                }
                else
                {
                    second--;
                    timeStr = StringUtil.toTwoNum(minute) + ":" + StringUtil.toTwoNum(second);
                    if (mOnTimeOutListener != null)
                    {
                        mOnTimeOutListener.onTimeTick(timeStr);
                    }
                }
            }
        }
    };

    /**
     * Callbacks arrive on the Handler's thread: onTimeTick on each decrement and onTimeOut once
     * the count is exhausted.
     */
    public interface OnTimeOutListener
    {
        /**
         * 倒计时结束
         */
        public void onTimeOut();

        /**
         * @param timeStr
         */
        public void onTimeTick(String timeStr);
    }

}
