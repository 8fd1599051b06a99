/*
 * Dagger factory creating a new ElectronicIdPhotoPresenter on each get(). The CommunityModel and
 * CommonView providers feed the constructor. Afterwards ElectronicIdPhotoMembersInjector's static
 * setters write the RxErrorHandler and the Application into the presenter. The four providers are
 * stored unchanged by create() or the constructor and are resolved only inside newInstance.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.CommunityModel;
import app.zalratec.contract.CommonView;

import com.jalderia.zalratec.mvp.presenter.ElectronicIdPhotoPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class ElectronicIdPhotoPresenterFactory implements Factory<ElectronicIdPhotoPresenter> {
  public final Provider<CommunityModel> useCaseProvider;

  public final Provider<CommonView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public ElectronicIdPhotoPresenterFactory(Provider<CommunityModel> useCaseProvider, Provider<CommonView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ElectronicIdPhotoPresenter get() {
    // Delegates to the static newInstance, so a single code path builds presenters whether or not
    // a factory object exists.
    return newInstance(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static ElectronicIdPhotoPresenterFactory create(Provider<CommunityModel> useCaseProvider, Provider<CommonView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new ElectronicIdPhotoPresenterFactory(useCaseProvider , repositoryProvider , errorHandlerProvider , applicationProvider );
  }

  public static ElectronicIdPhotoPresenter newInstance(Provider<CommunityModel> useCaseProvider, Provider<CommonView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // Construction comes first, so this factory has set neither errorHandler nor application while
    // the presenter's constructor runs; code that needs them must wait until after injection.
    ElectronicIdPhotoPresenter instance = new ElectronicIdPhotoPresenter(useCaseProvider.get(), repositoryProvider.get());
    ElectronicIdPhotoMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ElectronicIdPhotoMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
