// Stand-in for Tencent Bugly's entry point (crash report and upgrade SDK): the served SDK needs
// Tinker, which is not served, and its own servers. init records the app id and starts Beta.
package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.beta.Beta;

public class Bugly {
    public static String appId;

    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
        if (Beta.autoInit && Beta.autoCheckUpgrade) {
            Beta.checkUpgrade(false, true);
        }
    }
}
