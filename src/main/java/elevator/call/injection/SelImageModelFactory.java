package elevator.call.injection;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.module.mvp.model.SelImageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Needs only the RepositoryManager. Unlike the other model factories here, it sets no Gson or
 * Application fields afterwards.
 */
public final class SelImageModelFactory implements Factory<SelImageModel> {
    public final Provider<RepositoryManager> repositoryManagerProvider;

    public SelImageModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static SelImageModelFactory create(
            Provider<RepositoryManager> repositoryManagerProvider) {
        return new SelImageModelFactory(repositoryManagerProvider);
    }

    public static SelImageModel provideInstance(Provider<RepositoryManager> repositoryManagerProvider) {
        // Creates a new instance per call; nothing is cached.
        return new SelImageModel(repositoryManagerProvider.get());
    }

    @Override
    public SelImageModel get() {
        return provideInstance(repositoryManagerProvider);
    }
}
