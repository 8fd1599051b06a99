package elevator.call.injection;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.module.mvp.model.PushCallLadderModel;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new PushCallLadderModel on each get(), with no caching, so every consumer holds a
 * separate model.
 */
public final class PushCallLadderModelFactory implements Factory<PushCallLadderModel> {
    public final Provider<RepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public PushCallLadderModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
                                      Provider<Gson> gsonProvider,
                                      Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Keeps the providers as given; their values are fetched only when an instance is built.
     */
    public static PushCallLadderModelFactory create(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new PushCallLadderModelFactory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static PushCallLadderModel provideInstance(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The repository manager goes in through the constructor. Gson and Application follow as
        // fields, so the constructor cannot rely on them.
        PushCallLadderModel instance = new PushCallLadderModel(repositoryManagerProvider.get());
        PushCallLadderModelInjector.injectGson(instance, gsonProvider.get());
        PushCallLadderModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public PushCallLadderModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
