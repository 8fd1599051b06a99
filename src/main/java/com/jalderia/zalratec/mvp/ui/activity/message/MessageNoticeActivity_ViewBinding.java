/*
 * Connects MessageNoticeActivity's annotated fields to views in the inflated layout and routes
 * back-button taps to its onClick; unbind reverses both. Each lookup fails fast if the id is
 * missing or the view has the wrong type.
 */
package com.jalderia.zalratec.mvp.ui.activity.message;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class MessageNoticeActivity_ViewBinding implements Unbinder {
  public MessageNoticeActivity target;

  /**
   * Kept so that unbind can detach the click listener; the other views have no listener to clean
   * up.
   */
  public View ibBackView;

  @UiThread
  public MessageNoticeActivity_ViewBinding(final MessageNoticeActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ibBack field and the click binding, so the description names
    // both.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener swallows rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlMessageNoticeList = Utils.findRequiredViewAsType(source, R.id.rl_message_notice_list, "field 'rlMessageNoticeList'", RecyclerView.class);
    target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNoticeActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.rlMessageNoticeList = null;
    target.rl_not_data = null;

    // The listener is removed through the kept view, because target's ibBack field has just been
    // nulled.
    ibBackView.setOnClickListener(null);
    ibBackView = null;

  }
}
