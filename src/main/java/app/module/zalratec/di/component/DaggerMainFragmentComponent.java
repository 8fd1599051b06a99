package app.module.zalratec.di.component;

import app.di.component.MainFragmentComponent;
import app.di.presenter.MainFragmentPresenterFactory;
import app.framework.base.AppInjector;
import app.zalratec.contract.SpareView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.MainFragmentModel;
import com.jalderia.zalratec.mvp.presenter.MainFragmentPresenter;
import com.jalderia.zalratec.mvp.ui.fragment.MainFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of MainFragment: MainFragmentModel and MainFragmentPresenter with the fragment as its SpareView.
 */
public final class DaggerMainFragmentComponent implements MainFragmentComponent {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<MainFragmentModel> mainFragmentModel;

  public Provider<SpareView> view;

  public Provider<MainFragmentPresenter> mainFragmentPresenter;

  public DaggerMainFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static MainFragmentComponent.Builder builder() {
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
    this.mainFragmentModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.mainFragmentPresenter =
        DoubleCheck.provider(MainFragmentPresenterFactory.create((Provider) mainFragmentModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final MainFragment injectMainFragment(MainFragment instance) {
    AppInjector.inject(instance, mainFragmentPresenter.get());
    return instance;
  }

  @Override
  public void inject(MainFragment mainFragment) {
    injectMainFragment(mainFragment);
  }

  public static final class Builder implements MainFragmentComponent.Builder {
    public AppComponent appComponent;

    public SpareView view;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SpareView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    @Override
    public MainFragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SpareView.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainFragmentComponent(this);
    }
  }

  /**
   * A new MainFragmentModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<MainFragmentModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MainFragmentModel get() {
      MainFragmentModel instance = new MainFragmentModel(repositoryProvider.get());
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
