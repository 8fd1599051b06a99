/*
 * Builds GetKeyPresenter objects from a licence model, an activation view and an error handler,
 * for Dagger's Factory interface. The model and view go to the constructor. The error handler is
 * set afterwards through GetKeyMembersInjector.injectErrorHandler, and no application provider is
 * taken.
 */
package app.di.presenter;

import app.zalratec.contract.LicenceActivationView;
import app.zalratec.contract.LicenceModel;

import com.jalderia.zalratec.mvp.presenter.GetKeyPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GetKeyPresenterFactory implements Factory<GetKeyPresenter> {
  public final Provider<LicenceModel>  modelProvider;

  public final Provider<LicenceActivationView>  viewProvider;

  public final Provider<RxErrorHandler>  errorHandlerProvider;

  public GetKeyPresenterFactory(Provider<LicenceModel> modelProvider, Provider<LicenceActivationView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Makes three provider calls per invocation and returns a new presenter each time.
   */
  @Override
  public GetKeyPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static GetKeyPresenterFactory create(Provider<LicenceModel> modelProvider, Provider<LicenceActivationView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new GetKeyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * The error handler is assigned only after the constructor returns, so the constructor cannot
   * use it from this path.
   */
  public static GetKeyPresenter newInstance(Provider<LicenceModel> modelProvider, Provider<LicenceActivationView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    GetKeyPresenter instance = new GetKeyPresenter(modelProvider.get(), viewProvider.get());
    GetKeyMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
