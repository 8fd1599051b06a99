// Stand-in for the Alibaba RTC SDK's org.webrtc.ali.ContextUtils (the application context, for code outside components).
package org.webrtc.ali;

import android.content.Context;

/**
 * Gives the application context to code that has none at hand. Nothing in the app initializes it,
 * so it asks the running process for its Application.
 */
public class ContextUtils {

    private ContextUtils() {
    }

    public static Context getApplicationContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app == null ? null : ((Context) app).getApplicationContext();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
