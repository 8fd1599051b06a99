package app.di.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jalderia.zalratec.mvp.model.ComplaintSuggestModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ComplaintSuggestModel on each get(): the repository manager goes to the constructor, Gson and the
 * application are set on its fields right after.
 */
public final class ComplaintSuggestModelFactory implements Factory<ComplaintSuggestModel> {
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    public ComplaintSuggestModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ComplaintSuggestModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static ComplaintSuggestModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ComplaintSuggestModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static ComplaintSuggestModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        ComplaintSuggestModel instance = new ComplaintSuggestModel((RepositoryManager) repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }
}
