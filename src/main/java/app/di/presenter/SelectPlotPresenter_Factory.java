/*
 * Builds SelectPlotPresenter instances for dependency injection. get() delegates to
 * newSelectPlotPresenter. That method draws the model and repository from their providers as
 * constructor arguments, then sets the error handler and application through
 * SelectPlotPresenterMembersInjector. Each get() call creates a new presenter and calls get() on
 * each of the four providers once. create() is a static shortcut to the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.CityListView;
import app.zalratec.contract.ResidentialQueryApi;

import com.jalderia.zalratec.mvp.presenter.SelectPlotPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectPlotPresenter_Factory implements Factory<SelectPlotPresenter> {
    public final Provider<Application> applicationProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<ResidentialQueryApi> modelProvider;

    public final Provider<CityListView> repositoryProvider;

    /**
     * Parameters come in the order model, repository, error handler, application, which differs
     * from the field declaration order. Callers of this constructor and of create must follow the
     * parameter order.
     */
    public SelectPlotPresenter_Factory(Provider<ResidentialQueryApi> modelProvider, Provider<CityListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SelectPlotPresenter get() {
        // The providers themselves are passed on, so their values are resolved only now, when a
        // presenter is actually built.
        return newSelectPlotPresenter(this.modelProvider, this.repositoryProvider, this.errorHandlerProvider, this.applicationProvider);
    }

    public static SelectPlotPresenter_Factory create(Provider<ResidentialQueryApi> modelProvider, Provider<CityListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        return new SelectPlotPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
    }

    public static SelectPlotPresenter newSelectPlotPresenter(Provider<ResidentialQueryApi> modelProvider, Provider<CityListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        // The constructor must run first because the two field injections need an existing
        // instance to write into.
        SelectPlotPresenter selectPlotPresenter = new SelectPlotPresenter(modelProvider.get(), repositoryProvider.get());
        SelectPlotPresenterMembersInjector.injectErrorHandler(selectPlotPresenter, errorHandlerProvider.get());
        SelectPlotPresenterMembersInjector.injectApplication(selectPlotPresenter, applicationProvider.get());
        return selectPlotPresenter;
    }
}
