/*
 * Wires a FeedbackRecordActivity to its presenter from an AppComponent and a StaffWorkOrderView
 * passed in through the nested builder. The builder checks both inputs. The constructor's
 * initialize call then turns them into a chain of providers. Small adapters read the repository
 * manager, Gson, Application and RxErrorHandler from the AppComponent and feed a cached model
 * provider. That provider, with the view, feeds a cached presenter provider. inject passes the
 * activity and that presenter to AppInjector, so every activity injected by one component instance
 * gets the same presenter.
 */
package app.di.component;

import android.app.Application;

import app.di.model.FeedbackRecordModelFactory;
import app.di.presenter.FeedbackRecordPresenterFactory;
import app.zalratec.contract.StaffWorkOrderView;
import app.framework.base.AppInjector;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.FeedbackRecordModel;
import com.jalderia.zalratec.mvp.presenter.FeedbackRecordPresenter;
import com.jalderia.zalratec.mvp.ui.activity.complaintsuggest.FeedbackRecordActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackRecordActivityComponent implements FeedbackRecordComponent {
  public RepositoryProvider repositoryProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public Provider<FeedbackRecordModel> feedbackRecordModel;

  public Provider<StaffWorkOrderView> view;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<FeedbackRecordPresenter> feedbackRecordPresenter;

  public FeedbackRecordActivityComponent(FeedbackRecordActivityComponentBuilder builder) {

    initialize(builder);
  }

  public static FeedbackRecordComponent.Builder builder() {
    return new FeedbackRecordActivityComponentBuilder();
  }

  /**
   * Adapters are assigned before the factories that take them, because each factory receives the
   * field's value at that moment; moving a factory line above its inputs would hand it null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final FeedbackRecordActivityComponentBuilder builder) {

    this.repositoryProvider =
        new RepositoryProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // DoubleCheck keeps the first model it gets and returns it on every later get(). The same
    // ApplicationProvider object is also given to the presenter factory below.
    this.feedbackRecordModel =
        DoubleCheck.provider(
            FeedbackRecordModelFactory.create(
                repositoryProvider, gsonProvider, applicationProvider));
    // Wraps the builder's already non-null view so it can be passed as a Provider; each get()
    // returns that same view object.
    this.view =
        InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    // The raw Provider cast passes the model provider without its generic type, which the method's
    // unchecked suppression covers.
    this.feedbackRecordPresenter =
        DoubleCheck.provider(
            FeedbackRecordPresenterFactory.create(
                (Provider) feedbackRecordModel, view, rxErrorHandlerProvider, applicationProvider));
  }

  /**
   * Only the first get() on the presenter provider creates a presenter through its factory; later
   * calls return that cached instance. The method returns the same activity it was given.
   */
  public final FeedbackRecordActivity injectActivity(FeedbackRecordActivity instance) {
    AppInjector.inject(instance, feedbackRecordPresenter.get());
    return instance;
  }

  @Override
  public void inject(FeedbackRecordActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each setter throws NullPointerException at once on null and returns the builder, so the calls
   * can be chained in either order. build throws IllegalStateException naming whichever type was
   * never set.
   */
  public static final class FeedbackRecordActivityComponentBuilder
      implements FeedbackRecordComponent.Builder {
    public AppComponent appComponent;

    public StaffWorkOrderView view;

    public FeedbackRecordActivityComponentBuilder() {}

    @Override
    public FeedbackRecordActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FeedbackRecordActivityComponentBuilder feedbackRecordView(StaffWorkOrderView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FeedbackRecordComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StaffWorkOrderView.class.getCanonicalName() + " must be set");
      }
      return new FeedbackRecordActivityComponent(this);
    }
  }

  /**
   * Asks the AppComponent for its repository manager on every get(), with no caching here. A null
   * answer becomes a NullPointerException carrying the message shown. The Gson, Application and
   * RxErrorHandler adapters below work the same way.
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
