package app.module.zalratec.di.component;

import android.app.Application;

import app.zalratec.contract.ConfigModel;
import app.zalratec.contract.PlaceholderView;
import com.google.gson.Gson;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.HistoryParkingRecordingDetailActivityModel;
import com.jalderia.zalratec.mvp.presenter.HistoryParkingRecordingDetailActivityPresenter;
import com.jalderia.zalratec.mvp.ui.activity.smartparking.HistoryParkingRecordingDetailActivityActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the parking record detail screen: its model and presenter with the screen as the view.
 */
public final class DaggerPlaceholderComponent implements PlaceholderComponent {
  public RepositoryProvider repositoryProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<HistoryParkingRecordingDetailActivityModel> historyParkingRecordingDetailActivityModel;

  public Provider<PlaceholderView> view;

  public Provider<HistoryParkingRecordingDetailActivityPresenter> historyParkingRecordingDetailActivityPresenter;

  public DaggerPlaceholderComponent(Builder builder) {
    initialize(builder);
  }

  public static PlaceholderComponent.Builder builder() {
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
    this.historyParkingRecordingDetailActivityModel = DoubleCheck.provider(new ModelFactory(repositoryProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(builder.view);
    this.historyParkingRecordingDetailActivityPresenter = DoubleCheck.provider(new PresenterFactory((Provider) historyParkingRecordingDetailActivityModel, view, rxErrorHandlerProvider, applicationProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final HistoryParkingRecordingDetailActivityActivity injectHistoryParkingRecordingDetailActivityActivity(HistoryParkingRecordingDetailActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, historyParkingRecordingDetailActivityPresenter.get());
    return instance;
  }

  @Override
  public void inject(HistoryParkingRecordingDetailActivityActivity historyParkingRecordingDetailActivityActivity) {
    injectHistoryParkingRecordingDetailActivityActivity(historyParkingRecordingDetailActivityActivity);
  }

  public static final class Builder implements PlaceholderComponent.Builder {
    public AppComponent appComponent;

    public PlaceholderView view;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PlaceholderView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    @Override
    public PlaceholderComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PlaceholderView.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlaceholderComponent(this);
    }
  }

  /**
   * A new HistoryParkingRecordingDetailActivityModel on each get(): the repository manager goes to the constructor, Gson and
   * the application to its fields.
   */
  public static final class ModelFactory implements Factory<HistoryParkingRecordingDetailActivityModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
      this.repositoryProvider = repositoryProvider;
      this.gsonProvider = gsonProvider;
      this.applicationProvider = applicationProvider;
    }

    @Override
    public HistoryParkingRecordingDetailActivityModel get() {
      HistoryParkingRecordingDetailActivityModel instance = new HistoryParkingRecordingDetailActivityModel(repositoryProvider.get());
      instance.gson = gsonProvider.get();
      instance.application = applicationProvider.get();
      return instance;
    }
  }

  /**
   * A new HistoryParkingRecordingDetailActivityPresenter on each get(), from the model and the view; its members are set
   * right after the constructor.
   */
  public static final class PresenterFactory implements Factory<HistoryParkingRecordingDetailActivityPresenter> {
    public final Provider<ConfigModel> modelProvider;

    public final Provider<PlaceholderView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public PresenterFactory(Provider<ConfigModel> modelProvider,
        Provider<PlaceholderView> viewProvider,
        Provider<RxErrorHandler> rxErrorHandlerProvider,
        Provider<Application> applicationProvider) {
      this.modelProvider = modelProvider;
      this.viewProvider = viewProvider;
      this.rxErrorHandlerProvider = rxErrorHandlerProvider;
      this.applicationProvider = applicationProvider;
    }

    @Override
    public HistoryParkingRecordingDetailActivityPresenter get() {
      HistoryParkingRecordingDetailActivityPresenter instance = new HistoryParkingRecordingDetailActivityPresenter(modelProvider.get(), viewProvider.get());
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
