package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.StringListView;

import com.jalderia.zalratec.mvp.model.ComplaintSuggestModel;
import com.jalderia.zalratec.mvp.presenter.ComplaintSuggestPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ComplaintSuggestPresenter on each get() from the model and the view, then sets its error
 * handler and application.
 */
public final class ComplaintSuggestPresenterModule implements Factory<ComplaintSuggestPresenter> {
  public final Provider<ComplaintSuggestModel> modelProvider;

  public final Provider<StringListView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;
  public ComplaintSuggestPresenterModule(Provider<ComplaintSuggestModel> modelProvider, Provider<StringListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ComplaintSuggestPresenter get() {
    ComplaintSuggestPresenter instance = new ComplaintSuggestPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static ComplaintSuggestPresenterModule providePresenter(Provider<ComplaintSuggestModel> modelProvider,
      Provider<StringListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ComplaintSuggestPresenterModule(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
