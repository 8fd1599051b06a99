/*
 * Binds the activity's list and title views from a root view and forwards debounced clicks on the
 * back button to its onClick. It keeps that button so unbind can detach the listener.
 */
package com.jalderia.zalratec.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class VisitorsInvitationActivity_ViewBinding implements Unbinder {
  public VisitorsInvitationActivity activity;

  /**
   * Held only so unbind can remove the click listener; the activity has no field for this view.
   */
  public View backView;

  @UiThread
  public VisitorsInvitationActivity_ViewBinding(final VisitorsInvitationActivity activity,
      View source) {
    this.activity = activity;

    View view;
    activity.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    activity.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorsInvitationActivity activity = this.activity;
    // A second unbind throws here because the first one cleared the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.rvList = null;
    activity.tvTitleName = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
