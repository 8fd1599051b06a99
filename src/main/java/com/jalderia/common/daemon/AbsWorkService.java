/*
 * Base for a work service that keeps itself going through restarts. Every start or bind runs
 * onStart, which starts WatchDogService and asks the subclass whether the work should stop. It
 * then either stops the work and broadcasts a cancel, or starts the work unless it is already
 * running. When the task is removed or the service is destroyed, the subclass is told, and once
 * DaemonHelper is initialized the work service class and WatchDogService are started again.
 */
package com.jalderia.common.daemon;

import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.common.app.daemon.DaemonHelper;

/**
 * 用于双进程方式守护
 */
public abstract class AbsWorkService extends Service {

    //首次启动时切换为前台服务
    public boolean startServiceForeground = true;

    /**
     * Skipped until DaemonHelper is initialized, since the broadcast goes out through its context;
     * WakeUpReceiver answers this action by cancelling the watchdog's job and alarm.
     */
    public static void sendCancelBroadcast() {
        if (!DaemonHelper.initialized) return;
        DaemonHelper.context.sendBroadcast(new Intent("com.jalderia.common.daemon.CANCEL_JOB_ALARM_SUB"));
    }

    /**
     * 是否 任务完成, 不再需要服务运行?
     * @return 应当停止服务, true; 应当启动服务, false; 无法判断, 什么也不做, null
     */
    public abstract Boolean shouldStopService(Intent intent, int flags, int startId);

    /**
     * 任务是否正在运行?
     * @return 任务正在运行, true; 任务当前不在运行, false; 无法判断, 什么也不做, null
     */
    public abstract Boolean isWorkRunning(Intent intent, int flags, int startId);

    /**
     * 开始任务
     */
    public abstract void startWork(Intent intent, int flags, int startId);

    /**
     * 停止任务
     */
    public abstract void stopWork(Intent intent, int flags, int startId);

    /**
     * 服务被移除或销毁时回调
     */
    public abstract void onServiceKilled(Intent rootIntent);

    /**
     * 绑定服务时返回的 IBinder
     */
    @Nullable
    public abstract IBinder onBind(Intent intent, Void v);

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding runs the same start logic with zero flags and a zero start id, so a service that
        // is only bound still checks, starts or stops the work.
        onStart(intent, 0, 0);
        return onBind(intent, null);
    }

    public int onStart(Intent intent, int flags, int startId) {
        Log.v("==service", "=AbsWorkService=onStart=");
        DaemonHelper.startService(WatchDogService.class);
        Boolean shouldStop = shouldStopService(intent, flags, startId);
        if (shouldStop != null) {
            if (shouldStop) {
                stopService(intent, flags, startId);
            } else {
                dispatchStartCommand(intent, flags, startId);
            }
        }

        // Cleared on first use, so this block runs once per service instance. On Android 7.0 and
        // below the service goes foreground with an empty notification under id 1, and from 4.3
        // WorkNotificationService is started as well; the watchdog component is enabled on every
        // version.
        if (startServiceForeground) {
            startServiceForeground = false;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {//7.0及以下
                startForeground(1, new Notification());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {//4.3及以上
                    DaemonHelper.startServiceIntent(new Intent(this.getApplication(), WorkNotificationService.class));
                }
            }
            getPackageManager().setComponentEnabledSetting(new ComponentName(getPackageName(), WatchDogService.class.getName()), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
        return START_STICKY;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return onStart(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        stopWorkService(rootIntent);
    }

    @Override
    public void onDestroy() {
        stopWorkService(null);
    }

    public void stopWorkService(Intent rootIntent) {
        onServiceKilled(rootIntent);
        if (!DaemonHelper.initialized) return;
        DaemonHelper.startService(DaemonHelper.workServiceClass);
        DaemonHelper.startService(WatchDogService.class);
    }

    public void dispatchStartCommand(Intent intent, int flags, int startId) {
        // Checked again so the method also works when called on its own; a null from either check
        // counts as no, so work starts unless a check returns true.
        Boolean shouldStop = shouldStopService(intent, flags, startId);
        if (shouldStop != null && shouldStop) return;
        Boolean isWorkRunning = isWorkRunning(intent, flags, startId);
        if (isWorkRunning != null && isWorkRunning) return;
        startWork(intent, flags, startId);
    }

    /**
     * 停止任务并取消 Job / Alarm / Subscription
     */
    public void stopService(Intent intent, int flags, int startId) {
        stopWork(intent, flags, startId);
        sendCancelBroadcast();
    }

    public static class WorkNotificationService extends Service {
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Takes the same notification id 1 as the work service, then stops itself at once.
            startForeground(1, new Notification());
            stopSelf();
            return START_STICKY;
        }

        @Nullable
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
