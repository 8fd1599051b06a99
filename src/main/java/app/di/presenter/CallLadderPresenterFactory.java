/*
 * Builds a new CallLadderPresenter on each get() call. The model and view sources feed its
 * constructor, and the error handler and Application values are then set through the static
 * methods of CallLadderPresenterMembersInjector. The four sources are kept in final fields, so one
 * factory keeps using the same sources for its whole life.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.QrCodeApi;
import app.zalratec.contract.CallLadderView;

import com.jalderia.zalratec.mvp.presenter.CallLadderPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallLadderPresenterFactory
  implements Factory<CallLadderPresenter>
{
  public final Provider<QrCodeApi> model;
  public final Provider<CallLadderView> view;
  public final Provider<RxErrorHandler> errorHandler;
  public final Provider<Application> application;

  public CallLadderPresenterFactory(Provider<QrCodeApi> modelProvider, Provider<CallLadderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
    this.application = applicationProvider;
  }

  /**
   * Returns the same kind of factory the constructor makes, taking the four sources in the same
   * order.
   */
  public static CallLadderPresenterFactory create(Provider<QrCodeApi> modelProvider, Provider<CallLadderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider)
  {
    return new CallLadderPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static CallLadderPresenter provideInstance(Provider<QrCodeApi> modelProvider, Provider<CallLadderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider)
  {
    // Java evaluates the arguments left to right, so the model source is asked before the view
    // source. The error handler and Application are set only after the constructor returns, so the
    // constructor cannot use them.
    CallLadderPresenter presenter = new CallLadderPresenter(modelProvider.get(), viewProvider.get());
    CallLadderPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    CallLadderPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    return presenter;
  }

  @Override
  public CallLadderPresenter get() {
    return provideInstance(this.model, this.view, this.errorHandler, this.application);
  }
}
