package elevator.call.injection;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.module.mvp.model.ScanerCodeModel;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new ScanerCodeModel every time get() is called; instances are never shared.
 */
public final class ScanerCodeModelFactory implements Factory<ScanerCodeModel> {
    public final Provider<RepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public ScanerCodeModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
                                  Provider<Gson> gsonProvider,
                                  Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Holds the providers unresolved; each is queried per instance in provideInstance.
     */
    public static ScanerCodeModelFactory create(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ScanerCodeModelFactory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static ScanerCodeModel provideInstance(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Constructor injection first, then field injection of Gson and Application, which stay
        // unset during construction.
        ScanerCodeModel instance = new ScanerCodeModel(repositoryManagerProvider.get());
        ScanerCodeModelInjector.injectGson(instance, gsonProvider.get());
        ScanerCodeModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public ScanerCodeModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
