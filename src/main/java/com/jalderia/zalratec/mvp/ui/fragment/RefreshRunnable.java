/*
 * Runs on the UI thread after the DelayedRefreshTask wait and passes that task's room index and
 * action to the fragment's requestQrCode.
 */
package com.jalderia.zalratec.mvp.ui.fragment;

/**
 * 在主线程重新请求二维码
 */
public class RefreshRunnable implements Runnable {
    public final DelayedRefreshTask delayedRefreshTask;

    public RefreshRunnable(DelayedRefreshTask delayedRefreshTask) {
        this.delayedRefreshTask = delayedRefreshTask;
    }

    @Override
    public void run() {
        delayedRefreshTask.fragment.requestQrCode(delayedRefreshTask.index, delayedRefreshTask.action);
    }
}
