package app.di.component;

import app.di.presenter.FamilyPersonPresenterFactory;
import app.zalratec.contract.FamilyPersonView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.FamilyPersonModel;
import com.jalderia.zalratec.mvp.presenter.FamilyPersonPresenter;
import com.jalderia.zalratec.mvp.ui.activity.authorization.FamilyPersonActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the family member screen: FamilyPersonModel and FamilyPersonPresenter with the screen as its
 * FamilyPersonView.
 */
public final class DaggerComponentFactory implements ActivityComponent {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<FamilyPersonModel> familyPersonModel;

  public Provider<FamilyPersonView> view;

  public Provider<FamilyPersonPresenter> familyPersonPresenter;

  public DaggerComponentFactory(Builder builder) {
    initialize(builder);
  }

  public static ActivityComponent.ComponentBuilder builder() {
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
    this.familyPersonModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.familyPersonPresenter =
        DoubleCheck.provider(FamilyPersonPresenterFactory.create((Provider) familyPersonModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final FamilyPersonActivity injectFamilyPersonActivity(FamilyPersonActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, familyPersonPresenter.get());
    return instance;
  }

  @Override
  public void inject(FamilyPersonActivity familyPersonActivity) {
    injectFamilyPersonActivity(familyPersonActivity);
  }

  public static final class Builder implements ActivityComponent.ComponentBuilder {
    public AppComponent appComponent;

    public FamilyPersonView view;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(FamilyPersonView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    @Override
    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FamilyPersonView.class.getCanonicalName() + " must be set");
      }
      return new DaggerComponentFactory(this);
    }
  }

  /**
   * A new FamilyPersonModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<FamilyPersonModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FamilyPersonModel get() {
      FamilyPersonModel instance = new FamilyPersonModel(repositoryProvider.get());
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
