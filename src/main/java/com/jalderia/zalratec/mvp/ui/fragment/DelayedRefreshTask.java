/*
 * Waits one second on the thread it runs on, then, if the fragment still has an activity, posts a
 * RefreshRunnable to that activity's UI thread to request a QR code again with the stored room
 * index and action.
 */
package com.jalderia.zalratec.mvp.ui.fragment;

import app.lib.common.task.TaskPriority;
import app.lib.common.task.base.AsyncTask;

/**
 * 等待一秒后重新请求二维码
 */
public class DelayedRefreshTask extends AsyncTask {
    public final DoorBearFragment fragment;
    public final int index;
    public final int action;

    public DelayedRefreshTask(DoorBearFragment fragment, TaskPriority priority, int index, int action) {
        super(priority);
        this.fragment = fragment;
        this.index = index;
        this.action = action;
    }

    @Override
    public void run() {
        try {
            // If the wait is interrupted, only the stack trace is printed and the refresh still
            // goes ahead.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // getActivity() is null if the fragment was detached during the wait; the refresh is
        // skipped then.
        android.app.Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new RefreshRunnable(this));
    }
}
