package elevator.call.injection;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.module.mvp.model.CarModel;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a fresh CarModel on every get(). Nothing is cached, so each injection point gets its own
 * instance.
 */
public final class CarModelFactory implements Factory<CarModel> {
    public final Provider<RepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public CarModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
                           Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only stores the providers; none of them is resolved until get() runs.
     */
    public static CarModelFactory create(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CarModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static CarModel provideInstance(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Gson and Application are set after construction, so they are still unset inside the
        // CarModel constructor.
        CarModel instance = new CarModel(repositoryManagerProvider.get());
        CarModelInjector.injectGson(instance, gsonProvider.get());
        CarModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public CarModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
