/*
 * Builds a new TenantAuthorizationPresenter on each get() call. The FamilyApi and HouseholdView
 * values feed its constructor, and the error handler is then set through
 * TenantAuthorizationPresenterMembersInjector.injectErrorHandler, the same static method that
 * injector's injectMembers uses. The sources stay in final fields.
 */
package app.di.presenter;

import app.zalratec.contract.FamilyApi;
import app.zalratec.contract.HouseholdView;

import com.jalderia.zalratec.mvp.presenter.TenantAuthorizationPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TenantAuthorizationPresenterFactory
  implements Factory<TenantAuthorizationPresenter>
{
  public final Provider<FamilyApi> model;
  public final Provider<HouseholdView> view;
  public final Provider<RxErrorHandler> errorHandler;

  public TenantAuthorizationPresenterFactory(Provider<FamilyApi> modelProvider, Provider<HouseholdView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
  }

  public static TenantAuthorizationPresenterFactory create(Provider<FamilyApi> modelProvider, Provider<HouseholdView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    return new TenantAuthorizationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static TenantAuthorizationPresenter provideInstance(Provider<FamilyApi> modelProvider, Provider<HouseholdView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    // Model is fetched before view, as Java evaluates arguments left to right; the handler is
    // fetched and set only after the constructor has returned.
    TenantAuthorizationPresenter presenter = new TenantAuthorizationPresenter(modelProvider.get(), viewProvider.get());
    TenantAuthorizationPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public TenantAuthorizationPresenter get() {
    // Every call builds a separate presenter; it shares objects with others only if the sources
    // return the same ones.
    return provideInstance(this.model, this.view, this.errorHandler);
  }
}
