/*
 * Supplies RoomPersonActivity with a RoomPersonPresenter built from an AppComponent and a
 * caller-given RoomPeopleView. Only two services come from the app component, the repository
 * manager and the RxErrorHandler. The model is built from the repository manager alone, and the
 * presenter from the model, view and error handler. The Builder checks the inputs, initialize
 * links the providers once in the constructor, and inject fetches the presenter. DoubleCheck
 * caches the model and presenter per component instance.
 */
package app.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalderia.common.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import app.di.model.RoomPersonModule;
import app.di.presenter.RoomPersonPresenterModule;
import app.zalratec.contract.RoomPeopleView;

import com.jalderia.zalratec.mvp.model.RoomPersonModel;
import com.jalderia.zalratec.mvp.presenter.RoomPersonPresenter;
import com.jalderia.zalratec.mvp.ui.activity.mine.RoomPersonActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for {@link RoomPersonActivity} from the app component and injects it.
 */
public final class RoomPersonComponentImpl implements RoomPersonComponent {

    public RxErrorHandlerProvider rxErrorHandlerProvider;

    public Provider<RoomPeopleView> roomPersonViewProvider;

    public Provider<RoomPersonModel> roomPersonModelProvider;

    public AppManagerProvider appManagerProvider;

    /**
     * Returns the same presenter on every get() after the first, so all activities injected by
     * this component share it.
     */
    public Provider<RoomPersonPresenter> roomPersonPresenterProvider;

    public RoomPersonComponentImpl(Builder builder) {

        initialize(builder);
    }

    /**
     * Both appComponent and roomPersonView must be set on the returned Builder before build().
     */
    public static RoomPersonComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RoomPersonActivity activity) {
        injectRoomPersonActivity(activity);
    }

    /**
     * Gets the presenter, creating it on the first call, hands it to
     * BaseActivity_MembersInjector.injectMPresenter and returns the activity.
     */
    public final RoomPersonActivity injectRoomPersonActivity(RoomPersonActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, roomPersonPresenterProvider.get());
        return instance;
    }

    /**
     * Each provider is assigned before the factory that uses it, because reordering would hand
     * null to RoomPersonModule or RoomPersonPresenterModule.
     */
    public final void initialize(final Builder builder) {

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.roomPersonModelProvider =
                DoubleCheck.provider(RoomPersonModule.provideModel(appManagerProvider));
        this.roomPersonViewProvider = InstanceFactory.create(builder.roomPersonView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.roomPersonPresenterProvider =
                DoubleCheck.provider(
                        RoomPersonPresenterModule.providePresenter(
                                roomPersonModelProvider, roomPersonViewProvider, rxErrorHandlerProvider));
    }

    /**
     * Setters reject null immediately; build() rejects any input whose setter was never called.
     */
    public static final class Builder implements RoomPersonComponent.Builder {
        public AppComponent appComponent;

        public RoomPeopleView roomPersonView;

        public Builder() {
        }

        @Override
        public RoomPersonComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Example: builder().appComponent(c).build() throws with
            // "app.zalratec.contract.RoomPeopleView must be set".
            if (roomPersonView == null) {
                throw new IllegalStateException(RoomPeopleView.class.getCanonicalName() + " must be set");
            }
            return new RoomPersonComponentImpl(this);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder roomPersonView(RoomPeopleView view) {
            this.roomPersonView = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Asks the app component on each get(), without caching, and turns a null result into a
     * NullPointerException with the shown message.
     */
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
