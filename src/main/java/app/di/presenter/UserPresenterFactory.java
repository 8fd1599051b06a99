/*
 * Builds UserPresenter objects for Dagger's Factory interface from seven providers. The
 * UserListModel and ActivityView go to the constructor. The error handler, image loader,
 * application, user list and adapter are then set through UserMembersInjector's static setters,
 * the same ones that class uses in its own injectMembers. The factory keeps only the providers and
 * asks none of them for a value before get or newInstance runs.
 */
package app.di.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import core.lib.common.http.imageloader.ImageLoader;

import app.zalratec.contract.UserListModel;
import app.zalratec.contract.ActivityView;

import com.jalderia.zalratec.mvp.model.entity.User;
import com.jalderia.zalratec.mvp.presenter.UserPresenter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterFactory implements Factory<UserPresenter> {
  public final Provider<UserListModel>  modelProvider;

  public final Provider<ActivityView>  viewProvider;

  public final Provider<RxErrorHandler>  errorHandlerProvider;

  public final Provider<ImageLoader>  imageLoaderProvider;

  public final Provider<Application>  applicationProvider;

  /**
   * The list it yields is handed to the presenter by reference through
   * UserMembersInjector.injectUsers.
   */
  public final Provider<List<User>>  usersProvider;

  public final Provider<RecyclerView.Adapter>  adapterProvider;

  public UserPresenterFactory(Provider<UserListModel> modelProvider, Provider<ActivityView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<List<User>> usersProvider, Provider<RecyclerView.Adapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.usersProvider = usersProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Each call makes a new presenter and seven provider requests, so two calls make two presenters
   * and fourteen requests.
   */
  @Override
  public UserPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, imageLoaderProvider, applicationProvider, usersProvider, adapterProvider);
  }

  public static UserPresenterFactory create(Provider<UserListModel> modelProvider, Provider<ActivityView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<List<User>> usersProvider, Provider<RecyclerView.Adapter> adapterProvider) {
    return new UserPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, imageLoaderProvider, applicationProvider, usersProvider, adapterProvider);
  }

  /**
   * Traced: model, view, constructor, then error handler, image loader, application, users,
   * adapter, matching the order of UserMembersInjector.injectMembers. The five setter values are
   * not available to the constructor from this path. If, say, the adapter provider throws, the
   * other six values have already been fetched and the presenter is not returned.
   */
  public static UserPresenter newInstance(Provider<UserListModel> modelProvider, Provider<ActivityView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<List<User>> usersProvider, Provider<RecyclerView.Adapter> adapterProvider) {
    UserPresenter instance = new UserPresenter(modelProvider.get(), viewProvider.get());
    UserMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserMembersInjector.injectApplication(instance, applicationProvider.get());
    UserMembersInjector.injectUsers(instance, usersProvider.get());
    UserMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
