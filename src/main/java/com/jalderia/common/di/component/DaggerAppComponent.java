package com.jalderia.common.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.integration.RepositoryManager;

import core.lib.common.http.imageloader.ImageLoader;

import dagger.internal.Preconditions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The application graph, built once by the application from the objects it made at start. Every
 * method returns the same instance for the component's life.
 */
public final class DaggerAppComponent implements AppComponent {
    public final Application application;

    public final AppManager appManager;

    public final RepositoryManager repositoryManager;

    public final RxErrorHandler rxErrorHandler;

    public final ImageLoader imageLoader;

    public final Gson gson;

    public final Map<String, Object> extras = new ConcurrentHashMap<>();

    public DaggerAppComponent(Builder builder) {
        this.application = builder.application;
        this.appManager = builder.appManager != null ? builder.appManager : AppManager.getInstance();
        this.repositoryManager = builder.repositoryManager;
        this.rxErrorHandler = builder.rxErrorHandler;
        this.imageLoader = builder.imageLoader != null ? builder.imageLoader : new ImageLoader();
        this.gson = builder.gson;
    }

    /**
     * application, repositoryManager, rxErrorHandler and gson must be set before build(); left out,
     * the app manager is AppManager.getInstance() and the image loader a new ImageLoader.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public RepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public Map<String, Object> extras() {
        return extras;
    }

    public static final class Builder implements AppComponent.Builder {
        public Application application;

        public AppManager appManager;

        public RepositoryManager repositoryManager;

        public RxErrorHandler rxErrorHandler;

        public ImageLoader imageLoader;

        public Gson gson;

        @Override
        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder appManager(AppManager appManager) {
            this.appManager = Preconditions.checkNotNull(appManager);
            return this;
        }

        @Override
        public Builder repositoryManager(RepositoryManager repositoryManager) {
            this.repositoryManager = Preconditions.checkNotNull(repositoryManager);
            return this;
        }

        @Override
        public Builder rxErrorHandler(RxErrorHandler rxErrorHandler) {
            this.rxErrorHandler = Preconditions.checkNotNull(rxErrorHandler);
            return this;
        }

        @Override
        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = Preconditions.checkNotNull(imageLoader);
            return this;
        }

        @Override
        public Builder gson(Gson gson) {
            this.gson = Preconditions.checkNotNull(gson);
            return this;
        }

        @Override
        public AppComponent build() {
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            if (repositoryManager == null) {
                throw new IllegalStateException(RepositoryManager.class.getCanonicalName() + " must be set");
            }
            if (rxErrorHandler == null) {
                throw new IllegalStateException(RxErrorHandler.class.getCanonicalName() + " must be set");
            }
            if (gson == null) {
                throw new IllegalStateException(Gson.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }
    }
}
