package app.lib.zalratec.di.component;

import app.di.presenter.DoorBearPresenterFactory;
import app.framework.base.AppInjector;
import app.zalratec.contract.ZalraTecResultView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.DoorBearModel;
import com.jalderia.zalratec.mvp.presenter.DoorBearPresenter;
import com.jalderia.zalratec.mvp.ui.fragment.DoorBearFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the door tab: DoorBearModel and DoorBearPresenter with the fragment as its ZalraTecResultView.
 */
public final class DaggerDoorBearComponent {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<DoorBearModel> doorBearModel;

  public Provider<ZalraTecResultView> view;

  public Provider<DoorBearPresenter> doorBearPresenter;

  public DaggerDoorBearComponent(Builder builder) {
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
    this.doorBearModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.doorBearPresenter =
        DoubleCheck.provider(DoorBearPresenterFactory.create((Provider) doorBearModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final DoorBearFragment injectDoorBearFragment(DoorBearFragment instance) {
    AppInjector.inject(instance, doorBearPresenter.get());
    return instance;
  }

  public void inject(DoorBearFragment doorBearFragment) {
    injectDoorBearFragment(doorBearFragment);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public ZalraTecResultView view;

    public Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ZalraTecResultView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    public DaggerDoorBearComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ZalraTecResultView.class.getCanonicalName() + " must be set");
      }
      return new DaggerDoorBearComponent(this);
    }
  }

  /**
   * A new DoorBearModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<DoorBearModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DoorBearModel get() {
      DoorBearModel instance = new DoorBearModel(repositoryProvider.get());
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
