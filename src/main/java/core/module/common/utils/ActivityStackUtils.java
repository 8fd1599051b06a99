package core.module.common.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.jalderia.common.integration.AppManager;

import java.util.List;

/**
 * Whether an activity is running.
 */
public final class ActivityStackUtils {

    private ActivityStackUtils() {
    }

    /**
     * For this app's own package the activity stack kept by AppManager answers (any live instance
     * counts); for another package, the top or base activity of a running task.
     */
    public static boolean isActivityRunning(Context context, String packageName, String className) {
        if (context.getPackageName().equals(packageName)) {
            try {
                return AppManager.getInstance().isActivityAlive(Class.forName(className));
            } catch (ClassNotFoundException e) {
                return false;
            }
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(100);
        if (tasks == null) return false;
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (matches(task.topActivity, packageName, className) || matches(task.baseActivity, packageName, className)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(ComponentName component, String packageName, String className) {
        return component != null && packageName.equals(component.getPackageName()) && className.equals(component.getClassName());
    }
}
