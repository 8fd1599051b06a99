package com.common.app.daemon;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jalderia.common.daemon.AbsWorkService;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the app's work service alive: it remembers the work service and the wake-up interval,
 * and starts services and binds to them, starting them again whenever a binding drops. Nothing is
 * started before initialize.
 */
public final class DaemonHelper {
    /** Wake-up interval when none is given: 6 minutes. */
    private static final int DEFAULT_WAKE_UP_INTERVAL = 6 * 60 * 1000;
    /** The shortest interval allowed: 3 minutes. */
    private static final int MINIMAL_WAKE_UP_INTERVAL = 3 * 60 * 1000;

    public static Context context;
    public static Class<? extends AbsWorkService> workServiceClass;
    public static boolean initialized;
    private static int wakeUpInterval = DEFAULT_WAKE_UP_INTERVAL;
    private static final Map<Class<? extends Service>, ServiceConnection> BOUND = new HashMap<>();

    private DaemonHelper() {
    }

    /**
     * wakeUpInterval (ms) may be null for the default.
     */
    public static void initialize(Context app, Class<? extends AbsWorkService> serviceClass, Integer wakeUpIntervalMs) {
        context = app.getApplicationContext() != null ? app.getApplicationContext() : app;
        workServiceClass = serviceClass;
        if (wakeUpIntervalMs != null) {
            wakeUpInterval = wakeUpIntervalMs;
        }
        initialized = true;
    }

    public static int getWakeUpInterval() {
        return Math.max(wakeUpInterval, MINIMAL_WAKE_UP_INTERVAL);
    }

    /**
     * Starts the service and binds to it once; when the binding drops, the service is started and
     * bound again.
     */
    public static void startService(final Class<? extends Service> serviceClass) {
        if (!initialized || serviceClass == null) return;
        final Intent intent = new Intent(context, serviceClass);
        startServiceIntent(intent);
        synchronized (BOUND) {
            if (BOUND.containsKey(serviceClass)) return;
            ServiceConnection connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    synchronized (BOUND) {
                        BOUND.remove(serviceClass);
                    }
                    context.unbindService(this);
                    startService(serviceClass);
                }
            };
            BOUND.put(serviceClass, connection);
            try {
                context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            } catch (RuntimeException e) {
                BOUND.remove(serviceClass);
            }
        }
    }

    /**
     * The same as startService: the daemon is the work service, kept alive the same way.
     */
    public static void startDaemon(Class<? extends Service> serviceClass) {
        startService(serviceClass);
    }

    /**
     * Starts the intent's service; a refusal (the app in the background on newer Android) is
     * ignored, as the watchdog will try again.
     */
    public static void startServiceIntent(Intent intent) {
        if (!initialized) return;
        try {
            context.startService(intent);
        } catch (RuntimeException ignored) {
            // started again at the next wake-up
        }
    }
}
