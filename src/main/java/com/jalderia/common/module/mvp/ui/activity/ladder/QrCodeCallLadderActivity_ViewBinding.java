/*
 * Binds QrCodeCallLadderActivity's annotated view fields and its onClick method to an inflated
 * layout through ButterKnife's helpers. The constructor looks up each view under source by id,
 * casts it to the field's type and stores it on the activity; ib_back and tv_confirm also get
 * click listeners that forward to onClick. unbind reverses this by nulling every bound field and
 * detaching both listeners, and it works only once per binding.
 */
package com.jalderia.common.module.mvp.ui.activity.ladder;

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
import com.jalderia.common.view.ClearableEditText;

public class QrCodeCallLadderActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; null after unbind marks the binding as
   * cleared.
   */
  public QrCodeCallLadderActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  public View ibBackView;

  public View tvConfirmView;

  @UiThread
  public QrCodeCallLadderActivity_ViewBinding(final QrCodeCallLadderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one is reset, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rcvCommonGoalFloor = Utils.findRequiredViewAsType(source, R.id.rcv_common_goal_floor, "field 'rcvCommonGoalFloor'", RecyclerView.class);
    target.tvNotCommonFloor = Utils.findRequiredViewAsType(source, R.id.tv_not_common_floor, "field 'tvNotCommonFloor'", TextView.class);
    target.rcvAllGoalFloor = Utils.findRequiredViewAsType(source, R.id.rcv_all_goal_floor, "field 'rcvAllGoalFloor'", RecyclerView.class);
    target.tvNotAllFloor = Utils.findRequiredViewAsType(source, R.id.tv_not_all_floor, "field 'tvNotAllFloor'", TextView.class);
    target.etInputFloor = Utils.findRequiredViewAsType(source, R.id.et_input_floor, "field 'etInputFloor'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_count_time_hint = Utils.findRequiredViewAsType(source, R.id.tv_count_time_hint, "field 'tv_count_time_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeCallLadderActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.rcvCommonGoalFloor = null;
    target.tvNotCommonFloor = null;
    target.rcvAllGoalFloor = null;
    target.tvNotAllFloor = null;
    target.etInputFloor = null;
    target.tvConfirm = null;
    target.tv_count_time_hint = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
