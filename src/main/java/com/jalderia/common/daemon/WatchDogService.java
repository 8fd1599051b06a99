package com.jalderia.common.daemon;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.SystemClock;

import com.common.app.daemon.DaemonHelper;

/**
 * Wakes the work service up at the daemon's interval: through JobScheduler (JobSchedulerService)
 * from Android 5, through a repeating alarm before. Started and bound by the work service, it
 * starts the work service again whenever it runs or is killed.
 */
public class WatchDogService extends Service {
    static final int JOB_ID = 2;
    private static PendingIntent alarmIntent;

    public final int onStart(Intent intent, int flags, int startId) {
        if (!DaemonHelper.initialized) return START_STICKY;
        // Foreground with the work service's notification id only up to Android 7, as there.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            startForeground(1, new Notification());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            JobScheduler scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
            JobInfo.Builder job = new JobInfo.Builder(JOB_ID, new ComponentName(DaemonHelper.context, JobSchedulerService.class));
            job.setPeriodic(DaemonHelper.getWakeUpInterval());
            if (scheduler != null) scheduler.schedule(job.build());
        } else {
            AlarmManager alarms = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent wake = new Intent(DaemonHelper.context, DaemonHelper.workServiceClass);
            alarmIntent = PendingIntent.getService(DaemonHelper.context, JOB_ID, wake, PendingIntent.FLAG_UPDATE_CURRENT);
            if (alarms != null) {
                alarms.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + DaemonHelper.getWakeUpInterval(),
                        DaemonHelper.getWakeUpInterval(), alarmIntent);
            }
        }
        DaemonHelper.startService(DaemonHelper.workServiceClass);
        getPackageManager().setComponentEnabledSetting(new ComponentName(getPackageName(), DaemonHelper.workServiceClass.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        return START_STICKY;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return onStart(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        onStart(intent, 0, 0);
        return new Messenger(new Handler()).getBinder();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        restartServices();
    }

    @Override
    public void onDestroy() {
        restartServices();
    }

    private void restartServices() {
        if (!DaemonHelper.initialized) return;
        DaemonHelper.startService(DaemonHelper.workServiceClass);
        DaemonHelper.startService(WatchDogService.class);
    }

    /**
     * Stops the wake-ups: cancels the job, or the alarm before Android 5.
     */
    public static void cancelJobAlarm() {
        if (!DaemonHelper.initialized) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            JobScheduler scheduler = (JobScheduler) DaemonHelper.context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (scheduler != null) scheduler.cancel(JOB_ID);
        } else {
            AlarmManager alarms = (AlarmManager) DaemonHelper.context.getSystemService(Context.ALARM_SERVICE);
            if (alarms != null && alarmIntent != null) alarms.cancel(alarmIntent);
        }
    }
}
