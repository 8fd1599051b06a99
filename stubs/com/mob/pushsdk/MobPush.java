// Stand-in for MobPush (com.mob:MobPush), which is not served. No server pushes here, and nothing in the
// app or its start calls deliver(...): only a test does, to hand a message to the registered receivers.
package com.mob.pushsdk;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MobPush {
    private static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();
    private static volatile boolean stopped;

    private MobPush() {
    }

    /**
     * A receiver of a class already registered replaces that one (an application made again in
     * the same process registers its receiver again).
     */
    public static synchronized void addPushReceiver(MobPushReceiver receiver) {
        if (receiver == null) return;
        for (MobPushReceiver old : receivers) {
            if (old.getClass() == receiver.getClass()) receivers.remove(old);
        }
        receivers.add(receiver);
    }

    public static void stopPush() {
        stopped = true;
    }

    public static void restartPush() {
        stopped = false;
    }

    /**
     * Nothing here reads the alias, so it is not kept.
     */
    public static void setAlias(String newAlias) {
    }

    /**
     * This stand-in posts no notifications of its own, so there is nothing to clear.
     */
    public static void clearAllNotification() {
    }

    public static void clearLocalNotifications() {
    }

    public static void startNotificationMonitor() {
    }

    public static void stopNotificationMonitor() {
    }

    /**
     * Delivers a notification message to every receiver, as a push would. Returns false, delivering
     * nothing, while push is stopped.
     */
    public static boolean deliver(Context context, MobPushNotifyMessage message) {
        if (stopped) return false;
        for (MobPushReceiver receiver : receivers) {
            receiver.onNotifyMessageReceive(context, message);
        }
        return true;
    }

    /**
     * Delivers a custom (pass-through) message to every receiver. Returns false while push is
     * stopped.
     */
    public static boolean deliver(Context context, MobPushCustomMessage message) {
        if (stopped) return false;
        for (MobPushReceiver receiver : receivers) {
            receiver.onCustomMessageReceive(context, message);
        }
        return true;
    }
}
