/*
 * Answers whether a given activity, or this app, is currently in front, using ActivityManager.
 * Three methods inspect only the top entry of getRunningTasks(1), while isAppInForeground instead
 * scans getRunningAppProcesses for a foreground-importance process named like the package, using
 * AppApplication's context. getRunningTasks is deprecated since API 21 and on newer Android
 * reports only the caller's own tasks. No state is kept between calls.
 */
package app.manager;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import com.jalderia.zalratec.app.AppApplication;

import java.util.List;

/**
 * Android系统判断某Activity在前台或后台的方法(ActivityManager、RunningTasks，ProcessRunning区别)
 */
public class ForegroundUtils {

    // 使用ActivityManager.RunningTaskInfo 获取各种信息
    public static boolean isActivityOnTop(Class clazz, Context context) {
        // Matches the top task's top activity by fully qualified class name against
        // clazz.getName(); an empty task list gives false.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks.isEmpty()) {
            return false;
        }
        ActivityManager.RunningTaskInfo top = tasks.get(0);
        String activityName = top.topActivity.getClassName();
        if (activityName.equals(clazz.getName())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断指定的activity是否在前台
     */
    public static boolean isTopActivityOf(Context mContext, String activityPackageName, String activityName) {
        // Both the package and the class name must match. TextUtils.equals treats two nulls as
        // equal and a null against a string as different.
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        ActivityManager.RunningTaskInfo runningTaskInfo = tasks.isEmpty() ? null : tasks.get(0);
        if (runningTaskInfo != null) {
            ComponentName topActivity = runningTaskInfo.topActivity;
            return TextUtils.equals(topActivity.getPackageName(), activityPackageName)
                    && TextUtils.equals(topActivity.getClassName(), activityName);
        }
        return false;
    }

    /**
     * A null context returns false; otherwise the top activity's package must equal the context's
     * own package name.
     */
    public static boolean isAppOnTop(Context mContext) {
        if (mContext != null) {
            ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks.isEmpty()) {
                return false;
            }
            ActivityManager.RunningTaskInfo top = tasks.get(0);
            String packageName = top.topActivity.getPackageName();
            if (!TextUtils.isEmpty(packageName) && packageName.equals(mContext.getPackageName())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 判断App在前台还是后台
     * 不需要上下文就能获取
     *
     * 上文是使用 getRunningTasks
     * 这里是 getRunningAppProcesses
     */
    public static boolean isAppInForeground() {
        // A process counts only if its name equals the package name, so components running in a
        // separate process whose name has a ":" suffix never match. A null process list gives
        // false.
        ActivityManager activityManager = (ActivityManager) AppApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        //判断当前运行的进程列表
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && AppApplication.getAppContext().getPackageName().equals(appProcess.processName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
