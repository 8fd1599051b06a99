package app.module.zalratec.di.component;

import app.di.presenter.RemoteKeyOpenDoorPresenterFactory;
import app.zalratec.contract.ElevatorDeviceView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.RemoteKeyOpenDoorModel;
import com.jalderia.zalratec.mvp.presenter.RemoteKeyOpenDoorPresenter;
import com.jalderia.zalratec.mvp.ui.activity.RemoteKeyOpenDoorActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the remote door opening screen: its model and presenter with the screen as the
 * ElevatorDeviceView.
 */
public final class DaggerRemoteKeyOpenDoorComponent {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<RemoteKeyOpenDoorModel> remoteKeyOpenDoorModel;

  public Provider<ElevatorDeviceView> view;

  public Provider<RemoteKeyOpenDoorPresenter> remoteKeyOpenDoorPresenter;

  public DaggerRemoteKeyOpenDoorComponent(Builder builder) {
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
    this.remoteKeyOpenDoorModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.remoteKeyOpenDoorPresenter =
        DoubleCheck.provider(RemoteKeyOpenDoorPresenterFactory.create((Provider) remoteKeyOpenDoorModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final RemoteKeyOpenDoorActivity injectRemoteKeyOpenDoorActivity(RemoteKeyOpenDoorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, remoteKeyOpenDoorPresenter.get());
    return instance;
  }

  public void inject(RemoteKeyOpenDoorActivity remoteKeyOpenDoorActivity) {
    injectRemoteKeyOpenDoorActivity(remoteKeyOpenDoorActivity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public ElevatorDeviceView view;

    public Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ElevatorDeviceView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    public DaggerRemoteKeyOpenDoorComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ElevatorDeviceView.class.getCanonicalName() + " must be set");
      }
      return new DaggerRemoteKeyOpenDoorComponent(this);
    }
  }

  /**
   * A new RemoteKeyOpenDoorModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<RemoteKeyOpenDoorModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RemoteKeyOpenDoorModel get() {
      RemoteKeyOpenDoorModel instance = new RemoteKeyOpenDoorModel(repositoryProvider.get());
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
