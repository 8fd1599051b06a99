/*
 * Holds one process-wide Context in a static field. getAppContext returns null until setAppContext
 * has been called.
 */
package app.context;

import android.content.Context;

public class AppContext {
    public static Context appContext = null;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        AppContext.appContext = context;
    }
}
