/*
 * Binds GetKeyActivity's views from a layout root and sends clicks on the back button and the
 * confirm button to the activity's onClick. The constructor looks up each required view, casts it
 * and stores it on the activity. It keeps the two clickable views in its own fields so unbind can
 * detach their listeners later. unbind works once: it clears the activity's view fields and both
 * listeners, and a second call throws IllegalStateException because target is already null.
 */
package com.jalderia.zalratec.mvp.ui.activity.applykey;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.NumberCodeView;
import com.jalderia.zalratec.R;

/**
 * 领取钥匙
 */
public class GetKeyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  public GetKeyActivity target;
  
  public View ibBackView;
  
  public View btnConfirmView;
  
  @UiThread
  public GetKeyActivity_ViewBinding(GetKeyActivity target, View source) {
    this.target = target;
    // Required lookup, so a layout without this id fails here instead of leaving ibBack null.
    View view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    this.ibBackView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap does not
    // reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {

          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.numberCodeView = Utils.findRequiredViewAsType(source, R.id.number_code_view, "field 'numberCodeView'", NumberCodeView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization' and method 'onClick'");
    target.btnConfirmAuthorization = Utils.castView(view, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization'", Button.class);
    this.btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    target.tv_show_name = Utils.findRequiredViewAsType(source, R.id.tv_show_name, "field 'tv_show_name'", TextView.class);
    target.iv_getkey_bg = Utils.findRequiredViewAsType(source, R.id.iv_getkey_bg, "field 'iv_getkey_bg'", ImageView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    GetKeyActivity getKeyActivity = this.target;
    if (getKeyActivity != null) {
      this.target = null;
      getKeyActivity.ibBack = null;
      getKeyActivity.tvTitleName = null;
      getKeyActivity.numberCodeView = null;
      getKeyActivity.btnConfirmAuthorization = null;
      getKeyActivity.tv_show_name = null;
      getKeyActivity.iv_getkey_bg = null;
      // Listeners are removed before the view references are dropped, so the views no longer point
      // back into the activity.
      this.ibBackView.setOnClickListener(null);
      this.ibBackView = null;
      this.btnConfirmView.setOnClickListener(null);
      this.btnConfirmView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
