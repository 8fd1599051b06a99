package app.di.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jalderia.zalratec.mvp.model.RoomPersonInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RoomPersonInfoModel on each get(): the repository manager goes to the constructor, Gson and the
 * application are set on its fields right after.
 */
public final class RoomPersonInfoModule implements Factory<RoomPersonInfoModel> {
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    public RoomPersonInfoModule(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RoomPersonInfoModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static RoomPersonInfoModule provideModel(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RoomPersonInfoModule(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static RoomPersonInfoModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        RoomPersonInfoModel instance = new RoomPersonInfoModel((RepositoryManager) repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }
}
