/*
 * Connects the complaint list holder's view fields to views in its item layout, and releases them
 * again. The constructor looks up each field's id in the given source view. unbind sets every one
 * of those fields back to null. ButterKnife.bind in the holder reaches this class through its
 * name.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalderia.zalratec.R;

public class MineComplaintOpinionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MineComplaintOpinionAdapter.ViewHolder target;

  @UiThread
  public MineComplaintOpinionAdapter$ViewHolder_ViewBinding(final MineComplaintOpinionAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // field name goes into that error message.
    target.cl_list_item = Utils.findRequiredViewAsType(source, R.id.cl_list_item, "field 'cl_list_item'", ConstraintLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivHandlerStatus = Utils.findRequiredViewAsType(source, R.id.iv_handler_status, "field 'ivHandlerStatus'", ImageView.class);
    target.tvHandlerStatus = Utils.findRequiredViewAsType(source, R.id.tv_handler_status, "field 'tvHandlerStatus'", TextView.class);
    target.lingDashed = Utils.findRequiredViewAsType(source, R.id.ling_dashed, "field 'lingDashed'", View.class);
    target.ivComplaintOpinion = Utils.findRequiredViewAsType(source, R.id.iv_complaint_opinion, "field 'ivComplaintOpinion'", ImageView.class);
    target.tvTxtContent = Utils.findRequiredViewAsType(source, R.id.tv_txt_content, "field 'tvTxtContent'", TextView.class);
    target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rv_item_list, "field 'rvItemList'", RecyclerView.class);
    target.rlItemList = Utils.findRequiredViewAsType(source, R.id.rl_item_list, "field 'rlItemList'", RelativeLayout.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the method clear this.target before nulling the
    // fields.
    MineComplaintOpinionAdapter.ViewHolder target = this.target;
    // A second unbind call throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views; any use of them after unbind
    // sees null.
    target.cl_list_item = null;
    target.tvDate = null;
    target.ivHandlerStatus = null;
    target.tvHandlerStatus = null;
    target.lingDashed = null;
    target.ivComplaintOpinion = null;
    target.tvTxtContent = null;
    target.rvItemList = null;
    target.rlItemList = null;
    target.ivLocation = null;
    target.tvLocation = null;
  }
}
