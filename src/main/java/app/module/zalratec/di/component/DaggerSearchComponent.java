package app.module.zalratec.di.component;

import app.zalratec.contract.BuildingQueryModel;
import app.zalratec.contract.BuildingQueryView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.SearchModel;
import com.jalderia.zalratec.mvp.presenter.SearchPresenter;
import com.jalderia.zalratec.mvp.ui.activity.search.SearchActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the building search screen: SearchModel and SearchPresenter with the screen as its view.
 */
public final class DaggerSearchComponent implements SearchComponent {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<SearchModel> searchModel;

  public Provider<BuildingQueryView> view;

  public Provider<SearchPresenter> searchPresenter;

  public DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static SearchComponent.Builder builder() {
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
    this.searchModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.searchPresenter = DoubleCheck.provider(new PresenterFactory((Provider) searchModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenter.get());
    return instance;
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  public static final class Builder implements SearchComponent.Builder {
    public AppComponent appComponent;

    public BuildingQueryView view;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(BuildingQueryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    @Override
    public SearchComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(BuildingQueryView.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }
  }

  /**
   * A new SearchModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<SearchModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchModel get() {
      SearchModel instance = new SearchModel(repositoryProvider.get());
      return instance;
    }
  }

  /**
   * A new SearchPresenter on each get(), from the model and the view; its members are set
   * right after the constructor.
   */
  public static final class PresenterFactory implements Factory<SearchPresenter> {
    public final Provider<BuildingQueryModel> modelProvider;

    public final Provider<BuildingQueryView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public PresenterFactory(Provider<BuildingQueryModel> modelProvider,
        Provider<BuildingQueryView> viewProvider,
        Provider<RxErrorHandler> rxErrorHandlerProvider) {
      this.modelProvider = modelProvider;
      this.viewProvider = viewProvider;
      this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    @Override
    public SearchPresenter get() {
      SearchPresenter instance = new SearchPresenter(modelProvider.get(), viewProvider.get());
      instance.mErrorHandler = rxErrorHandlerProvider.get();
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
