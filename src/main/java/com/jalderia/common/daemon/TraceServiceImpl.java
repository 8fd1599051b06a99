package com.jalderia.common.daemon;

import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The daemon's work service. Its work is a heartbeat every 3 seconds that keeps the process busy
 * while the app waits for calls and pushes; with traceEnabled each beat is logged. Setting
 * shouldStopService makes the next start stop the work and the watchdog's wake-ups.
 */
public class TraceServiceImpl extends AbsWorkService {
    private static final String TAG = "TraceServiceImpl";

    /** True: the work is finished and the service should not run. */
    public static boolean shouldStopService;
    /** True: every heartbeat is logged. */
    public static boolean traceEnabled = true;
    public static Disposable heartbeat;

    /**
     * Stops the heartbeat and cancels the wake-ups.
     */
    public static void stopService() {
        shouldStopService = true;
        if (heartbeat != null) heartbeat.dispose();
        sendCancelBroadcast();
    }

    @Override
    public Boolean shouldStopService(Intent intent, int flags, int startId) {
        return shouldStopService;
    }

    @Override
    public void startWork(Intent intent, int flags, int startId) {
        heartbeat = Observable.interval(3, TimeUnit.SECONDS)
                .subscribe(count -> {
                    if (traceEnabled) Log.v(TAG, "heartbeat " + count);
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
