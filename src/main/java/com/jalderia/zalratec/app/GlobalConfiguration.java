/*
 * Framework ConfigModule that supplies app-wide settings. applyOptions fills the shared config
 * builder with the HTTP log level, image loader, request interceptor, auth and error handlers, and
 * callbacks that adjust the Gson, OkHttp and cache builders. The three inject methods append this
 * app's callbacks to lists the framework passes in: AppInitializer for the application,
 * FragmentLifecycleCallbacksImpl for fragments and ActivityLifecycleCallbacksImpl for activities.
 * The constructor builds a ParamsInterceptor with fixed parameters.
 */
package com.jalderia.zalratec.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.base.common.lifecycle.delegate.AppLifecycle;
import core.module.common.di.module.ConfigBuilder;
import app.base.common.http.log.ContentTypeUtils;
import core.module.common.image.loader.ImageLoaderConfig;
import core.module.common.integration.ConfigModule;
import core.module.common.interceptor.RequestInterceptor;
import app.bootstrap.ActivityLifecycleCallbacksImpl;
import app.bootstrap.AppInitializer;
import app.bootstrap.AuthInterceptor;
import core.module.main.config.ParamsInterceptor;
import app.bootstrap.RequestErrorHandler;

import me.jessyan.progressmanager.ProgressManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * ================================================
 * 使用 {@link ConfigModule} 可以给框架配置一些配置参数
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {

    public GlobalConfiguration() {
        // 构建公共参数拦截器，构建结果未被使用
        ParamsInterceptor.Builder paramsBuilder = new ParamsInterceptor.Builder();
        paramsBuilder.addParam("from", "android");
        paramsBuilder.addQueryParam("version", "1");
        paramsBuilder.addHeaderParam("version", "1");
        paramsBuilder.addHeaderLine("X-Ping: Pong");
        paramsBuilder.build();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull ConfigBuilder.Builder builder) {//这里可以给框架配置一些参数
        // LogLevel NONE is passed so no HTTP traffic is printed; the calls are chained on the same
        // builder.
        builder.printHttpLogLevel(ContentTypeUtils.LogLevel.NONE)
                .imageLoader(ImageLoaderConfig.DEFAULT)
                .addInterceptor(new RequestInterceptor())
                .authHandler(new AuthInterceptor(context))
                .errorHandler(new RequestErrorHandler())
                .gsonConfiguration((c, gsonBuilder) -> {
                    // serializeNulls makes Gson write fields whose value is null instead of
                    // omitting them.
                    gsonBuilder
                            .serializeNulls()
                            .enableComplexMapKeySerialization();//支持HashMap的key为复杂对象的形式
                })
                .retrofitConfiguration((c, clientBuilder) -> {
                })
                .okhttpConfiguration((context1, okBuilder) -> {
                    okBuilder.connectTimeout(15, TimeUnit.SECONDS)  //连接超时时间
                            .writeTimeout(20, TimeUnit.SECONDS)  //写超时时间
                            .readTimeout(20, TimeUnit.SECONDS);   //设置读超时时间

                    // ProgressManager and RetrofitUrlManager both hook into this same OkHttp
                    // builder, which already carries the timeouts set just above.
                    ProgressManager.getInstance().with(okBuilder);
                    RetrofitUrlManager.getInstance().with(okBuilder);//支持动态切换 BaseURL
                })
                .cacheConfiguration((context1, cacheBuilder) -> {
                    // This callback type returns a value, so null is returned after the option is
                    // set.
                    cacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycle> lifecycles) {
        lifecycles.add(new AppInitializer());//这里可以增加自己的 AppLifecycle 来管理第三方 SDK 的初始化
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // FragmentLifecycleCallbacksImpl logs each fragment step, retains every created fragment
        // and watches destroyed fragments for leaks.
        lifecycles.add(new FragmentLifecycleCallbacksImpl());//这里可以增加自己的 FragmentLifecycleCallbacks
    }


    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //这里可以增加自己的 ActivityLifecycleCallbacks 来监听栈内 Activity 的生命周期
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }
}
