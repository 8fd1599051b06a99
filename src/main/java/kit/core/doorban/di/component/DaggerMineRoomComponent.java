package kit.core.doorban.di.component;

import app.di.presenter.MineRoomPresenterFactory;
import app.zalratec.contract.RoomKeyTypeView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.MineRoomModel;
import com.jalderia.zalratec.mvp.presenter.MineRoomPresenter;
import com.jalderia.zalratec.mvp.ui.activity.mine.MineRoomActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the my-rooms screen: MineRoomModel and MineRoomPresenter with the screen as its RoomKeyTypeView.
 */
public final class DaggerMineRoomComponent {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<MineRoomModel> mineRoomModel;

  public Provider<RoomKeyTypeView> view;

  public Provider<MineRoomPresenter> mineRoomPresenter;

  public DaggerMineRoomComponent(Builder builder) {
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
    this.mineRoomModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.mineRoomPresenter =
        DoubleCheck.provider(MineRoomPresenterFactory.create((Provider) mineRoomModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final MineRoomActivity injectMineRoomActivity(MineRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mineRoomPresenter.get());
    return instance;
  }

  public void inject(MineRoomActivity mineRoomActivity) {
    injectMineRoomActivity(mineRoomActivity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public RoomKeyTypeView view;

    public Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(RoomKeyTypeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    public DaggerMineRoomComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RoomKeyTypeView.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineRoomComponent(this);
    }
  }

  /**
   * A new MineRoomModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<MineRoomModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MineRoomModel get() {
      MineRoomModel instance = new MineRoomModel(repositoryProvider.get());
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
