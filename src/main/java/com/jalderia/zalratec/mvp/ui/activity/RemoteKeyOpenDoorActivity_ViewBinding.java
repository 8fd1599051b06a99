/*
 * Binds the remote key screen's back button, title and device list to the activity's fields by
 * view id, and routes back button clicks to the activity's onClick. unbind clears those fields and
 * the listener, and it can succeed only once per binding.
 */
package com.jalderia.zalratec.mvp.ui.activity;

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

public class RemoteKeyOpenDoorActivity_ViewBinding implements Unbinder {
  public RemoteKeyOpenDoorActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  public View ivBackView;

  @UiThread
  public RemoteKeyOpenDoorActivity_ViewBinding(final RemoteKeyOpenDoorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rv_remotekey_list = Utils.findRequiredViewAsType(source, R.id.rv_remotekey_list, "field 'rv_remotekey_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoteKeyOpenDoorActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.rv_remotekey_list = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
