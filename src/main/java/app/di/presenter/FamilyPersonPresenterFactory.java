/*
 * Builds a new FamilyPersonPresenter on each get() call, passing the FamilyModel and
 * FamilyPersonView values to its constructor and then the error handler value to
 * FamilyPersonMembersInjector.injectErrorHandler. The sources are held in final fields, so a
 * factory keeps the same three sources for its whole life.
 */
package app.di.presenter;

import app.zalratec.contract.FamilyModel;
import app.zalratec.contract.FamilyPersonView;

import com.jalderia.zalratec.mvp.presenter.FamilyPersonPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamilyPersonPresenterFactory
  implements Factory<FamilyPersonPresenter>
{
  public final Provider<FamilyModel> model;
  public final Provider<FamilyPersonView> view;
  public final Provider<RxErrorHandler> errorHandler;

  public FamilyPersonPresenterFactory(Provider<FamilyModel> modelProvider, Provider<FamilyPersonView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
  }

  public static FamilyPersonPresenterFactory create(Provider<FamilyModel> modelProvider, Provider<FamilyPersonView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    return new FamilyPersonPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static FamilyPersonPresenter provideInstance(Provider<FamilyModel> modelProvider, Provider<FamilyPersonView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    // The model source is asked first, then the view source, then the error handler source, each
    // exactly once per build; the constructor runs before the error handler is set.
    FamilyPersonPresenter presenter = new FamilyPersonPresenter(modelProvider.get(), viewProvider.get());
    FamilyPersonMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public FamilyPersonPresenter get() {
    return provideInstance(this.model, this.view, this.errorHandler);
  }
}
