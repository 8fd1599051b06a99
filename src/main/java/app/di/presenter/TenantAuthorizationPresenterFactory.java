package app.di.presenter;

import app.zalratec.contract.FamilyApi;
import app.zalratec.contract.HouseholdView;

import com.jalderia.zalratec.mvp.presenter.TenantAuthorizationPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new TenantAuthorizationPresenter on every get(), reading the three stored sources only
 * at that moment.
 */
public final class TenantAuthorizationPresenterFactory
  implements b_2<TenantAuthorizationPresenter>
{
  public final a_2<FamilyApi> model;
  public final a_2<HouseholdView> view;
  public final a_2<RxErrorHandler> errorHandler;

  public TenantAuthorizationPresenterFactory(a_2<FamilyApi> modelProvider, a_2<HouseholdView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
  }

  public static TenantAuthorizationPresenterFactory create(a_2<FamilyApi> modelProvider, a_2<HouseholdView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    return new TenantAuthorizationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Reads each source once, in the order model, view, error handler.
   */
  public static TenantAuthorizationPresenter provideInstance(a_2<FamilyApi> modelProvider, a_2<HouseholdView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    // The error handler is assigned after construction, so the constructor cannot rely on it.
    TenantAuthorizationPresenter presenter = new TenantAuthorizationPresenter(modelProvider.get(), viewProvider.get());
    TenantAuthorizationPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public TenantAuthorizationPresenter get() {
    // Nothing is cached, so each call returns its own instance.
    return provideInstance(this.model, this.view, this.errorHandler);
  }
}
