/*
 * Binds the fill-in activity's back button, title, timeline and fragment container from a root
 * view, and routes debounced back-button clicks to its onClick. unbind clears those fields and the
 * listener and may be called only once, throwing on a repeat.
 */
package com.jalderia.zalratec.mvp.ui.activity.applykey;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.TimeLineView;
import com.jalderia.zalratec.R;

public class ApplyKeyInfoFillInActivity_ViewBinding implements Unbinder {
  public ApplyKeyInfoFillInActivity activity;

  public View backView;

  @UiThread
  public ApplyKeyInfoFillInActivity_ViewBinding(final ApplyKeyInfoFillInActivity activity,
      View source) {
    this.activity = activity;

    View view;
    // A single lookup serves the ibBack field and the click handler; castView then checks that the
    // view is an ImageButton and throws otherwise.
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
    activity.timeLineView = Utils.findRequiredViewAsType(source, R.id.timeLineView, "field 'timeLineView'", TimeLineView.class);
    // showFragment adds step fragments into this container by the same id.
    activity.applyKeyContainerContent = Utils.findRequiredViewAsType(source, R.id.apply_key_container_content, "field 'applyKeyContainerContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyKeyInfoFillInActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.ibBack = null;
    activity.tvTitleName = null;
    activity.timeLineView = null;
    activity.applyKeyContainerContent = null;

    // backView is used instead of activity.ibBack because that field was just nulled.
    backView.setOnClickListener(null);
    backView = null;
  }
}
