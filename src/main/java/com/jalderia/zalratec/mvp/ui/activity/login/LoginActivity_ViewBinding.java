/*
 * Connects LoginActivity's view fields and click handler to the views under a given root. The
 * constructor finds each required view by ID, casts it to the field's type and assigns it to the
 * activity. It also wires the four clickable views to the activity's onClick through debouncing
 * listeners. unbind reverses this: it nulls every field, detaches the listeners and clears the
 * target, so a second call throws.
 */
package com.jalderia.zalratec.mvp.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  public LoginActivity target;

  /**
   * Clickable views are also kept here so unbind can still detach their listeners after the
   * activity's fields are nulled.
   */
  public View btnLoginView;
  public View tvGetAuthCodeView;
  public View tvSlaView;
  public View llPrivacyView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if a required ID is missing from the root or has the wrong type; the
    // string names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    target.etInputAuthCode = Utils.findRequiredViewAsType(source, R.id.et_input_auth_code, "field 'etInputAuthCode'", EditText.class);
    // Looked up untyped first because the same view also gets the click listener; castView then
    // checks its type for the field.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved on from the
    // one being handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_auth_code, "field 'tvGetAuthCode' and method 'onClick'");
    target.tvGetAuthCode = Utils.castView(view, R.id.tv_get_auth_code, "field 'tvGetAuthCode'", TextView.class);
    tvGetAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tvLoginName'", TextView.class);
    target.ivBgLogin = Utils.findRequiredViewAsType(source, R.id.iv_bg_login, "field 'ivBgLogin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sla, "field 'tvSla' and method 'onClick'");
    target.tvSla = Utils.castView(view, R.id.tv_sla, "field 'tvSla'", TextView.class);
    tvSlaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPrivacy = Utils.findRequiredViewAsType(source, R.id.iv_privacy, "field 'ivPrivacy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_privacy, "field 'll_privacy' and method 'onClick'");
    target.ll_privacy = Utils.castView(view, R.id.ll_privacy, "field 'll_privacy'", RelativeLayout.class);
    llPrivacyView = view;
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
    LoginActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.etInputPhone = null;
    target.etInputAuthCode = null;
    target.btnLogin = null;
    target.tvGetAuthCode = null;
    target.tvLoginName = null;
    target.ivBgLogin = null;
    target.tvSla = null;
    target.ivPrivacy = null;
    target.ll_privacy = null;

    // Listeners are removed so these views no longer hold references to the released activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvGetAuthCodeView.setOnClickListener(null);
    tvGetAuthCodeView = null;
    tvSlaView.setOnClickListener(null);
    tvSlaView = null;
    llPrivacyView.setOnClickListener(null);
    llPrivacyView = null;
  }
}
