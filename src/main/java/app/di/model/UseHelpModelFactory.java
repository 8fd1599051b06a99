package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.UseHelpModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UseHelpModel on each get() from the repository manager.
 */
public final class UseHelpModelFactory implements Factory<UseHelpModel> {
    public final Provider<RepositoryManager> repositoryManagerProvider;

    public UseHelpModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public UseHelpModel get() {
        return newInstance(repositoryManagerProvider);
    }

    public static UseHelpModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
        return new UseHelpModelFactory(repositoryManagerProvider);
    }

    public static UseHelpModel newInstance(Provider<RepositoryManager> repositoryManagerProvider) {
        return new UseHelpModel(repositoryManagerProvider.get());
    }
}
