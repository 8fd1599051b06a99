package app.di.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;

import com.google.gson.Gson;
import com.jalderia.zalratec.mvp.model.OftenKeySettingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OftenKeySettingModel on each get(): the repository manager goes to the constructor, Gson and the
 * application are set on its fields right after.
 */
public final class OftenKeySettingModelFactory implements Factory<OftenKeySettingModel> {
    public final Provider<RepositoryManager> repositoryManagerProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    public OftenKeySettingModelFactory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OftenKeySettingModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static OftenKeySettingModelFactory create(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new OftenKeySettingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static OftenKeySettingModel newInstance(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        OftenKeySettingModel instance = new OftenKeySettingModel(repositoryManagerProvider.get());
        instance.mGson = gsonProvider.get();
        instance.mApplication = applicationProvider.get();
        return instance;
    }
}
