/*
 * Gives a UseHelpActivity its presenter, built from an AppComponent and a UseHelpView gathered by
 * the nested builder. initialize wraps the AppComponent's repository manager in an adapter that
 * feeds a cached model provider. The presenter provider, also cached, combines that model with the
 * wrapped view. No error handler, Gson or Application is involved. inject passes the activity and
 * that one presenter to AppInjector.
 */
package app.di.component;

import app.di.model.UseHelpModelFactory;
import app.di.presenter.UseHelpPresenterFactory;
import app.zalratec.contract.UseHelpView;
import app.framework.base.AppInjector;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.UseHelpModel;
import com.jalderia.zalratec.mvp.presenter.UseHelpPresenter;
import com.jalderia.zalratec.mvp.ui.activity.mine.help.UseHelpActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseHelpActivityComponent implements UseHelpComponent {
  public Provider<UseHelpView> view;

  public Provider<UseHelpModel> useHelpModel;

  public RepositoryProvider repositoryProvider;

  public Provider<UseHelpPresenter> useHelpPresenter;

  public UseHelpActivityComponent(UseHelpActivityComponentBuilder builder) {

    initialize(builder);
  }

  public static UseHelpComponent.Builder builder() {
    return new UseHelpActivityComponentBuilder();
  }

  /**
   * The repository adapter must exist before the model factory receives it, and the model provider
   * before the presenter factory does; otherwise they would capture null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final UseHelpActivityComponentBuilder builder) {

    this.repositoryProvider =
        new RepositoryProvider(builder.appComponent);
    this.useHelpModel = DoubleCheck.provider(UseHelpModelFactory.create(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    // The model provider is passed as a raw Provider, and the unchecked warning is suppressed on
    // this method.
    this.useHelpPresenter =
        DoubleCheck.provider(UseHelpPresenterFactory.create((Provider) useHelpModel, view));
  }

  /**
   * DoubleCheck makes only the first get() create a presenter; every later injection through this
   * component reuses it.
   */
  public final UseHelpActivity injectActivity(UseHelpActivity instance) {
    AppInjector.inject(instance, useHelpPresenter.get());
    return instance;
  }

  @Override
  public void inject(UseHelpActivity activity) {
    injectActivity(activity);
  }

  /**
   * Setters throw NullPointerException immediately on null and return the builder. build throws
   * IllegalStateException naming AppComponent or UseHelpView when either was never supplied.
   */
  public static final class UseHelpActivityComponentBuilder
      implements UseHelpComponent.Builder {
    public AppComponent appComponent;

    public UseHelpView view;

    public UseHelpActivityComponentBuilder() {}

    @Override
    public UseHelpActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UseHelpActivityComponentBuilder useHelpView(UseHelpView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UseHelpComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(UseHelpView.class.getCanonicalName() + " must be set");
      }
      return new UseHelpActivityComponent(this);
    }
  }

  /**
   * Asks the AppComponent for the repository manager on each get(), with nothing cached here; a
   * null result becomes a NullPointerException with the message shown.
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
}
