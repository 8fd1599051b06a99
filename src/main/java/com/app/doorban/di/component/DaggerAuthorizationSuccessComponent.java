package com.app.doorban.di.component;

import app.di.presenter.AuthorizationSuccessPresenterFactory;
import app.zalratec.contract.BaseView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.AuthorizationSuccessModel;
import com.jalderia.zalratec.mvp.presenter.AuthorizationSuccessPresenter;
import com.jalderia.zalratec.mvp.ui.activity.authorization.AuthorizationSuccessActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the authorization success screen: its model and presenter with the screen as the view.
 */
public final class DaggerAuthorizationSuccessComponent {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<AuthorizationSuccessModel> authorizationSuccessModel;

  public Provider<BaseView> view;

  public Provider<AuthorizationSuccessPresenter> authorizationSuccessPresenter;

  public DaggerAuthorizationSuccessComponent(Builder builder) {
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
    this.authorizationSuccessModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.authorizationSuccessPresenter =
        DoubleCheck.provider(AuthorizationSuccessPresenterFactory.create((Provider) authorizationSuccessModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final AuthorizationSuccessActivity injectAuthorizationSuccessActivity(AuthorizationSuccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, authorizationSuccessPresenter.get());
    return instance;
  }

  public void inject(AuthorizationSuccessActivity authorizationSuccessActivity) {
    injectAuthorizationSuccessActivity(authorizationSuccessActivity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public BaseView view;

    public Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activity(BaseView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    public DaggerAuthorizationSuccessComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(BaseView.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthorizationSuccessComponent(this);
    }
  }

  /**
   * A new AuthorizationSuccessModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<AuthorizationSuccessModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AuthorizationSuccessModel get() {
      AuthorizationSuccessModel instance = new AuthorizationSuccessModel(repositoryProvider.get());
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
