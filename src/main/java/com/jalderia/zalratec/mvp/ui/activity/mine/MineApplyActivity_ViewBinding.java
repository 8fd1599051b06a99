/*
 * Binds the apply-list screen's views into a MineApplyActivity. The constructor looks up each
 * required view in the source, stores it in the activity's fields and routes back-button clicks to
 * the activity's onClick, and unbind reverses this.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine;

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

public class MineApplyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call finds it null and throws.
   */
  public MineApplyActivity target;

  /**
   * Kept only so unbind can detach the click listener set in the constructor.
   */
  public View viewIbBack;

  @UiThread
  public MineApplyActivity_ViewBinding(final MineApplyActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description when the layout has no view with this id, so a layout
    // change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlMineApplyList = Utils.findRequiredViewAsType(source, R.id.rl_mine_apply_list, "field 'rlMineApplyList'", RecyclerView.class);
    target.rl_not_apply_data = Utils.findRequiredViewAsType(source, R.id.rl_not_apply_data, "field 'rl_not_apply_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlMineApplyList = null;
    target.rl_not_apply_data = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
