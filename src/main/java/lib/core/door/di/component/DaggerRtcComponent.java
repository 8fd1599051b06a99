package lib.core.door.di.component;

import app.di.presenter.RtcChatVideoPresenterFactory;
import app.zalratec.contract.DoorControlView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.zalratec.mvp.model.RtcChatVideoModel;
import com.jalderia.zalratec.mvp.presenter.RtcChatVideoPresenter;
import com.jalderia.zalratec.mvp.ui.activity.rtc.RtcChatVideoActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph of the video call screen: RtcChatVideoModel and RtcChatVideoPresenter with the screen as its
 * DoorControlView.
 */
public final class DaggerRtcComponent {
  public RepositoryProvider repositoryProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<RtcChatVideoModel> rtcChatVideoModel;

  public Provider<DoorControlView> view;

  public Provider<RtcChatVideoPresenter> rtcChatVideoPresenter;

  public DaggerRtcComponent(Builder builder) {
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
    this.rtcChatVideoModel = DoubleCheck.provider(new ModelFactory(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.rtcChatVideoPresenter =
        DoubleCheck.provider(RtcChatVideoPresenterFactory.create((Provider) rtcChatVideoModel, view, rxErrorHandlerProvider));
  }

  /**
   * Every call on this component hands the screen the same presenter. Returns the argument.
   */
  public final RtcChatVideoActivity injectRtcChatVideoActivity(RtcChatVideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, rtcChatVideoPresenter.get());
    return instance;
  }

  public void inject(RtcChatVideoActivity rtcChatVideoActivity) {
    injectRtcChatVideoActivity(rtcChatVideoActivity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public DoorControlView view;

    public Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activityModule(DoorControlView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when appComponent or the view was never set.
     */
    public DaggerRtcComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(DoorControlView.class.getCanonicalName() + " must be set");
      }
      return new DaggerRtcComponent(this);
    }
  }

  /**
   * A new RtcChatVideoModel on each get(), from the repository manager.
   */
  public static final class ModelFactory implements Factory<RtcChatVideoModel> {
    public final Provider<RepositoryManager> repositoryProvider;

    public ModelFactory(Provider<RepositoryManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RtcChatVideoModel get() {
      RtcChatVideoModel instance = new RtcChatVideoModel(repositoryProvider.get());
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
