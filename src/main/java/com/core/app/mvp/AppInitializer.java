package com.core.app.mvp;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import timber.log.Timber;

/**
 * What every presenter needs set up once per process before its first request: RxJava's global
 * error handler. A request whose screen is already gone can still fail; RxJava then has no one to
 * deliver the error to and would crash the app, so such errors are logged instead.
 */
public final class AppInitializer {
    private static final AppInitializer INSTANCE = new AppInitializer();
    private boolean initialized;

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * Runs once; later calls do nothing. A handler set by someone else beforehand is kept.
     */
    public synchronized void init() {
        if (initialized) return;
        initialized = true;
        if (RxJavaPlugins.getErrorHandler() == null) {
            RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) {
                    Throwable cause = e instanceof UndeliverableException && e.getCause() != null ? e.getCause() : e;
                    Timber.tag("AppInitializer").w(cause, "undeliverable error");
                }
            });
        }
    }
}
