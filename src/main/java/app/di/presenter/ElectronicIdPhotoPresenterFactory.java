package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.CommunityModel;
import app.zalratec.contract.CommonView;

import com.jalderia.zalratec.mvp.presenter.ElectronicIdPhotoPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * get() always builds a new presenter, and no instance is kept here.
 */
public final  class ElectronicIdPhotoPresenterFactory implements b_2<ElectronicIdPhotoPresenter> {
  public final a_2<CommunityModel> useCaseProvider;

  /**
   * Despite the name, this supplies the CommonView, which is the presenter's second constructor
   * argument.
   */
  public final a_2<CommonView> repositoryProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public ElectronicIdPhotoPresenterFactory(a_2<CommunityModel> useCaseProvider, a_2<CommonView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ElectronicIdPhotoPresenter get() {
    return newInstance(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static ElectronicIdPhotoPresenterFactory create(a_2<CommunityModel> useCaseProvider, a_2<CommonView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    return new ElectronicIdPhotoPresenterFactory(useCaseProvider , repositoryProvider , errorHandlerProvider , applicationProvider );
  }

  public static ElectronicIdPhotoPresenter newInstance(a_2<CommunityModel> useCaseProvider, a_2<CommonView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    ElectronicIdPhotoPresenter instance = new ElectronicIdPhotoPresenter(useCaseProvider.get(), repositoryProvider.get());
    // Both fields are set after construction, error handler first, so the constructor can use
    // neither. The presenter is complete only once newInstance returns.
    ElectronicIdPhotoMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ElectronicIdPhotoMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
