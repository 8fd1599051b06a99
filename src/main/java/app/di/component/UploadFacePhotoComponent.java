/*
 * Builds the presenter for an UploadFacePhotoActivity from an AppComponent and an OwnerApplyView2,
 * implementing UploadFacePhotoSubcomponent. The nested builder validates both inputs. initialize
 * then creates a repository-manager adapter feeding a cached model provider. That provider, the
 * wrapped view and an RxErrorHandler adapter feed a cached presenter provider. inject passes the
 * activity and that presenter to AppInjector, so one component instance gives every activity it
 * injects the same presenter.
 */
package app.di.component;

import app.di.model.UploadFacePhotoModelFactory;
import app.di.presenter.UploadFacePhotoPresenterFactory;
import app.zalratec.contract.OwnerApplyView2;
import app.framework.base.AppInjector;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.UploadFacePhotoModel;
import com.jalderia.zalratec.mvp.presenter.UploadFacePhotoPresenter;
import com.jalderia.zalratec.mvp.ui.activity.UploadFacePhotoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadFacePhotoComponent implements UploadFacePhotoSubcomponent {
  public Provider<OwnerApplyView2> view;

  public Provider<UploadFacePhotoModel> uploadFacePhotoModel;

  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<UploadFacePhotoPresenter> uploadFacePhotoPresenter;

  public UploadFacePhotoComponent(UploadFacePhotoComponentBuilder builder) {

    initialize(builder);
  }

  public static UploadFacePhotoSubcomponent.Builder builder() {
    return new UploadFacePhotoComponentBuilder();
  }

  /**
   * Adapter fields are assigned before the factories that use them, because each factory captures
   * the field's value when created; a different order would pass null.
   */
  public final void initialize(final UploadFacePhotoComponentBuilder builder) {

    this.repositoryProvider =
        new RepositoryProvider(builder.appComponent);
    // DoubleCheck memoizes the model, so the presenter factory always sees one shared model from
    // this component.
    this.uploadFacePhotoModel =
        DoubleCheck.provider(UploadFacePhotoModelFactory.create(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    // The model provider goes to the factory as a raw Provider, dropping its generic type.
    this.uploadFacePhotoPresenter =
        DoubleCheck.provider(
            UploadFacePhotoPresenterFactory.create(
                (Provider) uploadFacePhotoModel, view, rxErrorHandlerProvider));
  }

  /**
   * The first get() creates the presenter through its factory; subsequent calls return the cached
   * instance. The same activity is returned.
   */
  public final UploadFacePhotoActivity injectActivity(UploadFacePhotoActivity instance) {
    AppInjector.inject(instance, uploadFacePhotoPresenter.get());
    return instance;
  }

  @Override
  public void inject(UploadFacePhotoActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both setters throw NullPointerException straight away on null and return the builder for
   * chaining. build throws IllegalStateException naming AppComponent or OwnerApplyView2 when
   * either is missing.
   */
  public static final class UploadFacePhotoComponentBuilder
      implements UploadFacePhotoSubcomponent.Builder {
    public AppComponent appComponent;

    public OwnerApplyView2 view;

    public UploadFacePhotoComponentBuilder() {}

    @Override
    public UploadFacePhotoComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UploadFacePhotoComponentBuilder view(OwnerApplyView2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UploadFacePhotoSubcomponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(OwnerApplyView2.class.getCanonicalName() + " must be set");
      }
      return new UploadFacePhotoComponent(this);
    }
  }

  /**
   * Queries the AppComponent for the repository manager on every get(), with no caching; a null
   * reply raises NullPointerException with the message shown. RxErrorHandlerProvider behaves the
   * same way.
   */
  public static class RepositoryProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
