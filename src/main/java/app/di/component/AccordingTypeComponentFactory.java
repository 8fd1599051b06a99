package app.di.component;

import android.app.Application;

import app.module.zalratec.di.component.AccordingTypeComponent;
import app.zalratec.contract.BroadcastListView;
import app.zalratec.contract.BroadcastModel;
import com.google.gson.Gson;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.AccordingTypeShowMessageActivityModel;
import com.jalderia.zalratec.mvp.presenter.AccordingTypeShowMessageActivityPresenter;
import com.jalderia.zalratec.mvp.ui.activity.message.AccordingTypeShowMessageActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import core.lib.common.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the messages-by-type screen: its model and presenter with the screen as the BroadcastListView.
 */
public final class AccordingTypeComponentFactory implements AccordingTypeComponent {
  public RepositoryProvider repositoryProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public AppManagerProvider appManagerProvider;

  public ImageLoaderProvider imageLoaderProvider;

  public Provider<AccordingTypeShowMessageActivityModel> accordingTypeShowMessageActivityModel;

  public Provider<BroadcastListView> view;

  public Provider<AccordingTypeShowMessageActivityPresenter> accordingTypeShowMessageActivityPresenter;

  public AccordingTypeComponentFactory(Builder builder) {
    initialize(builder);
  }

  public static AccordingTypeComponent.Builder builder() {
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
    this.accordingTypeShowMessageActivityModel = DoubleCheck.provider(new ModelFactory(repositoryProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(builder.view);
    this.accordingTypeShowMessageActivityPresenter = DoubleCheck.provider(new PresenterFactory((Provider) accordingTypeShowMessageActivityModel, view, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final AccordingTypeShowMessageActivity injectAccordingTypeShowMessageActivity(AccordingTypeShowMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, accordingTypeShowMessageActivityPresenter.get());
    return instance;
  }

  @Override
  public void inject(AccordingTypeShowMessageActivity accordingTypeShowMessageActivity) {
    injectAccordingTypeShowMessageActivity(accordingTypeShowMessageActivity);
  }

  public static final class Builder implements AccordingTypeComponent.Builder {
    public AppComponent appComponent;

    public BroadcastListView view;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder broadcastListView(BroadcastListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    @Override
    public AccordingTypeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(BroadcastListView.class.getCanonicalName() + " must be set");
      }
      return new AccordingTypeComponentFactory(this);
    }
  }

  /**
   * A new AccordingTypeShowMessageActivityModel on each get(): the repository manager goes to the constructor, Gson and
   * the application to its fields.
   */
  public static final class ModelFactory implements Factory<AccordingTypeShowMessageActivityModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
      this.repositoryProvider = repositoryProvider;
      this.gsonProvider = gsonProvider;
      this.applicationProvider = applicationProvider;
    }

    @Override
    public AccordingTypeShowMessageActivityModel get() {
      AccordingTypeShowMessageActivityModel instance = new AccordingTypeShowMessageActivityModel(repositoryProvider.get());
      instance.gson = gsonProvider.get();
      instance.application = applicationProvider.get();
      return instance;
    }
  }

  /**
   * A new AccordingTypeShowMessageActivityPresenter on each get(), from the model and the view; its members are set
   * right after the constructor.
   */
  public static final class PresenterFactory implements Factory<AccordingTypeShowMessageActivityPresenter> {
    public final Provider<BroadcastModel> modelProvider;

    public final Provider<BroadcastListView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<AppManager> appManagerProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public PresenterFactory(Provider<BroadcastModel> modelProvider,
        Provider<BroadcastListView> viewProvider,
        Provider<RxErrorHandler> rxErrorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<AppManager> appManagerProvider,
        Provider<ImageLoader> imageLoaderProvider) {
      this.modelProvider = modelProvider;
      this.viewProvider = viewProvider;
      this.rxErrorHandlerProvider = rxErrorHandlerProvider;
      this.applicationProvider = applicationProvider;
      this.appManagerProvider = appManagerProvider;
      this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public AccordingTypeShowMessageActivityPresenter get() {
      AccordingTypeShowMessageActivityPresenter instance = new AccordingTypeShowMessageActivityPresenter(modelProvider.get(), viewProvider.get());
      instance.errorHandler = rxErrorHandlerProvider.get();
      instance.application = applicationProvider.get();
      instance.messageCache = appManagerProvider.get();
      instance.messageHelper = imageLoaderProvider.get();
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
