/*
 * Links the activity's annotated fields to views in the inflated layout, and routes clicks on
 * back, WeChat share and SMS share to the activity's onClick. The constructor does all the lookups
 * and attaches the listeners. unbind reverses this work and may run only once per binding.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class RecommendDownloadActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks these bindings as already cleared.
   */
  public RecommendDownloadActivity target;

  /**
   * Kept, along with the two fields below, so that unbind can remove click listeners after the
   * target's own fields have been nulled.
   */
  public View ibBackView;

  public View llWechatShareView;

  public View llSmsShareView;

  @UiThread
  public RecommendDownloadActivity_ViewBinding(final RecommendDownloadActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and puts the description string into the error
    // message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener ignores a repeated click that arrives immediately after one it has
    // just handled, so a double tap does not start two shares or navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views have no click handler, so they are only looked up and cast to their field types.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.llRecommendDownload = Utils.findRequiredViewAsType(source, R.id.ll_recommend_download, "field 'llRecommendDownload'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat_share, "field 'llWechatShare' and method 'onClick'");
    target.llWechatShare = Utils.castView(view, R.id.ll_wechat_share, "field 'llWechatShare'", LinearLayout.class);
    llWechatShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sms_share, "field 'llSmsShare' and method 'onClick'");
    target.llSmsShare = Utils.castView(view, R.id.ll_sms_share, "field 'llSmsShare'", LinearLayout.class);
    llSmsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendDownloadActivity target = this.target;
    // A second call to unbind fails here instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.ivQrCode = null;
    target.llRecommendDownload = null;
    target.llWechatShare = null;
    target.llSmsShare = null;

    // Removing the listeners releases the anonymous classes that capture the target activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    llWechatShareView.setOnClickListener(null);
    llWechatShareView = null;
    llSmsShareView.setOnClickListener(null);
    llSmsShareView = null;
  }
}
