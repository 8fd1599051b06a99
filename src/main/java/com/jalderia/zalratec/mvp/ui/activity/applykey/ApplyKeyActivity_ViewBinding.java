/*
 * Binds ApplyKeyActivity's back button, title, two hint text views and list from a root view, and
 * wires the back button to the activity's onClick through a debounced listener. The binding keeps
 * its own reference to the button so unbind can detach the listener after nulling the activity
 * fields; unbind may run only once.
 */
package com.jalderia.zalratec.mvp.ui.activity.applykey;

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

public class ApplyKeyActivity_ViewBinding implements Unbinder {
  public ApplyKeyActivity activity;

  public View backView;

  @UiThread
  public ApplyKeyActivity_ViewBinding(final ApplyKeyActivity activity, View source) {
    this.activity = activity;

    View view;
    // The back button is looked up once for both the ibBack field and the click handler, and
    // castView checks that it is an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    activity.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick();
      }
    });
    activity.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    activity.tvTextAuthorizationType = Utils.findRequiredViewAsType(source, R.id.tv_text_authorizationType, "field 'tvTextAuthorizationType'", TextView.class);
    activity.tvTextTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_text_typeHint, "field 'tvTextTypeHint'", TextView.class);
    activity.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyKeyActivity activity = this.activity;
    // The first call set activity to null, so any repeat call throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.ibBack = null;
    activity.tvTitleName = null;
    activity.tvTextAuthorizationType = null;
    activity.tvTextTypeHint = null;
    activity.rvList = null;

    // Uses backView because activity.ibBack was nulled just above.
    backView.setOnClickListener(null);
    backView = null;
  }
}
