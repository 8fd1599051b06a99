package app.core.common.utils;

import android.content.Context;

import com.jalderia.common.utils.AppInfo;

/**
 * The installed app's version for display.
 */
public class AppVersionUtils {

    /**
     * The versionName, e.g. "1.2.0" ("" when unreadable).
     */
    public static String getVersionName(Context context) {
        return AppInfo.getAppVersion(context);
    }
}
