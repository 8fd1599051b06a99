/*
 * Finds the tv_content TextView under the inflated view and stores it in
 * MsgContentFragment.tvContent. unbind() clears that field once and throws IllegalStateException
 * on any later call.
 */
package com.jalderia.zalratec.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.jalderia.zalratec.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MsgContentFragment_ViewBinding implements Unbinder {
  public MsgContentFragment target;

  @UiThread
  public MsgContentFragment_ViewBinding(MsgContentFragment target, View source) {
    this.target = target;

    // Throws if the layout has no tv_content view or if that view is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
