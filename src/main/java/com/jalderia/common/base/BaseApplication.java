package com.jalderia.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.base.common.lifecycle.delegate.AppLifecycle;
import com.jalderia.common.app.config.AppConstants;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.di.component.DaggerAppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.integration.RepositoryManager;
import core.module.common.di.module.ConfigBuilder;
import core.module.common.integration.ConfigModule;
import core.module.common.interceptor.RequestInterceptor;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The framework's application. It reads the ConfigModules that the manifest names (meta-data
 * whose value is "ConfigModule"), lets them set the options and add lifecycles, builds the
 * AppComponent (Retrofit on AppConstants.baseUrl, the OkHttp client, Gson, the error handler, the
 * activity stack) and then runs the added lifecycles.
 */
public class BaseApplication extends Application {
    private static final String CONFIG_MODULE_VALUE = "ConfigModule";
    private static BaseApplication instance;

    private final List<ConfigModule> modules = new ArrayList<>();
    private final List<AppLifecycle> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private AppComponent appComponent;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        modules.addAll(readConfigModules(base));
        for (ConfigModule module : modules) {
            module.injectAppLifecycle(base, appLifecycles);
        }
        for (AppLifecycle lifecycle : appLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ConfigBuilder.Builder builder = ConfigBuilder.builder();
        for (ConfigModule module : modules) {
            module.applyOptions(this, builder);
            module.injectActivityLifecycle(this, activityLifecycles);
            module.injectFragmentLifecycle(this, fragmentLifecycles);
        }
        appComponent = buildAppComponent(builder.build());

        registerActivityLifecycleCallbacks(AppManager.getInstance());
        registerActivityLifecycleCallbacks(new FragmentLifecycleRegistrar(fragmentLifecycles));
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycle lifecycle : appLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycle lifecycle : appLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    /**
     * The application-wide objects; null before onCreate.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    private AppComponent buildAppComponent(ConfigBuilder config) {
        for (Interceptor interceptor : config.interceptors) {
            if (interceptor instanceof RequestInterceptor && config.printHttpLogLevel != null) {
                ((RequestInterceptor) interceptor).printLevel = config.printHttpLogLevel;
            }
        }
        Gson gson = config.gson(this);
        OkHttpClient client = config.okHttpClient(this);
        RepositoryManager repositoryManager = new RepositoryManager(config.retrofit(this, AppConstants.baseUrl, client, gson));
        return DaggerAppComponent.builder()
                .application(this)
                .appManager(AppManager.getInstance())
                .repositoryManager(repositoryManager)
                .rxErrorHandler(new RxErrorHandler(this, config.errorHandler))
                .gson(gson)
                .build();
    }

    /**
     * Instantiates, in manifest order, each class named by a meta-data entry whose value is
     * "ConfigModule".
     */
    private static List<ConfigModule> readConfigModules(Context context) {
        List<ConfigModule> found = new ArrayList<>();
        Bundle metaData;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Unable to read the manifest meta-data", e);
        }
        if (metaData == null) return found;
        for (String key : metaData.keySet()) {
            if (!CONFIG_MODULE_VALUE.equals(metaData.get(key))) continue;
            try {
                Object module = Class.forName(key).newInstance();
                if (!(module instanceof ConfigModule)) {
                    throw new IllegalStateException(key + " does not implement ConfigModule");
                }
                found.add((ConfigModule) module);
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("Unable to create ConfigModule " + key, e);
            }
        }
        return found;
    }

    /**
     * Registers the ConfigModules' fragment lifecycles on every FragmentActivity when it is created.
     */
    private static final class FragmentLifecycleRegistrar implements Application.ActivityLifecycleCallbacks {
        private final List<FragmentManager.FragmentLifecycleCallbacks> callbacks;

        FragmentLifecycleRegistrar(List<FragmentManager.FragmentLifecycleCallbacks> callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (!(activity instanceof FragmentActivity)) return;
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            for (FragmentManager.FragmentLifecycleCallbacks callback : callbacks) {
                manager.registerFragmentLifecycleCallbacks(callback, true);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
