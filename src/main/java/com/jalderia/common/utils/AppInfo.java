package com.jalderia.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.List;
import java.util.UUID;

import common.util.PreferenceUtils;

/**
 * Facts about the installed app and this device, and the system screens the app hands over to
 * (SMS composer, share sheet, app settings).
 */
public class AppInfo {

    private static final String KEY_DEVICE_CODE = "device_code";

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppPackageName(Context context) {
        return getPackageName(context);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The versionCode of the installed app; 0 when it cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static Integer getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The versionName of the installed app; "" when it cannot be read.
     */
    public static String getAppVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    /**
     * This device's code (the MQTT topics carry it): ANDROID_ID, or, where there is none, a
     * random id made once and kept in the preferences.
     */
    public static String getDeviceCode(Context context) {
        String code = null;
        try {
            code = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        if (!TextUtils.isEmpty(code)) {
            return code;
        }
        code = PreferenceUtils.getString(context, KEY_DEVICE_CODE);
        if (TextUtils.isEmpty(code)) {
            code = UUID.randomUUID().toString().replace("-", "");
            PreferenceUtils.putString(context, KEY_DEVICE_CODE, code);
        }
        return code;
    }

    /**
     * The logged-in user's id as the session stored it ("" when logged out).
     */
    public static String getUserId(Context context) {
        return PreferenceUtils.getString(context, "user_id");
    }

    /**
     * Opens the SMS composer with content and no recipient.
     */
    public static void sendSms(String content, Context context) {
        sendSmsTo(context, "", content);
    }

    /**
     * Opens the SMS composer addressed to phone with content.
     */
    public static void sendSms(Context context, String phone, String content) {
        sendSmsTo(context, phone, content);
    }

    public static void sendSmsTo(Context context, String phone, String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phone == null ? "" : phone)));
        intent.putExtra("sms_body", content);
        start(context, intent);
    }

    /**
     * Opens the system share sheet with text.
     */
    public static void shareText(String text, Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        start(context, Intent.createChooser(send, "分享到"));
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true when a service of serviceClassName runs in this app.
     */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, String serviceClassName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || TextUtils.isEmpty(serviceClassName)) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && serviceClassName.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * true when an activity packageName/className is in one of the app's tasks (at its base or top).
     */
    @SuppressWarnings("deprecation")
    public static boolean isActivityExist(Context context, String packageName, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(Integer.MAX_VALUE);
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (matches(task.baseActivity, packageName, className) || matches(task.topActivity, packageName, className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * true when the top activity of the front task is packageName/className.
     */
    @SuppressWarnings("deprecation")
    public static boolean isTopActivityOf(Context context, String packageName, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() && matches(tasks.get(0).topActivity, packageName, className);
    }

    private static boolean matches(ComponentName component, String packageName, String className) {
        return component != null && TextUtils.equals(component.getPackageName(), packageName)
                && TextUtils.equals(component.getClassName(), className);
    }
}
