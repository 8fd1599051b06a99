package com.app.doorban.di.component;

import app.di.presenter.AuthorizationAreaPresenterFactory;
import app.zalratec.contract.DevicesListView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.AuthorizationAreaModel;
import com.jalderia.zalratec.mvp.presenter.AuthorizationAreaPresenter;
import com.jalderia.zalratec.mvp.ui.activity.authorization.AuthorizationAreaActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the authorization area screen: its model and presenter with the screen as the DevicesListView.
 */
public final class DaggerAuthorizationAreaComponent {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<AuthorizationAreaModel> authorizationAreaModel;

  public Provider<DevicesListView> view;

  public Provider<AuthorizationAreaPresenter> authorizationAreaPresenter;

  public DaggerAuthorizationAreaComponent(Builder builder) {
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
    this.authorizationAreaModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.authorizationAreaPresenter =
        DoubleCheck.provider(AuthorizationAreaPresenterFactory.create((Provider) authorizationAreaModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final AuthorizationAreaActivity injectAuthorizationAreaActivity(AuthorizationAreaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, authorizationAreaPresenter.get());
    return instance;
  }

  public void inject(AuthorizationAreaActivity authorizationAreaActivity) {
    injectAuthorizationAreaActivity(authorizationAreaActivity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public DevicesListView view;

    public Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activity(DevicesListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    public DaggerAuthorizationAreaComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(DevicesListView.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthorizationAreaComponent(this);
    }
  }

  /**
   * A new AuthorizationAreaModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<AuthorizationAreaModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AuthorizationAreaModel get() {
      AuthorizationAreaModel instance = new AuthorizationAreaModel(repositoryProvider.get());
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
