package elevator.call.injection;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.module.mvp.model.QrCodeCallLadderModel;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new QrCodeCallLadderModel on each get(), with no caching, so every consumer holds a
 * separate model.
 */
public final class QrCodeCallLadderModelFactory implements Factory<QrCodeCallLadderModel> {
    public final Provider<RepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public QrCodeCallLadderModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
                                        Provider<Gson> gsonProvider,
                                        Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Keeps the providers as given; their values are fetched only when an instance is built.
     */
    public static QrCodeCallLadderModelFactory create(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new QrCodeCallLadderModelFactory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static QrCodeCallLadderModel provideInstance(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The repository manager goes in through the constructor. Gson and Application follow as
        // fields, so the constructor cannot rely on them.
        QrCodeCallLadderModel instance = new QrCodeCallLadderModel(repositoryManagerProvider.get());
        QrCodeCallLadderModelInjector.injectGson(instance, gsonProvider.get());
        QrCodeCallLadderModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public QrCodeCallLadderModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
