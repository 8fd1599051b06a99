package app.di.component;

import android.app.Application;

import app.di.presenter.MvpTemplateTestActivityPresenterFactory;
import app.zalratec.contract.FillerView;
import com.google.gson.Gson;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.MvpTemplateTestActivityModel;
import com.jalderia.zalratec.mvp.presenter.MvpTemplateTestActivityPresenter;
import com.jalderia.zalratec.mvp.ui.activity.MvpTemplateTestActivityActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import core.lib.common.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the MVP template screen: its model and presenter with the screen as the FillerView.
 */
public final class TemplateComponentBuilder {
  public RepositoryProvider repositoryProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public AppManagerProvider appManagerProvider;

  public ImageLoaderProvider imageLoaderProvider;

  public Provider<MvpTemplateTestActivityModel> mvpTemplateTestActivityModel;

  public Provider<FillerView> view;

  public Provider<MvpTemplateTestActivityPresenter> mvpTemplateTestActivityPresenter;

  public TemplateComponentBuilder(Builder builder) {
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
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.mvpTemplateTestActivityModel = DoubleCheck.provider(new ModelFactory(repositoryProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(builder.view);
    this.mvpTemplateTestActivityPresenter =
        DoubleCheck.provider(MvpTemplateTestActivityPresenterFactory.create((Provider) mvpTemplateTestActivityModel, view, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final MvpTemplateTestActivityActivity injectMvpTemplateTestActivityActivity(MvpTemplateTestActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mvpTemplateTestActivityPresenter.get());
    return instance;
  }

  public void inject(MvpTemplateTestActivityActivity mvpTemplateTestActivityActivity) {
    injectMvpTemplateTestActivityActivity(mvpTemplateTestActivityActivity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public FillerView view;

    public Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activity(FillerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    public TemplateComponentBuilder build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FillerView.class.getCanonicalName() + " must be set");
      }
      return new TemplateComponentBuilder(this);
    }
  }

  /**
   * A new MvpTemplateTestActivityModel on each get(): the repository manager goes to the constructor, Gson and
   * the application to its fields.
   */
  public static final class ModelFactory implements Factory<MvpTemplateTestActivityModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
      this.repositoryProvider = repositoryProvider;
      this.gsonProvider = gsonProvider;
      this.applicationProvider = applicationProvider;
    }

    @Override
    public MvpTemplateTestActivityModel get() {
      MvpTemplateTestActivityModel instance = new MvpTemplateTestActivityModel(repositoryProvider.get());
      instance.mGson = gsonProvider.get();
      instance.mApplication = applicationProvider.get();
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

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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

  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
