package app.di.component;

import android.app.Application;

import app.zalratec.contract.OwnerPasswordModel;
import app.zalratec.contract.OwnerPasswordView;
import com.google.gson.Gson;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.DoorPasswordModel;
import com.jalderia.zalratec.mvp.presenter.DoorPasswordPresenter;
import com.jalderia.zalratec.mvp.ui.activity.mine.DoorPasswordActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the door password screen: DoorPasswordModel and DoorPasswordPresenter with the screen as the view.
 */
public final class DaggerDoorPasswordComponent {
  public RepositoryProvider repositoryProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<DoorPasswordModel> doorPasswordModel;

  public Provider<OwnerPasswordView> view;

  public Provider<DoorPasswordPresenter> doorPasswordPresenter;

  public DaggerDoorPasswordComponent(Builder builder) {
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
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.doorPasswordModel = DoubleCheck.provider(new ModelFactory(repositoryProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(builder.view);
    this.doorPasswordPresenter = DoubleCheck.provider(new PresenterFactory((Provider) doorPasswordModel, view, rxErrorHandlerProvider, applicationProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final DoorPasswordActivity injectDoorPasswordActivity(DoorPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, doorPasswordPresenter.get());
    return instance;
  }

  public void inject(DoorPasswordActivity doorPasswordActivity) {
    injectDoorPasswordActivity(doorPasswordActivity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public OwnerPasswordView view;

    public Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(OwnerPasswordView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    public DaggerDoorPasswordComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(OwnerPasswordView.class.getCanonicalName() + " must be set");
      }
      return new DaggerDoorPasswordComponent(this);
    }
  }

  /**
   * A new DoorPasswordModel on each get(): the repository manager goes to the constructor, Gson and
   * the application to its fields.
   */
  public static final class ModelFactory implements Factory<DoorPasswordModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
      this.repositoryProvider = repositoryProvider;
      this.gsonProvider = gsonProvider;
      this.applicationProvider = applicationProvider;
    }

    @Override
    public DoorPasswordModel get() {
      DoorPasswordModel instance = new DoorPasswordModel(repositoryProvider.get());
      instance.gson = gsonProvider.get();
      instance.application = applicationProvider.get();
      return instance;
    }
  }

  /**
   * A new DoorPasswordPresenter on each get(), from the model and the view; its members are set
   * right after the constructor.
   */
  public static final class PresenterFactory implements Factory<DoorPasswordPresenter> {
    public final Provider<OwnerPasswordModel> modelProvider;

    public final Provider<OwnerPasswordView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public PresenterFactory(Provider<OwnerPasswordModel> modelProvider,
        Provider<OwnerPasswordView> viewProvider,
        Provider<RxErrorHandler> rxErrorHandlerProvider,
        Provider<Application> applicationProvider) {
      this.modelProvider = modelProvider;
      this.viewProvider = viewProvider;
      this.rxErrorHandlerProvider = rxErrorHandlerProvider;
      this.applicationProvider = applicationProvider;
    }

    @Override
    public DoorPasswordPresenter get() {
      DoorPasswordPresenter instance = new DoorPasswordPresenter(modelProvider.get(), viewProvider.get());
      instance.errorHandler = rxErrorHandlerProvider.get();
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
}
