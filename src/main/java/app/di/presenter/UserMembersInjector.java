/*
 * Sets five fields on an existing UserPresenter: error handler, image loader, application, user
 * list and RecyclerView adapter. injectMembers asks each stored provider once and passes the value
 * to the static setter for that field. UserPresenterFactory calls the same setters right after
 * construction.
 */
package app.di.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import core.lib.common.http.imageloader.ImageLoader;

import com.jalderia.zalratec.mvp.model.entity.User;
import com.jalderia.zalratec.mvp.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserMembersInjector implements MembersInjector<UserPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<Application> applicationProvider;

  public Provider<List<User>> usersProvider;

  public Provider<RecyclerView.Adapter> adapterProvider;

  public UserMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<List<User>> usersProvider, Provider<RecyclerView.Adapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.usersProvider = usersProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * The order is error handler, image loader, application, users, adapter. If the users provider
   * throws, the first three fields are set and the last two are untouched.
   */
  @Override
  public void injectMembers(UserPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectUsers(instance, usersProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectErrorHandler(UserPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(UserPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectApplication(UserPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The list is stored by reference, so a change made to it through the presenter or through any
   * other holder of that list is seen by both.
   */
  public static void injectUsers(UserPresenter instance, List<User> users) {
    instance.users = users;
  }

  /**
   * Takes the raw RecyclerView.Adapter type, so no item type is checked at this point.
   */
  public static void injectAdapter(UserPresenter instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
