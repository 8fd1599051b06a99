/*
 * Binds AuthorizationAreaActivity's views from a layout root: the back and confirm buttons, title,
 * device list and empty placeholder. Clicks on both buttons are sent to the activity's onClick.
 * The clickable views are also kept here so unbind can detach their listeners. unbind clears the
 * activity's bound fields once; a second call throws IllegalStateException because target is null
 * by then.
 */
package com.jalderia.zalratec.mvp.ui.activity.authorization;

import android.view.View;
import android.widget.Button;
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

/**
 * 授权区域
 */
public class AuthorizationAreaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks bindings that were already cleared.
   */
  public AuthorizationAreaActivity target;
  
  public View ibBackView;
  
  public View btnConfirmView;
  
  @UiThread
  public AuthorizationAreaActivity_ViewBinding(AuthorizationAreaActivity target, View source) {
    this.target = target;
    // Each lookup is required, so a layout missing one of these ids fails during binding instead
    // of leaving a null field.
    View view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    this.ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization' and method 'onClick'");
    target.btnConfirmAuthorization = Utils.castView(view, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization'", Button.class);
    this.btnConfirmView = view;
    // Debouncing keeps a fast double tap on confirm from running onClick, and so setResult, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {

          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    AuthorizationAreaActivity authorizationAreaActivity = this.target;
    if (authorizationAreaActivity != null) {
      this.target = null;
      authorizationAreaActivity.ibBack = null;
      authorizationAreaActivity.tvTitleName = null;
      authorizationAreaActivity.rvList = null;
      authorizationAreaActivity.btnConfirmAuthorization = null;
      authorizationAreaActivity.rl_not_data = null;
      // Listeners are detached before the references are dropped, so neither button keeps a path
      // back to the activity.
      this.ibBackView.setOnClickListener(null);
      this.ibBackView = null;
      this.btnConfirmView.setOnClickListener(null);
      this.btnConfirmView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
