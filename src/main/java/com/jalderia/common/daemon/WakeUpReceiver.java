/*
 * Receivers that start the work service class once DaemonHelper is initialized. The main receiver
 * instead cancels the watchdog's job and alarm when it gets the cancel action sent by
 * AbsWorkService.sendCancelBroadcast.
 */
package com.jalderia.common.daemon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.common.app.daemon.DaemonHelper;

public class WakeUpReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {
        Log.v("==service","=WakeUpReceiver==onReceive=");
        // A null intent or any other action takes the restart branch.
        if (intent != null && "com.jalderia.common.daemon.CANCEL_JOB_ALARM_SUB".equals(intent.getAction())) {
            WatchDogService.cancelJobAlarm();
        } else {
            if (!DaemonHelper.initialized) return;
            DaemonHelper.startService(DaemonHelper.workServiceClass);
        }
    }

    public static class WakeUpAutoStartReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!DaemonHelper.initialized) return;
            DaemonHelper.startService(DaemonHelper.workServiceClass);
        }
    }
}
