package app.core.doorban.di.component;

import app.zalratec.contract.ApplyKeyListView;
import app.zalratec.contract.PlainCommunityApi;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.ApplyKeyModel;
import com.jalderia.zalratec.mvp.presenter.ApplyKeyPresenter;
import com.jalderia.zalratec.mvp.ui.activity.applykey.ApplyKeyActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the apply-for-a-key screen: ApplyKeyModel and ApplyKeyPresenter with the screen as the view.
 */
public final class DaggerApplyKeyComponent {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<ApplyKeyModel> applyKeyModel;

  public Provider<ApplyKeyListView> view;

  public Provider<ApplyKeyPresenter> applyKeyPresenter;

  public DaggerApplyKeyComponent(Builder builder) {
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
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applyKeyModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.applyKeyPresenter = DoubleCheck.provider(new PresenterFactory((Provider) applyKeyModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final ApplyKeyActivity injectApplyKeyActivity(ApplyKeyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, applyKeyPresenter.get());
    return instance;
  }

  public void inject(ApplyKeyActivity applyKeyActivity) {
    injectApplyKeyActivity(applyKeyActivity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public ApplyKeyListView view;

    public Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ApplyKeyListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    public DaggerApplyKeyComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ApplyKeyListView.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyKeyComponent(this);
    }
  }

  /**
   * A new ApplyKeyModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<ApplyKeyModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ApplyKeyModel get() {
      ApplyKeyModel instance = new ApplyKeyModel(repositoryProvider.get());
      return instance;
    }
  }

  /**
   * A new ApplyKeyPresenter on each get(), from the model and the view; its members are set
   * right after the constructor.
   */
  public static final class PresenterFactory implements Factory<ApplyKeyPresenter> {
    public final Provider<PlainCommunityApi> modelProvider;

    public final Provider<ApplyKeyListView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public PresenterFactory(Provider<PlainCommunityApi> modelProvider,
        Provider<ApplyKeyListView> viewProvider,
        Provider<RxErrorHandler> rxErrorHandlerProvider) {
      this.modelProvider = modelProvider;
      this.viewProvider = viewProvider;
      this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    @Override
    public ApplyKeyPresenter get() {
      ApplyKeyPresenter instance = new ApplyKeyPresenter(modelProvider.get(), viewProvider.get());
      instance.errorHandler = rxErrorHandlerProvider.get();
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
