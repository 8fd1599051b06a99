package app.lib.common.util;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Status bar icon colour: dark icons for a light bar, light icons for a dark one.
 */
public class StatusBarUtils {

    private static volatile StatusBarUtils instance;

    public static StatusBarUtils getInstance() {
        if (instance == null) {
            synchronized (StatusBarUtils.class) {
                if (instance == null) {
                    instance = new StatusBarUtils();
                }
            }
        }
        return instance;
    }

    /**
     * darkIcons true: dark status bar icons and text (for a light background); false: light ones.
     */
    public void setStatusBarMode(Window window, boolean darkIcons) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
