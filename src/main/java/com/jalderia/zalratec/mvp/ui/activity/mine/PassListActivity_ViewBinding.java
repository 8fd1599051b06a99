/*
 * Binds PassListActivity's back button, title and list from its layout. The back button's
 * debounced listener calls the no-argument onClick, and unbind clears the fields and the listener
 * once, throwing if called again.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

/**
 * ================================================
 * 我的通行证
 * ================================================
 */
public class PassListActivity_ViewBinding implements Unbinder {
  public PassListActivity target;

  /**
   * Held so unbind can remove the listener attached in the constructor.
   */
  public View viewIbBack;

  @UiThread
  public PassListActivity_ViewBinding(final PassListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the parameterless onClick, matching the activity's method, which takes no view.
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassListActivity target = this.target;
    // Guards against a second unbind, after which target and viewIbBack are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rcvList = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
