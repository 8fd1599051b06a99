package app.di.component;

import app.di.presenter.FaceRecordingPresenterFactory;
import app.zalratec.contract.FaceView2;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.FaceRecordingModel;
import com.jalderia.zalratec.mvp.presenter.FaceRecordingPresenter;
import com.jalderia.zalratec.mvp.ui.activity.mine.recording.FaceRecordingActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the face recording screen: FaceRecordingModel and FaceRecordingPresenter with the screen as its
 * FaceView2.
 */
public final class ComponentFactory {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<FaceRecordingModel> faceRecordingModel;

  public Provider<FaceView2> view;

  public Provider<FaceRecordingPresenter> faceRecordingPresenter;

  public ComponentFactory(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The app-component readers come first: the factories below keep the references they are
   * given. The model and the presenter are each built once, on the first inject.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.faceRecordingModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.faceRecordingPresenter =
        DoubleCheck.provider(FaceRecordingPresenterFactory.create((Provider) faceRecordingModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final FaceRecordingActivity injectFaceRecordingActivity(FaceRecordingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, faceRecordingPresenter.get());
    return instance;
  }

  public void inject(FaceRecordingActivity faceRecordingActivity) {
    injectFaceRecordingActivity(faceRecordingActivity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public FaceView2 view;

    public Builder() {}

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setActivity(FaceView2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    public ComponentFactory build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FaceView2.class.getCanonicalName() + " must be set");
      }
      return new ComponentFactory(this);
    }
  }

  /**
   * A new FaceRecordingModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<FaceRecordingModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FaceRecordingModel get() {
      FaceRecordingModel instance = new FaceRecordingModel(repositoryProvider.get());
      return instance;
    }
  }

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
