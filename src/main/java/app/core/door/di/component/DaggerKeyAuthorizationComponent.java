package app.core.door.di.component;

import app.zalratec.contract.KeyAuthorizationView;
import app.zalratec.contract.RoomListModel;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.KeyAuthorizationModel;
import com.jalderia.zalratec.mvp.presenter.KeyAuthorizationPresenter;
import com.jalderia.zalratec.mvp.ui.activity.authorization.KeyAuthorizationActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the key authorization screen: KeyAuthorizationModel and its presenter with the screen as the view.
 */
public final class DaggerKeyAuthorizationComponent {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<KeyAuthorizationModel> keyAuthorizationModel;

  public Provider<KeyAuthorizationView> view;

  public Provider<KeyAuthorizationPresenter> keyAuthorizationPresenter;

  public DaggerKeyAuthorizationComponent(Builder builder) {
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
    this.keyAuthorizationModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.keyAuthorizationPresenter = DoubleCheck.provider(new PresenterFactory((Provider) keyAuthorizationModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final KeyAuthorizationActivity injectKeyAuthorizationActivity(KeyAuthorizationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, keyAuthorizationPresenter.get());
    return instance;
  }

  public void inject(KeyAuthorizationActivity keyAuthorizationActivity) {
    injectKeyAuthorizationActivity(keyAuthorizationActivity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public KeyAuthorizationView view;

    public Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(KeyAuthorizationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    public DaggerKeyAuthorizationComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(KeyAuthorizationView.class.getCanonicalName() + " must be set");
      }
      return new DaggerKeyAuthorizationComponent(this);
    }
  }

  /**
   * A new KeyAuthorizationModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<KeyAuthorizationModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public KeyAuthorizationModel get() {
      KeyAuthorizationModel instance = new KeyAuthorizationModel(repositoryProvider.get());
      return instance;
    }
  }

  /**
   * A new KeyAuthorizationPresenter on each get(), from the model and the view; its members are set
   * right after the constructor.
   */
  public static final class PresenterFactory implements Factory<KeyAuthorizationPresenter> {
    public final Provider<RoomListModel> modelProvider;

    public final Provider<KeyAuthorizationView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public PresenterFactory(Provider<RoomListModel> modelProvider,
        Provider<KeyAuthorizationView> viewProvider,
        Provider<RxErrorHandler> rxErrorHandlerProvider) {
      this.modelProvider = modelProvider;
      this.viewProvider = viewProvider;
      this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    @Override
    public KeyAuthorizationPresenter get() {
      KeyAuthorizationPresenter instance = new KeyAuthorizationPresenter(modelProvider.get(), viewProvider.get());
      instance.errorHandler = rxErrorHandlerProvider.get();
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
