package com.jalderia.zalratec.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.zalratec.R;

public class ReplaceMobilePhoneNumberActivity_ViewBinding implements Unbinder {
  public ReplaceMobilePhoneNumberActivity target;

  public View viewIvBack;

  public View viewTvGetAuthCode;

  public View viewTvConfirmReplace;

  @UiThread
  public ReplaceMobilePhoneNumberActivity_ViewBinding(ReplaceMobilePhoneNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplaceMobilePhoneNumberActivity_ViewBinding(final ReplaceMobilePhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.iv_back, "field 'ibBack'", ImageButton.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMobilePhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_mobile_phone_number, "field 'tvMobilePhoneNumber'", TextView.class);
    target.etInputMobilePhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_input_mobile_phone_number, "field 'etInputMobilePhoneNumber'", ClearableEditText.class);
    target.RlInputInfo = Utils.findRequiredViewAsType(source, R.id.rl_input_info, "field 'RlInputInfo'", RelativeLayout.class);
    target.viewUserName = Utils.findRequiredViewAsType(source, R.id.view_user_name, "field 'viewUserName'", View.class);
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    target.et_input_verification_code = Utils.findRequiredViewAsType(source, R.id.et_input_verification_code, "field 'et_input_verification_code'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_auth_code, "field 'tvGetAuthCode' and method 'onClick'");
    target.tvGetAuthCode = Utils.castView(view, R.id.tv_get_auth_code, "field 'tvGetAuthCode'", TextView.class);
    viewTvGetAuthCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInfoHint = Utils.findRequiredViewAsType(source, R.id.tv_info_hint, "field 'tvInfoHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_replace, "field 'tvConfirmReplace' and method 'onClick'");
    target.tvConfirmReplace = Utils.castView(view, R.id.tv_confirm_replace, "field 'tvConfirmReplace'", TextView.class);
    viewTvConfirmReplace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplaceMobilePhoneNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.rlTitle = null;
    target.ibBack = null;
    target.tvMobilePhoneNumber = null;
    target.etInputMobilePhoneNumber = null;
    target.RlInputInfo = null;
    target.viewUserName = null;
    target.tvVerificationCode = null;
    target.et_input_verification_code = null;
    target.tvGetAuthCode = null;
    target.tvInfoHint = null;
    target.tvConfirmReplace = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvGetAuthCode.setOnClickListener(null);
    viewTvGetAuthCode = null;
    viewTvConfirmReplace.setOnClickListener(null);
    viewTvConfirmReplace = null;
  }
}
