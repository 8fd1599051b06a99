package com.app.main.di.component;

import app.zalratec.contract.VisitorModel;
import app.zalratec.contract.VisitorView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.RenterAndVisitorModel;
import com.jalderia.zalratec.mvp.presenter.RenterAndVisitorPresenter;
import com.jalderia.zalratec.mvp.ui.activity.authorization.RenterAndVisitorActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the renter and visitor screen: RenterAndVisitorModel and RenterAndVisitorPresenter with the
 * screen as its VisitorView.
 */
public final class DaggerVisitorComponent implements VisitorComponent {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<RenterAndVisitorModel> renterAndVisitorModel;

  public Provider<VisitorView> view;

  public Provider<RenterAndVisitorPresenter> renterAndVisitorPresenter;

  public DaggerVisitorComponent(Builder builder) {
    initialize(builder);
  }

  public static VisitorComponent.Builder builder() {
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
    this.renterAndVisitorModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.renterAndVisitorPresenter = DoubleCheck.provider(new PresenterFactory((Provider) renterAndVisitorModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final RenterAndVisitorActivity injectRenterAndVisitorActivity(RenterAndVisitorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, renterAndVisitorPresenter.get());
    return instance;
  }

  @Override
  public void inject(RenterAndVisitorActivity renterAndVisitorActivity) {
    injectRenterAndVisitorActivity(renterAndVisitorActivity);
  }

  public static final class Builder implements VisitorComponent.Builder {
    public AppComponent appComponent;

    public VisitorView view;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(VisitorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    @Override
    public VisitorComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(VisitorView.class.getCanonicalName() + " must be set");
      }
      return new DaggerVisitorComponent(this);
    }
  }

  /**
   * A new RenterAndVisitorModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<RenterAndVisitorModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RenterAndVisitorModel get() {
      RenterAndVisitorModel instance = new RenterAndVisitorModel(repositoryProvider.get());
      return instance;
    }
  }

  /**
   * A new RenterAndVisitorPresenter on each get(), from the model and the view; its members are set
   * right after the constructor.
   */
  public static final class PresenterFactory implements Factory<RenterAndVisitorPresenter> {
    public final Provider<VisitorModel> modelProvider;

    public final Provider<VisitorView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public PresenterFactory(Provider<VisitorModel> modelProvider,
        Provider<VisitorView> viewProvider,
        Provider<RxErrorHandler> rxErrorHandlerProvider) {
      this.modelProvider = modelProvider;
      this.viewProvider = viewProvider;
      this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    @Override
    public RenterAndVisitorPresenter get() {
      RenterAndVisitorPresenter instance = new RenterAndVisitorPresenter(modelProvider.get(), viewProvider.get());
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
