/*
 * Connects a GetKeyActivity to a GetKeyPresenter built from an AppComponent and a
 * LicenceActivationView. The nested builder checks both inputs, and initialize turns them into
 * providers. A repository-manager adapter feeds a cached model provider. That provider, together
 * with the wrapped view and an RxErrorHandler adapter, feeds a cached presenter provider. inject
 * passes the activity and that presenter to AppInjector, so every activity injected by one
 * component instance receives the same presenter.
 */
package app.di.component;

import app.di.model.GetKeyModelFactory;
import app.di.presenter.GetKeyPresenterFactory;
import app.zalratec.contract.LicenceActivationView;
import app.framework.base.AppInjector;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.GetKeyModel;
import com.jalderia.zalratec.mvp.presenter.GetKeyPresenter;
import com.jalderia.zalratec.mvp.ui.activity.applykey.GetKeyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GetKeyActivityComponent implements GetKeyComponent {
  public Provider<LicenceActivationView> view;

  public Provider<GetKeyModel> getKeyModel;

  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<GetKeyPresenter> getKeyPresenter;

  public GetKeyActivityComponent(GetKeyActivityComponentBuilder builder) {

    initialize(builder);
  }

  public static GetKeyComponent.Builder builder() {
    return new GetKeyActivityComponentBuilder();
  }

  /**
   * Each adapter field is set before the factory that takes it, because the factory receives the
   * field's current value; reordering would pass null. The model needs only the repository
   * adapter.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final GetKeyActivityComponentBuilder builder) {

    this.repositoryProvider =
        new RepositoryProvider(builder.appComponent);
    this.getKeyModel = DoubleCheck.provider(GetKeyModelFactory.create(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    // The raw Provider cast drops the model provider's generic type when handing it to the
    // factory; the unchecked warning this causes is suppressed on the method.
    this.getKeyPresenter =
        DoubleCheck.provider(
            GetKeyPresenterFactory.create((Provider) getKeyModel, view, rxErrorHandlerProvider));
  }

  /**
   * The first get() creates the presenter through its factory; DoubleCheck returns that cached
   * presenter on later calls.
   */
  public final GetKeyActivity injectActivity(GetKeyActivity instance) {
    AppInjector.inject(instance, getKeyPresenter.get());
    return instance;
  }

  @Override
  public void inject(GetKeyActivity activity) {
    injectActivity(activity);
  }

  /**
   * Setters reject null with NullPointerException immediately. build throws IllegalStateException
   * naming AppComponent or LicenceActivationView if either setter was skipped.
   */
  public static final class GetKeyActivityComponentBuilder
      implements GetKeyComponent.Builder {
    public AppComponent appComponent;

    public LicenceActivationView view;

    public GetKeyActivityComponentBuilder() {}

    @Override
    public GetKeyActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GetKeyActivityComponentBuilder view(LicenceActivationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GetKeyComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LicenceActivationView.class.getCanonicalName() + " must be set");
      }
      return new GetKeyActivityComponent(this);
    }
  }

  /**
   * Reads the repository manager from the AppComponent on each get(), with no local caching; a
   * null result becomes a NullPointerException with the message below. RxErrorHandlerProvider
   * follows the same pattern.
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
