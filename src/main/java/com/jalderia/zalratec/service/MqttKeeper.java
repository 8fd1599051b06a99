package com.jalderia.zalratec.service;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.manager.UserSessionStore;

import com.jalderia.common.utils.AppInfo;

/**
 * Keeps the call service (BSGMqttService) running while a user is signed in: the daemon's work
 * (TraceServiceImpl), the restart job (MyJobServer) and network changes (NetWorkChangeReceiver)
 * start it again whenever it is not running.
 */
public final class MqttKeeper {
    public static final int RESTART_JOB_ID = 20001;
    /** The shortest period Android allows for a periodic job: 15 minutes. */
    public static final long RESTART_JOB_PERIOD = 15 * 60 * 1000L;

    private MqttKeeper() {
    }

    /**
     * Starts the call service, as the splash and main screens do, when a user phone is stored and
     * the service is not running. Returns whether it asked for a start.
     */
    public static boolean start(Context context) {
        if (context == null || !UserSessionStore.getInstance().hasUserPhone(context)
                || AppInfo.isServiceRunning(context, BSGMqttService.class.getName())) {
            return false;
        }
        Intent intent = new Intent(context, BSGMqttService.class);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
            return true;
        } catch (RuntimeException e) {
            // Android refuses a start from the background; the next job or network change retries.
            Log.w("MqttKeeper", "call service not started: " + e);
            return false;
        }
    }

    /**
     * Schedules MyJobServer to run every 15 minutes while a network is connected, once.
     */
    public static void scheduleRestartJob(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null) {
            return;
        }
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            if (job.getId() == RESTART_JOB_ID) {
                return;
            }
        }
        scheduler.schedule(new JobInfo.Builder(RESTART_JOB_ID, new ComponentName(context, MyJobServer.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(RESTART_JOB_PERIOD)
                .build());
    }
}
