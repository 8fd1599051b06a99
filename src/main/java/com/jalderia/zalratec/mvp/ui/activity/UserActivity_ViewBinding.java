/*
 * Looks up the activity's RecyclerView and SwipeRefreshLayout in a root view and stores them in
 * its fields. unbind clears both fields and may run only once, because a second call finds the
 * activity reference already null and throws.
 */
package com.jalderia.zalratec.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class UserActivity_ViewBinding implements Unbinder {
  public UserActivity activity;

  @UiThread
  public UserActivity_ViewBinding(UserActivity activity, View source) {
    this.activity = activity;

    // Throws if the id is missing from source or names a view of another type.
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mRecyclerView = null;
    activity.mSwipeRefreshLayout = null;
  }
}
