package app.manager;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.jalderia.common.base.BaseApplication;

import java.util.Timer;

/**
 * The app's notifications: the incoming-call one (CALL_NOTIFICATION_ID), the message one
 * (MESSAGE_NOTIFICATION_ID), and the timer that repeats the call reminder while a call rings.
 */
public class NotificationHelper {

    public static final int CALL_NOTIFICATION_ID = 1001;
    public static final int MESSAGE_NOTIFICATION_ID = 1002;

    private static Timer reminderTimer;

    private static NotificationManager manager() {
        Context context = BaseApplication.getInstance().getApplicationContext();
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static void cancelCallNotification() {
        NotificationManager manager = manager();
        if (manager != null) {
            manager.cancel(CALL_NOTIFICATION_ID);
        }
    }

    public static void cancelMessageNotification() {
        NotificationManager manager = manager();
        if (manager != null) {
            manager.cancel(MESSAGE_NOTIFICATION_ID);
        }
    }

    /**
     * Stops the call reminder timer, if one runs.
     */
    public static synchronized void stopReminderTimer() {
        if (reminderTimer != null) {
            reminderTimer.cancel();
            reminderTimer = null;
        }
    }

    /**
     * Removes every notification the app shows.
     */
    public static void cancelAll() {
        NotificationManager manager = manager();
        if (manager != null) {
            manager.cancelAll();
        }
    }

    public static void clearNotifications() {
        cancelAll();
    }

    /**
     * Back to the logged-out state: reminder stopped, call and message notifications removed.
     */
    public static void resetNotifications() {
        stopReminderTimer();
        cancelCallNotification();
        cancelMessageNotification();
    }

    public static void clearAll() {
        resetNotifications();
        cancelAll();
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system page where the user allows this app's notifications.
     */
    public static void openNotificationSettings(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
