/*
 * Fills the three injectable fields of a UserActivity from providers. injectMembers pulls one
 * value from each provider, in the order permissions, layout manager, adapter, and passes each to
 * a static setter that assigns the matching field. The static setters also work on their own, so a
 * caller can set a single field without any provider.
 */
package app.di.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.zalratec.mvp.ui.activity.UserActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  public Provider<RxPermissions> rxPermissionsProvider;

  public Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public Provider<RecyclerView.Adapter> adapterProvider;

  public UserActivity_MembersInjector(Provider<RxPermissions> rxPermissionsProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<RecyclerView.Adapter> adapterProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(UserActivity instance) {
    // Each injectMembers call calls get() on every provider once, so whether activities share an
    // instance or get a fresh one depends on how each provider is scoped.
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectRxPermissions(UserActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectLayoutManager(UserActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(UserActivity instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
