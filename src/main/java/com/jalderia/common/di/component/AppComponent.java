package com.jalderia.common.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.integration.RepositoryManager;

import core.lib.common.http.imageloader.ImageLoader;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The application-wide graph. Screen components take it through their builder's appComponent(..)
 * and read from it what their models and presenters need.
 */
public interface AppComponent {
    Application application();

    AppManager appManager();

    RepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    /**
     * A store shared across the application, kept as long as the component lives.
     */
    Map<String, Object> extras();

    interface Builder {
        Builder application(Application application);

        Builder appManager(AppManager appManager);

        Builder repositoryManager(RepositoryManager repositoryManager);

        Builder rxErrorHandler(RxErrorHandler rxErrorHandler);

        Builder imageLoader(ImageLoader imageLoader);

        Builder gson(Gson gson);

        AppComponent build();
    }
}
