package com.jalderia.common.app;

import com.jalderia.common.integration.AppManager;

/**
 * Shortcuts to the app-wide objects.
 */
public final class AppUtil {

    private AppUtil() {
    }

    public static AppManager getAppManager() {
        return AppManager.getInstance();
    }
}
