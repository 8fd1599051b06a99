package app.core.main.di.component;

import app.di.presenter.MainCommonPresenterFactory;
import app.zalratec.contract.OpenDoorView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.MainCommonModel;
import com.jalderia.zalratec.mvp.presenter.MainCommonPresenter;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the main screen: MainCommonModel and MainCommonPresenter with the screen as its OpenDoorView.
 */
public final class ActivityComponentFactory {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<MainCommonModel> mainCommonModel;

  public Provider<OpenDoorView> view;

  public Provider<MainCommonPresenter> mainCommonPresenter;

  public ActivityComponentFactory(Builder builder) {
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
    this.mainCommonModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.mainCommonPresenter =
        DoubleCheck.provider(MainCommonPresenterFactory.create((Provider) mainCommonModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final MainCommonActivity injectMainCommonActivity(MainCommonActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainCommonPresenter.get());
    return instance;
  }

  public void inject(MainCommonActivity mainCommonActivity) {
    injectMainCommonActivity(mainCommonActivity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public OpenDoorView view;

    public Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activity(OpenDoorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    public ActivityComponentFactory build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(OpenDoorView.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponentFactory(this);
    }
  }

  /**
   * A new MainCommonModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<MainCommonModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MainCommonModel get() {
      MainCommonModel instance = new MainCommonModel(repositoryProvider.get());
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
