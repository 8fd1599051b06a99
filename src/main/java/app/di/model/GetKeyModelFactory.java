package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.GetKeyModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GetKeyModel on each get() from the repository manager.
 */
public final class GetKeyModelFactory implements Factory<GetKeyModel> {
    public final Provider<RepositoryManager> repositoryManagerProvider;

    public GetKeyModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public GetKeyModel get() {
        return newInstance(repositoryManagerProvider);
    }

    public static GetKeyModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
        return new GetKeyModelFactory(repositoryManagerProvider);
    }

    public static GetKeyModel newInstance(Provider<RepositoryManager> repositoryManagerProvider) {
        return new GetKeyModel(repositoryManagerProvider.get());
    }
}
