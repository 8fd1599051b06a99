/*
 * ButterKnife-style binding that finds each view the activity declares with @BindView in the
 * inflated layout, assigns it to the activity's public field, and routes clicks on the back and
 * cancel views to the activity's onClick. The constructor must run after the layout exists. unbind
 * clears every field and both listeners; it works once, and a second call finds target null and
 * throws.
 */
package com.jalderia.zalratec.mvp.ui.activity.complaintsuggest;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class WorkOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; null after unbind.
   */
  public WorkOrderDetailActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  public View backView;
  public View cancelView;

  @UiThread
  public WorkOrderDetailActivity_ViewBinding(WorkOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from source, so a
    // layout without ib_back fails at bind time.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    backView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the view to onClick, which
    // then switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast, so a wrong view type fails here rather than
    // at first use.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_workorder_type = Utils.findRequiredViewAsType(source, R.id.tv_workorder_type, "field 'tv_workorder_type'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.rcvProcessList = Utils.findRequiredViewAsType(source, R.id.rcv_process_list, "field 'rcvProcessList'", RecyclerView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_work, "field 'tv_cancel_work' and method 'onClick'");
    target.tv_cancel_work = Utils.castView(view, R.id.tv_cancel_work, "field 'tv_cancel_work'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCirculation = Utils.findRequiredViewAsType(source, R.id.rl_circulation, "field 'rlCirculation'", RelativeLayout.class);
    target.rcv_task_img = Utils.findRequiredViewAsType(source, R.id.rcv_task_img, "field 'rcv_task_img'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderDetailActivity target = this.target;
    // A second unbind is rejected, which also guarantees that backView and cancelView are non-null
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.tvDesc = null;
    target.tv_project_name = null;
    target.tv_workorder_type = null;
    target.tvStartTime = null;
    target.tvTop = null;
    target.rcvProcessList = null;
    target.iv_status = null;
    target.tv_cancel_work = null;
    target.rlCirculation = null;
    target.rcv_task_img = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
