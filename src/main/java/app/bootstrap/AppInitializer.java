/*
 * Sets up the application at two lifecycle points. In attachBaseContext it installs MultiDex. In
 * onCreate it stops at once inside the LeakCanary heap-analysis process; in any other process it
 * stores the disabled RefWatcher in the component's extras, under a key built from that class
 * name. onTerminate does nothing.
 */
package app.bootstrap;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import app.base.common.integration.cache.ClassKeyUtils;
import app.base.common.lifecycle.delegate.AppLifecycle;
import app.base.common.util.ActivityExtrasUtils;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

public class AppInitializer implements AppLifecycle {


    @Override
    public void attachBaseContext(@NonNull Context base) {
        // This runs in attachBaseContext, before onCreate, so classes in secondary dex files can
        // load once onCreate starts.
        MultiDex.install(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;//分析 LeakCanary 时,此进程用于分析 heap,直接跳过 app 初始化阶段,避免 app 继续做多余的初始化
        }

        //集成 LeakCanary,将程序的 RefWatcher 设为 disabled 状态
        ActivityExtrasUtils.getComponent(application).extras().put(ClassKeyUtils.keepKey(RefWatcher.class.getName()), RefWatcher.DISABLED);

    }


    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
