/*
 * Creates a RoomPersonInfoPresenter for RoomPersonInfoActivity out of AppComponent services and a
 * caller-supplied FaceView. The Builder checks both inputs before the constructor calls
 * initialize. initialize connects wrappers for the repository manager, Gson, Application and
 * RxErrorHandler to a model from RoomPersonInfoModule and a presenter from
 * RoomPersonInfoPresenterModule. inject takes the presenter from that chain and gives it to the
 * activity. The model and presenter providers are cached by DoubleCheck, so each exists once per
 * component instance, while the wrappers call the app component every time they are asked.
 */
package app.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalderia.common.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import app.di.model.RoomPersonInfoModule;
import app.di.presenter.RoomPersonInfoPresenterModule;
import app.zalratec.contract.FaceView;

import com.jalderia.zalratec.mvp.model.RoomPersonInfoModel;
import com.jalderia.zalratec.mvp.presenter.RoomPersonInfoPresenter;
import com.jalderia.zalratec.mvp.ui.activity.RoomPersonInfoActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for {@link RoomPersonInfoActivity} from the app component and injects it.
 */
public final class RoomPersonInfoComponentImpl implements RoomPersonInfoComponent {
    public RxErrorHandlerProvider rxErrorHandlerProvider;

    public Provider<FaceView> roomPersonInfoViewProvider;

    public ApplicationProvider applicationProvider;

    public Provider<RoomPersonInfoModel> roomPersonInfoModelProvider;

    public AppManagerProvider appManagerProvider;

    public GsonProvider gsonProvider;

    /**
     * Caches the presenter after the first get(); a second inject through this component receives
     * the same instance.
     */
    public Provider<RoomPersonInfoPresenter> roomPersonInfoPresenterProvider;

    /**
     * Does not check the builder's fields; build() ensures both are set before calling here.
     */
    public RoomPersonInfoComponentImpl(Builder builder) {

        initialize(builder);
    }

    /**
     * Set appComponent and roomPersonInfoView on the returned Builder, in any order, before
     * build().
     */
    public static RoomPersonInfoComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RoomPersonInfoActivity activity) {
        injectRoomPersonInfoActivity(activity);
    }

    /**
     * Pulls the presenter, creating it only on the first call, passes it to
     * BaseActivity_MembersInjector.injectMPresenter, and returns the given activity.
     */
    public final RoomPersonInfoActivity injectRoomPersonInfoActivity(RoomPersonInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, roomPersonInfoPresenterProvider.get());
        return instance;
    }

    /**
     * Order follows the dependencies: wrappers first, then the model that needs three of them,
     * then the view and error handler, then the presenter. Any earlier use of an unassigned field
     * would pass null into a factory.
     */
    public final void initialize(final Builder builder) {

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.roomPersonInfoModelProvider =
                DoubleCheck.provider(
                        RoomPersonInfoModule.provideModel(
                                appManagerProvider, gsonProvider, applicationProvider));
        this.roomPersonInfoViewProvider = InstanceFactory.create(builder.roomPersonInfoView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.roomPersonInfoPresenterProvider =
                DoubleCheck.provider(
                        RoomPersonInfoPresenterModule.providePresenter(
                                roomPersonInfoModelProvider,
                                roomPersonInfoViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider));
    }

    /**
     * Setters throw NullPointerException on null, so build() only has to catch setters that were
     * never called.
     */
    public static final class Builder implements RoomPersonInfoComponent.Builder {
        public AppComponent appComponent;

        public FaceView roomPersonInfoView;

        public Builder() {
        }

        @Override
        public RoomPersonInfoComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Example: after only appComponent(c), build() fails with
            // "app.zalratec.contract.FaceView must be set".
            if (roomPersonInfoView == null) {
                throw new IllegalStateException(FaceView.class.getCanonicalName() + " must be set");
            }
            return new RoomPersonInfoComponentImpl(this);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder roomPersonInfoView(FaceView view) {
            this.roomPersonInfoView = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Every get() calls the app component again, with no caching, and throws NullPointerException
     * with the shown message if the answer is null.
     */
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

    public static class AppManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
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
