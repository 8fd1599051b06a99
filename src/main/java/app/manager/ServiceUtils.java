package app.manager;

import android.content.Context;

import com.jalderia.common.utils.AppInfo;

/**
 * Service and version checks used around login and upgrades.
 */
public class ServiceUtils {

    public static boolean isServiceRunning(Context context, String serviceClassName) {
        return AppInfo.isServiceRunning(context, serviceClassName);
    }

    /**
     * The installed versionName ("" when unreadable).
     */
    public static String getVersionName(Context context) {
        return AppInfo.getAppVersion(context);
    }

    /**
     * The installed versionCode (0 when unreadable).
     */
    public static Integer getVersionCode(Context context) {
        return AppInfo.getVersionCode(context);
    }
}
