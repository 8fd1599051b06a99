/*
 * Supplies ReviewFormDetailQrcodePresenter objects for Dagger's Factory interface. A
 * RenovationModel3 and a RenovationView2 go to the constructor, and the error handler and
 * application are then set with ReviewFormDetailQrcodeMembersInjector's static setters. The
 * factory's only state is its four providers.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.RenovationModel3;
import app.zalratec.contract.RenovationView2;

import com.jalderia.zalratec.mvp.presenter.ReviewFormDetailQrcodePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewFormDetailQrcodePresenterFactory implements Factory<ReviewFormDetailQrcodePresenter> {
  public final Provider<RenovationModel3>  modelProvider;

  public final Provider<RenovationView2>  viewProvider;

  public final Provider<RxErrorHandler>  errorHandlerProvider;

  public final Provider<Application>  applicationProvider;

  public ReviewFormDetailQrcodePresenterFactory(Provider<RenovationModel3> modelProvider, Provider<RenovationView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call yields a new presenter, built from one fresh request to each provider.
   */
  @Override
  public ReviewFormDetailQrcodePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static ReviewFormDetailQrcodePresenterFactory create(Provider<RenovationModel3> modelProvider, Provider<RenovationView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new ReviewFormDetailQrcodePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Kept static so that callers with providers in hand need no factory object. Because the setters
   * follow construction, the constructor sees neither value from this path, and anything it wrote
   * into those fields is replaced. A throwing provider ends the build with no presenter returned.
   */
  public static ReviewFormDetailQrcodePresenter newInstance(Provider<RenovationModel3> modelProvider, Provider<RenovationView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    ReviewFormDetailQrcodePresenter instance = new ReviewFormDetailQrcodePresenter(modelProvider.get(), viewProvider.get());
    ReviewFormDetailQrcodeMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ReviewFormDetailQrcodeMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
