package app.core.doorban.di.component;

import app.di.presenter.ApplyKeyInfoFillInPresenterFactory;
import app.zalratec.contract.StringListView2;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.ApplyKeyInfoFillInModel;
import com.jalderia.zalratec.mvp.presenter.ApplyKeyInfoFillInPresenter;
import com.jalderia.zalratec.mvp.ui.activity.applykey.ApplyKeyInfoFillInActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the key application form: its model and presenter with the screen as the view.
 */
public final class DaggerApplyKeyInfoFillInComponent {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<ApplyKeyInfoFillInModel> applyKeyInfoFillInModel;

  public Provider<StringListView2> view;

  public Provider<ApplyKeyInfoFillInPresenter> applyKeyInfoFillInPresenter;

  public DaggerApplyKeyInfoFillInComponent(Builder builder) {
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
    this.applyKeyInfoFillInModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.applyKeyInfoFillInPresenter =
        DoubleCheck.provider(ApplyKeyInfoFillInPresenterFactory.create((Provider) applyKeyInfoFillInModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final ApplyKeyInfoFillInActivity injectApplyKeyInfoFillInActivity(ApplyKeyInfoFillInActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, applyKeyInfoFillInPresenter.get());
    return instance;
  }

  public void inject(ApplyKeyInfoFillInActivity applyKeyInfoFillInActivity) {
    injectApplyKeyInfoFillInActivity(applyKeyInfoFillInActivity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public StringListView2 view;

    public Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(StringListView2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    public DaggerApplyKeyInfoFillInComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StringListView2.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyKeyInfoFillInComponent(this);
    }
  }

  /**
   * A new ApplyKeyInfoFillInModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<ApplyKeyInfoFillInModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ApplyKeyInfoFillInModel get() {
      ApplyKeyInfoFillInModel instance = new ApplyKeyInfoFillInModel(repositoryProvider.get());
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
