package app.di.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;

import com.google.gson.Gson;
import com.jalderia.zalratec.mvp.model.FeedbackRecordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FeedbackRecordModel on each get(): the repository manager goes to the constructor, Gson and the
 * application are set on its fields right after.
 */
public final class FeedbackRecordModelFactory implements Factory<FeedbackRecordModel> {
    public final Provider<RepositoryManager> repositoryManagerProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    public FeedbackRecordModelFactory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FeedbackRecordModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static FeedbackRecordModelFactory create(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FeedbackRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static FeedbackRecordModel newInstance(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        FeedbackRecordModel instance = new FeedbackRecordModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }
}
