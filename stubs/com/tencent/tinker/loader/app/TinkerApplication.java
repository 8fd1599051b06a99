// Stand-in for Tinker's TinkerApplication (com.tencent.tinker:tinker-android-loader), which is not served.
package com.tencent.tinker.loader.app;

import android.app.Application;

/**
 * No patch is ever loaded here, so the named delegate and loader are never created.
 */
public abstract class TinkerApplication extends Application {

    protected TinkerApplication(int tinkerFlags, String delegateClassName, String loaderClassName, boolean tinkerLoadVerifyFlag) {
    }
}
