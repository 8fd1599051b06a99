/*
 * Supplies an OftenKeySettingActivity with its presenter, built from an AppComponent and a
 * CommonKeysView collected by the nested builder. initialize creates four adapters that read the
 * repository manager, Gson, Application and RxErrorHandler from the AppComponent. The first three
 * feed a cached model provider. The model, the wrapped view, the error handler and the Application
 * then feed a cached presenter provider. inject hands the activity and that single presenter to
 * AppInjector, so repeated injections through one component share one presenter.
 */
package app.di.component;

import android.app.Application;

import app.di.model.OftenKeySettingModelFactory;
import app.di.presenter.OftenKeySettingPresenterFactory;
import app.zalratec.contract.CommonKeysView;
import app.framework.base.AppInjector;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.OftenKeySettingModel;
import com.jalderia.zalratec.mvp.presenter.OftenKeySettingPresenter;
import com.jalderia.zalratec.mvp.ui.activity.often.OftenKeySettingActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OftenKeySettingActivityComponent implements OftenKeySettingComponent {
  public RepositoryProvider repositoryProvider;

  public GsonProvider gsonProvider;

  public Provider<OftenKeySettingModel> oftenKeySettingModel;

  public ApplicationProvider applicationProvider;

  public Provider<CommonKeysView> view;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<OftenKeySettingPresenter> oftenKeySettingPresenter;

  public OftenKeySettingActivityComponent(OftenKeySettingActivityComponentBuilder builder) {

    initialize(builder);
  }

  public static OftenKeySettingComponent.Builder builder() {
    return new OftenKeySettingActivityComponentBuilder();
  }

  /**
   * The order matters: factories receive the adapter fields as they are at that moment, so
   * creating a factory before its adapters would give it null references.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final OftenKeySettingActivityComponentBuilder builder) {

    this.repositoryProvider =
        new RepositoryProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // DoubleCheck caches the first model produced. The applicationProvider passed here is the same
    // object later passed to the presenter factory.
    this.oftenKeySettingModel =
        DoubleCheck.provider(
            OftenKeySettingModelFactory.create(
                repositoryProvider, gsonProvider, applicationProvider));
    // The builder already refused a null view, so this wrapper always holds a real CommonKeysView
    // and returns it from each get().
    this.view = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    // The model provider is cast to a raw Provider before being passed, and the resulting
    // unchecked warning is suppressed on this method.
    this.oftenKeySettingPresenter =
        DoubleCheck.provider(
            OftenKeySettingPresenterFactory.create(
                (Provider) oftenKeySettingModel, view, rxErrorHandlerProvider, applicationProvider));
  }

  /**
   * Only the first get() builds a presenter; afterwards DoubleCheck returns the stored one. The
   * method gives back the activity it received.
   */
  public final OftenKeySettingActivity injectActivity(OftenKeySettingActivity instance) {
    AppInjector.inject(instance, oftenKeySettingPresenter.get());
    return instance;
  }

  @Override
  public void inject(OftenKeySettingActivity activity) {
    injectActivity(activity);
  }

  /**
   * Setters throw NullPointerException at once when given null and return the builder for
   * chaining. build throws IllegalStateException naming AppComponent or CommonKeysView when either
   * was never set.
   */
  public static final class OftenKeySettingActivityComponentBuilder
      implements OftenKeySettingComponent.Builder {
    public AppComponent appComponent;

    public CommonKeysView view;

    public OftenKeySettingActivityComponentBuilder() {}

    @Override
    public OftenKeySettingActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OftenKeySettingActivityComponentBuilder oftenKeySettingView(CommonKeysView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OftenKeySettingComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CommonKeysView.class.getCanonicalName() + " must be set");
      }
      return new OftenKeySettingActivityComponent(this);
    }
  }

  /**
   * Fetches the repository manager from the AppComponent on every get() without caching it; a null
   * result becomes a NullPointerException with the message shown. The Gson, Application and
   * RxErrorHandler adapters below do the same for their values.
   */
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
}
