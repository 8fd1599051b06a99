package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.UploadFacePhotoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UploadFacePhotoModel on each get() from the repository manager.
 */
public final class UploadFacePhotoModelFactory implements Factory<UploadFacePhotoModel> {
    public final Provider<RepositoryManager> repositoryManagerProvider;

    public UploadFacePhotoModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public UploadFacePhotoModel get() {
        return newInstance(repositoryManagerProvider);
    }

    public static UploadFacePhotoModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
        return new UploadFacePhotoModelFactory(repositoryManagerProvider);
    }

    public static UploadFacePhotoModel newInstance(Provider<RepositoryManager> repositoryManagerProvider) {
        return new UploadFacePhotoModel(repositoryManagerProvider.get());
    }
}
