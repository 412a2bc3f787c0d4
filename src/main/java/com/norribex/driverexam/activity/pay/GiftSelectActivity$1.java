package com.norribex.driverexam.activity.pay;

import android.os.AsyncTask;

import com.blueware.agent.android.instrumentation.AsyncTaskInstrumentation;

class GiftSelectActivity$1 implements Runnable
{
	final GiftSelectActivity activity;

	GiftSelectActivity$1(GiftSelectActivity activity)
	{
		this.activity = activity;
	}

	public void run() {
		GiftSelectActivity.CountingTask task = activity.new CountingTask();
		AsyncTaskInstrumentation.execute((AsyncTask) task, new String[] { activity.result });
	}
}
