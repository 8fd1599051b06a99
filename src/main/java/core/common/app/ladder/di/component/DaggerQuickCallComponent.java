package core.common.app.ladder.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.common.module.mvp.model.QrCodeCallLadderModel;
import com.jalderia.common.module.mvp.presenter.QrCodeCallLadderPresenter;
import com.jalderia.common.module.mvp.ui.activity.ladder.QrCodeCallLadderActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import elevator.call.contract.QuickCallModel;
import elevator.call.contract.QuickCallView;
import elevator.call.injection.QrCodeCallLadderModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the quick lift call screen: QrCodeCallLadderModel and QrCodeCallLadderPresenter with the
 * screen as its QuickCallView.
 */
public final class DaggerQuickCallComponent implements QuickCallComponent {
  public RepositoryProvider repositoryProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<QrCodeCallLadderModel> qrCodeCallLadderModel;

  public Provider<QuickCallView> view;

  public Provider<QrCodeCallLadderPresenter> qrCodeCallLadderPresenter;

  public DaggerQuickCallComponent(Builder builder) {
    initialize(builder);
  }

  public static QuickCallComponent.Builder builder() {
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
    this.qrCodeCallLadderModel = DoubleCheck.provider(QrCodeCallLadderModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(builder.view);
    this.qrCodeCallLadderPresenter = DoubleCheck.provider(new PresenterFactory((Provider) qrCodeCallLadderModel, view, rxErrorHandlerProvider, applicationProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final QrCodeCallLadderActivity injectQrCodeCallLadderActivity(QrCodeCallLadderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, qrCodeCallLadderPresenter.get());
    return instance;
  }

  @Override
  public void inject(QrCodeCallLadderActivity qrCodeCallLadderActivity) {
    injectQrCodeCallLadderActivity(qrCodeCallLadderActivity);
  }

  public static final class Builder implements QuickCallComponent.Builder {
    public AppComponent appComponent;

    public QuickCallView view;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(QuickCallView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    @Override
    public QuickCallComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(QuickCallView.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuickCallComponent(this);
    }
  }

  /**
   * A new QrCodeCallLadderPresenter on each get(), from the model and the view; its members are set
   * right after the constructor.
   */
  public static final class PresenterFactory implements Factory<QrCodeCallLadderPresenter> {
    public final Provider<QuickCallModel> modelProvider;

    public final Provider<QuickCallView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public PresenterFactory(Provider<QuickCallModel> modelProvider,
        Provider<QuickCallView> viewProvider,
        Provider<RxErrorHandler> rxErrorHandlerProvider,
        Provider<Application> applicationProvider) {
      this.modelProvider = modelProvider;
      this.viewProvider = viewProvider;
      this.rxErrorHandlerProvider = rxErrorHandlerProvider;
      this.applicationProvider = applicationProvider;
    }

    @Override
    public QrCodeCallLadderPresenter get() {
      QrCodeCallLadderPresenter instance = new QrCodeCallLadderPresenter(modelProvider.get(), viewProvider.get());
      instance.rxErrorHandler = rxErrorHandlerProvider.get();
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
