package lib.core.access.di.component;

import app.di.presenter.MineAuthorizationPresenterFactory;
import app.zalratec.contract.EmpowerCancelView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.MineAuthorizationModel;
import com.jalderia.zalratec.mvp.presenter.MineAuthorizationPresenter;
import com.jalderia.zalratec.mvp.ui.activity.authorization.MineAuthorizationActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the my-authorizations screen: MineAuthorizationModel and its presenter with the screen as the
 * EmpowerCancelView.
 */
public final class DaggerComponentFactory implements DoorbanComponent {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<MineAuthorizationModel> mineAuthorizationModel;

  public Provider<EmpowerCancelView> view;

  public Provider<MineAuthorizationPresenter> mineAuthorizationPresenter;

  public DaggerComponentFactory(Builder builder) {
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
    this.mineAuthorizationModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.mineAuthorizationPresenter =
        DoubleCheck.provider(MineAuthorizationPresenterFactory.create((Provider) mineAuthorizationModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final MineAuthorizationActivity injectMineAuthorizationActivity(MineAuthorizationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mineAuthorizationPresenter.get());
    return instance;
  }

  @Override
  public void inject(MineAuthorizationActivity mineAuthorizationActivity) {
    injectMineAuthorizationActivity(mineAuthorizationActivity);
  }

  public static final class Builder implements DoorbanComponent.Builder {
    public AppComponent appComponent;

    public EmpowerCancelView view;

    public Builder() {}

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(EmpowerCancelView view) {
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
        throw new IllegalStateException(EmpowerCancelView.class.getCanonicalName() + " must be set");
      }
      return new DaggerComponentFactory(this);
    }
  }

  /**
   * A new MineAuthorizationModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<MineAuthorizationModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MineAuthorizationModel get() {
      MineAuthorizationModel instance = new MineAuthorizationModel(repositoryProvider.get());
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
