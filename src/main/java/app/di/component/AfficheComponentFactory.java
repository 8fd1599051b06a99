package app.di.component;

import android.app.Application;

import app.di.presenter.AfficheRecordMessagePresenterFactory;
import app.zalratec.contract.NewestMessageView;
import com.google.gson.Gson;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.AfficheRecordMessageModel;
import com.jalderia.zalratec.mvp.presenter.AfficheRecordMessagePresenter;
import com.jalderia.zalratec.mvp.ui.activity.message.AfficheRecordMessageActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import core.lib.common.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the notice record screen: AfficheRecordMessageModel and its presenter with the screen as the
 * NewestMessageView.
 */
public final class AfficheComponentFactory implements AfficheRecordMessageComponent {
  public RepositoryProvider repositoryProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public AppManagerProvider appManagerProvider;

  public ImageLoaderProvider imageLoaderProvider;

  public Provider<AfficheRecordMessageModel> afficheRecordMessageModel;

  public Provider<NewestMessageView> view;

  public Provider<AfficheRecordMessagePresenter> afficheRecordMessagePresenter;

  public AfficheComponentFactory(Builder builder) {
    initialize(builder);
  }

  public static AfficheRecordMessageComponent.Builder builder() {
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
    this.afficheRecordMessageModel = DoubleCheck.provider(new ModelFactory(repositoryProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(builder.view);
    this.afficheRecordMessagePresenter =
        DoubleCheck.provider(AfficheRecordMessagePresenterFactory.create((Provider) afficheRecordMessageModel, view, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final AfficheRecordMessageActivity injectAfficheRecordMessageActivity(AfficheRecordMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, afficheRecordMessagePresenter.get());
    return instance;
  }

  @Override
  public void inject(AfficheRecordMessageActivity afficheRecordMessageActivity) {
    injectAfficheRecordMessageActivity(afficheRecordMessageActivity);
  }

  public static final class Builder implements AfficheRecordMessageComponent.Builder {
    public AppComponent appComponent;

    public NewestMessageView view;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder afficheRecordMessageView(NewestMessageView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    @Override
    public AfficheRecordMessageComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NewestMessageView.class.getCanonicalName() + " must be set");
      }
      return new AfficheComponentFactory(this);
    }
  }

  /**
   * A new AfficheRecordMessageModel on each get(): the repository manager goes to the constructor, Gson and
   * the application to its fields.
   */
  public static final class ModelFactory implements Factory<AfficheRecordMessageModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
      this.repositoryProvider = repositoryProvider;
      this.gsonProvider = gsonProvider;
      this.applicationProvider = applicationProvider;
    }

    @Override
    public AfficheRecordMessageModel get() {
      AfficheRecordMessageModel instance = new AfficheRecordMessageModel(repositoryProvider.get());
      instance.gson = gsonProvider.get();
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
