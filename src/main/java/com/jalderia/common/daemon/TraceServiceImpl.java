package com.jalderia.common.daemon;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.util.Log;

import com.common.app.daemon.DaemonHelper;
import com.jalderia.zalratec.service.MqttKeeper;
import com.jalderia.zalratec.service.NetWorkChangeReceiver;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The daemon's work service. Its work keeps the call service (BSGMqttService) going while the app
 * waits for calls and pushes: it starts it at once and on a heartbeat every 3 seconds when it is
 * not running, schedules the restart job (MyJobServer) and listens for network changes
 * (NetWorkChangeReceiver); with traceEnabled each beat is logged. Setting shouldStopService makes
 * the next start stop the work and the watchdog's wake-ups.
 */
public class TraceServiceImpl extends AbsWorkService {
    private static final String TAG = "TraceServiceImpl";

    /** True: the work is finished and the service should not run. */
    public static boolean shouldStopService;
    /** True: every heartbeat is logged. */
    public static boolean traceEnabled = true;
    public static Disposable heartbeat;
    public static NetWorkChangeReceiver networkReceiver;

    /**
     * Stops the heartbeat, the network listening and the wake-ups.
     */
    public static void stopService() {
        shouldStopService = true;
        if (heartbeat != null) heartbeat.dispose();
        if (networkReceiver != null && DaemonHelper.initialized) {
            try {
                DaemonHelper.context.unregisterReceiver(networkReceiver);
            } catch (IllegalArgumentException ignored) {
                // not registered
            }
        }
        networkReceiver = null;
        sendCancelBroadcast();
    }

    @Override
    public Boolean shouldStopService(Intent intent, int flags, int startId) {
        return shouldStopService;
    }

    @Override
    public void startWork(Intent intent, int flags, int startId) {
        final Context app = getApplicationContext();
        MqttKeeper.start(app);
        MqttKeeper.scheduleRestartJob(app);
        if (networkReceiver == null) {
            networkReceiver = new NetWorkChangeReceiver();
            app.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        heartbeat = Observable.interval(3, TimeUnit.SECONDS)
                .subscribe(count -> {
                    if (traceEnabled) Log.v(TAG, "heartbeat " + count);
                    MqttKeeper.start(app);
                });
    }

    @Override
    public void stopWork(Intent intent, int flags, int startId) {
        stopService();
    }

    @Override
    public Boolean isWorkRunning(Intent intent, int flags, int startId) {
        return heartbeat != null && !heartbeat.isDisposed();
    }

    @Override
    public IBinder onBind(Intent intent, Void alwaysNull) {
        return null;
    }

    @Override
    public void onServiceKilled(Intent rootIntent) {
        Log.v(TAG, "work service killed; the daemon starts it again");
    }
}
