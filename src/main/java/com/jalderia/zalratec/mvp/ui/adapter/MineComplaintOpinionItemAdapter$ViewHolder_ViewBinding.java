/*
 * Connects the picture cell holder's two view fields to its item layout and clears them on unbind.
 * A missing or mistyped view makes the constructor throw, and a second unbind call also throws.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalderia.zalratec.R;

public class MineComplaintOpinionItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MineComplaintOpinionItemAdapter.ViewHolder target;

  @UiThread
  public MineComplaintOpinionItemAdapter$ViewHolder_ViewBinding(final MineComplaintOpinionItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivUploadImg = Utils.findRequiredViewAsType(source, R.id.iv_upload_img, "field 'ivUploadImg'", ImageView.class);
    target.rlItemListItem = Utils.findRequiredViewAsType(source, R.id.rl_item_list_item, "field 'rlItemListItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineComplaintOpinionItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUploadImg = null;
    target.rlItemListItem = null;
  }
}
