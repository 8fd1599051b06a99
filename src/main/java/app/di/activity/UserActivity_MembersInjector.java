package app.di.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.zalratec.mvp.ui.activity.UserActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Static setters that assign UserActivity fields directly, so those fields must stay non-private
 * for this to compile.
 */
public final class UserActivity_MembersInjector implements d.b_2<UserActivity> {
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
