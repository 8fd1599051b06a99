package app.ipc;

import android.content.Context;

import com.jalderia.common.base.BaseApplication;

import java.io.File;

/**
 * Directories the app writes to. Each path ends with a separator, so a file name can be appended.
 */
public class AppPaths {

    /**
     * Downloaded upgrade packages: "apk" under the app's external cache (or its internal cache when
     * there is no external storage).
     */
    public static String apkDir = dir("apk");

    private static String dir(String name) {
        File base = null;
        Context context = BaseApplication.getInstance();
        if (context != null) {
            base = context.getExternalCacheDir();
            if (base == null) {
                base = context.getCacheDir();
            }
        }
        if (base == null) {
            base = new File(System.getProperty("java.io.tmpdir"));
        }
        File dir = new File(base, name);
        return dir.getAbsolutePath() + File.separator;
    }
}
