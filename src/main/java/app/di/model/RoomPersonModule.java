package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalderia.zalratec.mvp.model.RoomPersonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RoomPersonModel on each get() from the repository manager.
 */
public final class RoomPersonModule implements Factory<RoomPersonModel> {
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public RoomPersonModule(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public RoomPersonModel get() {
        return newInstance(repositoryManagerProvider);
    }

    public static RoomPersonModule provideModel(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new RoomPersonModule(repositoryManagerProvider);
    }

    public static RoomPersonModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new RoomPersonModel((RepositoryManager) repositoryManagerProvider.get());
    }
}
