/*
 * Builds a MessageNoticeDetailPresenter for MessageNoticeDetailActivity from services in an
 * AppComponent and an EventSendListView that the caller supplies. The Builder rejects missing or
 * null inputs. initialize then chains the app-component wrappers into a model from
 * MessageNoticeDetailModule and a presenter from MessageNoticeDetailPresenterFactory. inject reads
 * the presenter from that chain and gives it to the activity. Because the model and presenter
 * providers are wrapped in DoubleCheck, a component instance creates each of them once and returns
 * the cached one afterwards, while the nested wrappers query the app component on every call.
 */
package app.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalderia.common.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import app.di.model.MessageNoticeDetailModule;
import app.di.presenter.MessageNoticeDetailPresenterFactory;
import app.zalratec.contract.EventSendListView;

import com.jalderia.zalratec.mvp.model.MessageNoticeDetailModel;
import com.jalderia.zalratec.mvp.presenter.MessageNoticeDetailPresenter;
import com.jalderia.zalratec.mvp.ui.activity.message.MessageNoticeDetailActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for {@link MessageNoticeDetailActivity} from the app component and injects it.
 */
public final class MessageNoticeDetailComponentImpl implements MessageNoticeDetailComponent {
    public RxErrorHandlerProvider rxErrorHandlerProvider;

    public Provider<EventSendListView> messageNoticeDetailViewProvider;

    public ApplicationProvider applicationProvider;

    public Provider<MessageNoticeDetailModel> messageNoticeDetailModelProvider;

    public AppManagerProvider appManagerProvider;

    public GsonProvider gsonProvider;

    /**
     * Holds the single presenter for this component after its first get(); every inject through
     * this component receives that same object.
     */
    public Provider<MessageNoticeDetailPresenter> messageNoticeDetailPresenterProvider;

    /**
     * Uses the builder's fields unchecked; build() is the step that guarantees they are set.
     */
    public MessageNoticeDetailComponentImpl(Builder builder) {

        initialize(builder);
    }

    /**
     * The returned Builder needs appComponent and messageNoticeDetailView set, in any order,
     * before build() succeeds.
     */
    public static MessageNoticeDetailComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MessageNoticeDetailActivity activity) {
        injectMessageNoticeDetailActivity(activity);
    }

    /**
     * Calls get() on the presenter provider, which creates the presenter only the first time,
     * hands the result to BaseActivity_MembersInjector.injectMPresenter, and returns the same
     * activity.
     */
    public final MessageNoticeDetailActivity injectMessageNoticeDetailActivity(
            MessageNoticeDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, messageNoticeDetailPresenterProvider.get());
        return instance;
    }

    /**
     * Providers are created in dependency order so no factory is given a null provider:
     * app-component wrappers, then the model, then the view and error handler, then the presenter
     * built from all of them.
     */
    public final void initialize(final Builder builder) {

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.messageNoticeDetailModelProvider =
                DoubleCheck.provider(
                        MessageNoticeDetailModule.provideModel(
                                appManagerProvider, gsonProvider, applicationProvider));
        this.messageNoticeDetailViewProvider = InstanceFactory.create(builder.messageNoticeDetailView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // The model provider is passed as a raw Provider, so its type argument is not checked
        // against the factory's parameter at this call.
        this.messageNoticeDetailPresenterProvider =
                DoubleCheck.provider(
                        MessageNoticeDetailPresenterFactory.create(
                                (Provider) messageNoticeDetailModelProvider,
                                messageNoticeDetailViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider));
    }

    /**
     * Collects the two inputs; the setters throw NullPointerException on null, and build() throws
     * IllegalStateException for a setter never called.
     */
    public static final class Builder implements MessageNoticeDetailComponent.Builder {
        public AppComponent appComponent;

        public EventSendListView messageNoticeDetailView;

        public Builder() {
        }

        @Override
        public MessageNoticeDetailComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Example: calling build() after only appComponent(c) fails with
            // "app.zalratec.contract.EventSendListView must be set".
            if (messageNoticeDetailView == null) {
                throw new IllegalStateException(EventSendListView.class.getCanonicalName() + " must be set");
            }
            return new MessageNoticeDetailComponentImpl(this);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder messageNoticeDetailView(EventSendListView view) {
            this.messageNoticeDetailView = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Each wrapper keeps the app component and calls the matching method on every get(); a null
     * result throws NullPointerException with the shown message.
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
