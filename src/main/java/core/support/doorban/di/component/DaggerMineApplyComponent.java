package core.support.doorban.di.component;

import app.di.presenter.MineApplyPresenterFactory;
import app.zalratec.contract.MyApplyView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.MineApplyModel;
import com.jalderia.zalratec.mvp.presenter.MineApplyPresenter;
import com.jalderia.zalratec.mvp.ui.activity.mine.MineApplyActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the my-applications screen: MineApplyModel and MineApplyPresenter with the screen as its
 * MyApplyView.
 */
public final class DaggerMineApplyComponent implements MineApplyComponent {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<MineApplyModel> mineApplyModel;

  public Provider<MyApplyView> view;

  public Provider<MineApplyPresenter> mineApplyPresenter;

  public DaggerMineApplyComponent(Builder builder) {
    initialize(builder);
  }

  public static MineApplyComponent.Builder builder() {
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
    this.mineApplyModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.mineApplyPresenter =
        DoubleCheck.provider(MineApplyPresenterFactory.create((Provider) mineApplyModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final MineApplyActivity injectMineApplyActivity(MineApplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mineApplyPresenter.get());
    return instance;
  }

  @Override
  public void inject(MineApplyActivity mineApplyActivity) {
    injectMineApplyActivity(mineApplyActivity);
  }

  public static final class Builder implements MineApplyComponent.Builder {
    public AppComponent appComponent;

    public MyApplyView view;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MyApplyView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    @Override
    public MineApplyComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyApplyView.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineApplyComponent(this);
    }
  }

  /**
   * A new MineApplyModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<MineApplyModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MineApplyModel get() {
      MineApplyModel instance = new MineApplyModel(repositoryProvider.get());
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
