package app.core.doorban.di.component;

import android.app.Application;

import app.zalratec.contract.AboutView;
import app.zalratec.contract.LogoutModel;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.AboutAppModel;
import com.jalderia.zalratec.mvp.presenter.AboutAppPresenter;
import com.jalderia.zalratec.mvp.ui.activity.mine.about.AboutAppActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the about screen: AboutAppModel and AboutAppPresenter with the screen as its AboutView.
 */
public final class AboutComponentFactory {
  public RepositoryProvider repositoryProvider;

  public ApplicationProvider applicationProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<AboutAppModel> aboutAppModel;

  public Provider<AboutView> view;

  public Provider<AboutAppPresenter> aboutAppPresenter;

  public AboutComponentFactory(Builder builder) {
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
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.aboutAppModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.aboutAppPresenter = DoubleCheck.provider(new PresenterFactory((Provider) aboutAppModel, view, rxErrorHandlerProvider, applicationProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final AboutAppActivity injectAboutAppActivity(AboutAppActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, aboutAppPresenter.get());
    return instance;
  }

  public void inject(AboutAppActivity aboutAppActivity) {
    injectAboutAppActivity(aboutAppActivity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public AboutView view;

    public Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activity(AboutView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    public AboutComponentFactory build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AboutView.class.getCanonicalName() + " must be set");
      }
      return new AboutComponentFactory(this);
    }
  }

  /**
   * A new AboutAppModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<AboutAppModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AboutAppModel get() {
      AboutAppModel instance = new AboutAppModel(repositoryProvider.get());
      return instance;
    }
  }

  /**
   * A new AboutAppPresenter on each get(), from the model and the view; its members are set
   * right after the constructor.
   */
  public static final class PresenterFactory implements Factory<AboutAppPresenter> {
    public final Provider<LogoutModel> modelProvider;

    public final Provider<AboutView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public PresenterFactory(Provider<LogoutModel> modelProvider,
        Provider<AboutView> viewProvider,
        Provider<RxErrorHandler> rxErrorHandlerProvider,
        Provider<Application> applicationProvider) {
      this.modelProvider = modelProvider;
      this.viewProvider = viewProvider;
      this.rxErrorHandlerProvider = rxErrorHandlerProvider;
      this.applicationProvider = applicationProvider;
    }

    @Override
    public AboutAppPresenter get() {
      AboutAppPresenter instance = new AboutAppPresenter(modelProvider.get(), viewProvider.get());
      instance.errorHandler = rxErrorHandlerProvider.get();
      instance.application = applicationProvider.get();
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

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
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
