package app.core.doorban.di.component;

import app.zalratec.contract.VisitorInvitationApi;
import app.zalratec.contract.VisitorListView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.VisitorsInvitationModel;
import com.jalderia.zalratec.mvp.presenter.VisitorsInvitationPresenter;
import com.jalderia.zalratec.mvp.ui.activity.VisitorsInvitationActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the visitor invitation screen: its model and presenter with the screen as the VisitorListView.
 */
public final class DaggerVisitorsInvitationComponent {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<VisitorsInvitationModel> visitorsInvitationModel;

  public Provider<VisitorListView> view;

  public Provider<VisitorsInvitationPresenter> visitorsInvitationPresenter;

  public DaggerVisitorsInvitationComponent(Builder builder) {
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
    this.visitorsInvitationModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.visitorsInvitationPresenter = DoubleCheck.provider(new PresenterFactory((Provider) visitorsInvitationModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final VisitorsInvitationActivity injectVisitorsInvitationActivity(VisitorsInvitationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, visitorsInvitationPresenter.get());
    return instance;
  }

  public void inject(VisitorsInvitationActivity visitorsInvitationActivity) {
    injectVisitorsInvitationActivity(visitorsInvitationActivity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public VisitorListView view;

    public Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(VisitorListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    public DaggerVisitorsInvitationComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(VisitorListView.class.getCanonicalName() + " must be set");
      }
      return new DaggerVisitorsInvitationComponent(this);
    }
  }

  /**
   * A new VisitorsInvitationModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<VisitorsInvitationModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public VisitorsInvitationModel get() {
      VisitorsInvitationModel instance = new VisitorsInvitationModel(repositoryProvider.get());
      return instance;
    }
  }

  /**
   * A new VisitorsInvitationPresenter on each get(), from the model and the view; its members are set
   * right after the constructor.
   */
  public static final class PresenterFactory implements Factory<VisitorsInvitationPresenter> {
    public final Provider<VisitorInvitationApi> modelProvider;

    public final Provider<VisitorListView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public PresenterFactory(Provider<VisitorInvitationApi> modelProvider,
        Provider<VisitorListView> viewProvider,
        Provider<RxErrorHandler> rxErrorHandlerProvider) {
      this.modelProvider = modelProvider;
      this.viewProvider = viewProvider;
      this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    @Override
    public VisitorsInvitationPresenter get() {
      VisitorsInvitationPresenter instance = new VisitorsInvitationPresenter(modelProvider.get(), viewProvider.get());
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
