package app.di.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jalderia.zalratec.mvp.model.MessageNoticeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MessageNoticeModel on each get(): the repository manager goes to the constructor, Gson and the
 * application are set on its fields right after.
 */
public final class MessageNoticeModule implements Factory<MessageNoticeModel> {
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    public MessageNoticeModule(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MessageNoticeModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static MessageNoticeModule provideModel(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MessageNoticeModule(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static MessageNoticeModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        MessageNoticeModel instance = new MessageNoticeModel((RepositoryManager) repositoryManagerProvider.get());
        instance.mGson = gsonProvider.get();
        instance.mApplication = applicationProvider.get();
        return instance;
    }
}
