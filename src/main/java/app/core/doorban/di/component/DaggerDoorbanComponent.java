package app.core.doorban.di.component;

import app.di.presenter.TenantAuthorizationPresenterFactory;
import app.zalratec.contract.HouseholdView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.TenantAuthorizationModel;
import com.jalderia.zalratec.mvp.presenter.TenantAuthorizationPresenter;
import com.jalderia.zalratec.mvp.ui.activity.TenantAuthorizationActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the tenant authorization screen: TenantAuthorizationModel and its presenter with the screen
 * as the HouseholdView.
 */
public final class DaggerDoorbanComponent implements DoorbanComponent {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<TenantAuthorizationModel> tenantAuthorizationModel;

  public Provider<HouseholdView> view;

  public Provider<TenantAuthorizationPresenter> tenantAuthorizationPresenter;

  public DaggerDoorbanComponent(Builder builder) {
    initialize(builder);
  }

  public static DoorbanComponent.Builder builder() {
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
    this.tenantAuthorizationModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.tenantAuthorizationPresenter =
        DoubleCheck.provider(TenantAuthorizationPresenterFactory.create((Provider) tenantAuthorizationModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final TenantAuthorizationActivity injectTenantAuthorizationActivity(TenantAuthorizationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, tenantAuthorizationPresenter.get());
    return instance;
  }

  @Override
  public void inject(TenantAuthorizationActivity tenantAuthorizationActivity) {
    injectTenantAuthorizationActivity(tenantAuthorizationActivity);
  }

  public static final class Builder implements DoorbanComponent.Builder {
    public AppComponent appComponent;

    public HouseholdView view;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(HouseholdView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    @Override
    public DoorbanComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(HouseholdView.class.getCanonicalName() + " must be set");
      }
      return new DaggerDoorbanComponent(this);
    }
  }

  /**
   * A new TenantAuthorizationModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<TenantAuthorizationModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TenantAuthorizationModel get() {
      TenantAuthorizationModel instance = new TenantAuthorizationModel(repositoryProvider.get());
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
