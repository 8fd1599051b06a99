/*
 * Assembles a MessageNoticePresenter for MessageNoticeActivity from an AppComponent and a
 * caller-supplied EventSendLogView. The Builder validates both inputs, and the constructor calls
 * initialize once to link the providers into a chain that ends at the presenter. inject pulls the
 * presenter from that chain and stores it on the activity. The app-component wrappers fetch their
 * service anew on each get(). The model comes from MessageNoticeModule and the presenter from
 * MessageNoticePresenterModule, and both are cached by DoubleCheck, so one component instance
 * yields a single model and a single presenter.
 */
package app.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalderia.common.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import app.di.model.MessageNoticeModule;
import app.di.presenter.MessageNoticePresenterModule;
import app.zalratec.contract.EventSendLogView;

import com.jalderia.zalratec.mvp.model.MessageNoticeModel;
import com.jalderia.zalratec.mvp.presenter.MessageNoticePresenter;
import com.jalderia.zalratec.mvp.ui.activity.message.MessageNoticeActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for {@link MessageNoticeActivity} from the app component and injects it.
 */
public final class MessageNoticeComponentImpl implements MessageNoticeComponent {
    public RxErrorHandlerProvider rxErrorHandlerProvider;

    public Provider<EventSendLogView> messageNoticeViewProvider;

    public ApplicationProvider applicationProvider;

    public Provider<MessageNoticeModel> messageNoticeModelProvider;

    public AppManagerProvider appManagerProvider;

    public GsonProvider gsonProvider;

    /**
     * After its first get() this provider keeps returning the same presenter, so reusing one
     * component for several activities shares that presenter between them.
     */
    public Provider<MessageNoticePresenter> messageNoticePresenterProvider;

    /**
     * Trusts the builder's fields as they are; null checks happen only in build().
     */
    public MessageNoticeComponentImpl(Builder builder) {

        initialize(builder);
    }

    /**
     * Starts with nothing set; call appComponent and messageNoticeView before build(), or build()
     * throws IllegalStateException.
     */
    public static MessageNoticeComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MessageNoticeActivity activity) {
        injectMessageNoticeActivity(activity);
    }

    /**
     * Gets the presenter, creating it on the first call, and gives it to
     * BaseActivity_MembersInjector.injectMPresenter before returning the activity it received.
     */
    public final MessageNoticeActivity injectMessageNoticeActivity(MessageNoticeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, messageNoticePresenterProvider.get());
        return instance;
    }

    /**
     * The order matters: the repository-manager, Gson and Application wrappers must exist before
     * the model is wired, and the model, view and error-handler providers must exist before the
     * presenter. Moving a line above one it depends on would pass a null provider.
     */
    public final void initialize(final Builder builder) {

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.messageNoticeModelProvider =
                DoubleCheck.provider(
                        MessageNoticeModule.provideModel(
                                appManagerProvider, gsonProvider, applicationProvider));
        // Turns the already-checked view into a Provider that always returns that object.
        this.messageNoticeViewProvider = InstanceFactory.create(builder.messageNoticeView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.messageNoticePresenterProvider =
                DoubleCheck.provider(
                        MessageNoticePresenterModule.providePresenter(
                                messageNoticeModelProvider,
                                messageNoticeViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider));

    }

    /**
     * Setters fail fast with NullPointerException on null, and build() checks that both were
     * called.
     */
    public static final class Builder implements MessageNoticeComponent.Builder {
        public AppComponent appComponent;

        public EventSendLogView messageNoticeView;

        public Builder() {
        }

        @Override
        public MessageNoticeComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Example: builder().appComponent(c).build() stops here with
            // "app.zalratec.contract.EventSendLogView must be set".
            if (messageNoticeView == null) {
                throw new IllegalStateException(EventSendLogView.class.getCanonicalName() + " must be set");
            }
            return new MessageNoticeComponentImpl(this);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder messageNoticeView(EventSendLogView view) {
            this.messageNoticeView = Preconditions.checkNotNull(view);
            return this;
        }


    }

    /**
     * These wrappers do no caching of their own: every get() calls the matching app-component
     * method and throws NullPointerException with the shown message if it returns null.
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
