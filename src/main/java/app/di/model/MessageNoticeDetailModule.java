package app.di.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jalderia.zalratec.mvp.model.MessageNoticeDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MessageNoticeDetailModel on each get(): the repository manager goes to the constructor, Gson and the
 * application are set on its fields right after.
 */
public final class MessageNoticeDetailModule implements Factory<MessageNoticeDetailModel> {
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    public MessageNoticeDetailModule(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MessageNoticeDetailModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static MessageNoticeDetailModule provideModel(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MessageNoticeDetailModule(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static MessageNoticeDetailModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        MessageNoticeDetailModel instance = new MessageNoticeDetailModel((RepositoryManager) repositoryManagerProvider.get());
        instance.mGson = gsonProvider.get();
        instance.mApplication = applicationProvider.get();
        return instance;
    }
}
