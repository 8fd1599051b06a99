package app.di.presenter;

import app.zalratec.contract.FamilyModel;
import app.zalratec.contract.FamilyPersonView;

import com.jalderia.zalratec.mvp.presenter.FamilyPersonPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new FamilyPersonPresenter on every get(), from the three stored sources.
 */
public final class FamilyPersonPresenterFactory
  implements b_2<FamilyPersonPresenter>
{
  public final a_2<FamilyModel> model;
  public final a_2<FamilyPersonView> view;
  public final a_2<RxErrorHandler> errorHandler;

  public FamilyPersonPresenterFactory(a_2<FamilyModel> modelProvider, a_2<FamilyPersonView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
  }

  public static FamilyPersonPresenterFactory create(a_2<FamilyModel> modelProvider, a_2<FamilyPersonView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    return new FamilyPersonPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Reads each source once, in the order model, view, error handler.
   */
  public static FamilyPersonPresenter provideInstance(a_2<FamilyModel> modelProvider, a_2<FamilyPersonView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    // The error handler is injected after construction, so the constructor must not depend on it.
    FamilyPersonPresenter presenter = new FamilyPersonPresenter(modelProvider.get(), viewProvider.get());
    FamilyPersonMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public FamilyPersonPresenter get() {
    // Nothing is cached, so each call returns its own presenter.
    return provideInstance(this.model, this.view, this.errorHandler);
  }
}
