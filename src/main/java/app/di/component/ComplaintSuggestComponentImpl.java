/*
 * Wires a ComplaintSuggestPresenter for ComplaintSuggestActivity from services exposed by an
 * AppComponent and a StringListView supplied by the caller. A Builder collects and checks both
 * inputs. The constructor then runs initialize to chain the providers, and inject pulls the
 * presenter and hands it to the activity. The small nested providers read the repository manager,
 * Gson, Application and RxErrorHandler from the app component on every get(). The model and
 * presenter providers are wrapped in DoubleCheck, so each component instance creates at most one
 * model and one presenter and returns that same object afterwards.
 */
package app.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalderia.common.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import app.di.model.ComplaintSuggestModelFactory;
import app.di.presenter.ComplaintSuggestPresenterModule;
import app.zalratec.contract.StringListView;

import com.jalderia.zalratec.mvp.model.ComplaintSuggestModel;
import com.jalderia.zalratec.mvp.presenter.ComplaintSuggestPresenter;
import com.jalderia.zalratec.mvp.ui.activity.complaintsuggest.ComplaintSuggestActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for {@link ComplaintSuggestActivity} from the app component and injects it.
 */
public final class ComplaintSuggestComponentImpl implements ComplaintSuggestComponent {
    public RxErrorHandlerProvider rxErrorHandlerProvider;

    public Provider<StringListView> complaintSuggestViewProvider;

    public ApplicationProvider applicationProvider;

    public Provider<ComplaintSuggestModel> complaintSuggestModelProvider;

    public AppManagerProvider appManagerProvider;

    public GsonProvider gsonProvider;

    /**
     * DoubleCheck caches the presenter: the first get() creates it, and every later call returns
     * that same instance, including a second inject on another activity.
     */
    public Provider<ComplaintSuggestPresenter> complaintSuggestPresenterProvider;

    /**
     * Reads the builder's fields without checking them; build() is where missing inputs are
     * rejected.
     */
    public ComplaintSuggestComponentImpl(Builder builder) {

        initialize(builder);
    }

    /**
     * Returns an empty Builder; appComponent and complaintSuggestView must both be set, in either
     * order, before build().
     */
    public static ComplaintSuggestComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ComplaintSuggestActivity activity) {
        injectComplaintSuggestActivity(activity);
    }

    /**
     * Asks the cached presenter provider for its instance, which creates the presenter on the
     * first call, and passes it to BaseActivity_MembersInjector.injectMPresenter. The same
     * activity is returned.
     */
    public final ComplaintSuggestActivity injectComplaintSuggestActivity(ComplaintSuggestActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, complaintSuggestPresenterProvider.get());
        return instance;
    }

    /**
     * Assigns providers in dependency order, because each one must exist before it is handed to a
     * factory that needs it; otherwise that factory would receive null. The three app-component
     * wrappers come first, then the model, then the view and error handler, and last the presenter
     * that takes all of them.
     */
    public final void initialize(final Builder builder) {

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.complaintSuggestModelProvider =
                DoubleCheck.provider(
                        ComplaintSuggestModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));
        // Wraps the caller's view so it can be passed where a Provider is expected; get() returns
        // that same object.
        this.complaintSuggestViewProvider = InstanceFactory.create(builder.complaintSuggestView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.complaintSuggestPresenterProvider =
                DoubleCheck.provider(
                        ComplaintSuggestPresenterModule.providePresenter(
                                complaintSuggestModelProvider,
                                complaintSuggestViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider));
    }

    /**
     * Holds the inputs until build(). The setters reject null at once through
     * Preconditions.checkNotNull, so a field stays null only if its setter was never called.
     */
    public static final class Builder implements ComplaintSuggestComponent.Builder {
        public AppComponent appComponent;

        public StringListView complaintSuggestView;

        public Builder() {
        }

        @Override
        public ComplaintSuggestComponent build() {
            // Example: builder().complaintSuggestView(v).build() fails here with
            // "com.jalderia.common.di.component.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (complaintSuggestView == null) {
                throw new IllegalStateException(StringListView.class.getCanonicalName() + " must be set");
            }
            return new ComplaintSuggestComponentImpl(this);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder complaintSuggestView(StringListView view) {
            this.complaintSuggestView = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Each nested provider keeps the app component and asks it again on every get(), without
     * caching. A null answer throws NullPointerException with the given message instead of passing
     * into the model or presenter.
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
