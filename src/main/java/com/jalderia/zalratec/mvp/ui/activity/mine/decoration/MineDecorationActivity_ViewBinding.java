package com.jalderia.zalratec.mvp.ui.activity.mine.decoration;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.common.view.SolidView;
import com.jalderia.zalratec.R;

public class MineDecorationActivity_ViewBinding implements Unbinder {
  public MineDecorationActivity target;

  public View viewIbBack;

  public View viewIvOwnerNext;

  public View viewRlOwnerNext;

  public View viewTvSubmitApply;

  public View viewTvCompanyName;

  public View viewIvCompanyNext;

  public View viewTvDecorationEndTime;

  public View viewTvDecorationStartTime;

  @UiThread
  public MineDecorationActivity_ViewBinding(MineDecorationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineDecorationActivity_ViewBinding(final MineDecorationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.et_input_owner_phone = Utils.findRequiredViewAsType(source, R.id.et_input_owner_phone, "field 'et_input_owner_phone'", ClearableEditText.class);
    target.etInputOwnerName = Utils.findRequiredViewAsType(source, R.id.et_input_owner_name, "field 'etInputOwnerName'", ClearableEditText.class);
    target.etInputContactMode = Utils.findRequiredViewAsType(source, R.id.et_input_contact_way, "field 'etInputContactMode'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_decoration_end_time, "field 'tv_decoration_end_time' and method 'onClick'");
    target.tv_decoration_end_time = Utils.castView(view, R.id.tv_decoration_end_time, "field 'tv_decoration_end_time'", TextView.class);
    viewTvDecorationEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decoration_start_time, "field 'tv_decoration_start_time' and method 'onClick'");
    target.tv_decoration_start_time = Utils.castView(view, R.id.tv_decoration_start_time, "field 'tv_decoration_start_time'", TextView.class);
    viewTvDecorationStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etInputDecorationPrincipalName = Utils.findRequiredViewAsType(source, R.id.et_input_decoration_principal_name, "field 'etInputDecorationPrincipalName'", ClearableEditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
    target.tvContactMode = Utils.findRequiredViewAsType(source, R.id.tv_contact_mode, "field 'tvContactMode'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvDepositValue = Utils.findRequiredViewAsType(source, R.id.tvDepositValue, "field 'tvDepositValue'", TextView.class);
    target.tvManagerRegulationsTime = Utils.findRequiredViewAsType(source, R.id.tv_manager_regulations_time, "field 'tvManagerRegulationsTime'", TextView.class);
    target.tvManagerRegulationsTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_manager_regulations_time_value, "field 'tvManagerRegulationsTimeValue'", TextView.class);
    target.tvManagerPhone = Utils.findRequiredViewAsType(source, R.id.tv_manager_phone, "field 'tvManagerPhone'", TextView.class);
    target.tvManagerPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_manager_phone_value, "field 'tvManagerPhoneValue'", TextView.class);
    target.ivDecorationHint = Utils.findRequiredViewAsType(source, R.id.iv_decoration_hint, "field 'ivDecorationHint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onClick'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    viewTvCompanyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDecorationRoomHint = Utils.findRequiredViewAsType(source, R.id.tv_decoration_room_hint, "field 'tvDecorationRoomHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_owner_next, "field 'rl_owner_next' and method 'onClick'");
    target.rl_owner_next = Utils.castView(view, R.id.rl_owner_next, "field 'rl_owner_next'", RelativeLayout.class);
    viewRlOwnerNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlDecorationRoom = Utils.findRequiredViewAsType(source, R.id.rl_decoration_room, "field 'rlDecorationRoom'", RelativeLayout.class);
    target.rlDecorationPrincipal = Utils.findRequiredViewAsType(source, R.id.rl_decoration_principal, "field 'rlDecorationPrincipal'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_owner_next, "field 'ivOwnerNext' and method 'onClick'");
    target.ivOwnerNext = Utils.castView(view, R.id.iv_owner_next, "field 'ivOwnerNext'", ImageView.class);
    viewIvOwnerNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_apply, "field 'tvSubmitApply' and method 'onClick'");
    target.tvSubmitApply = Utils.castView(view, R.id.tv_submit_apply, "field 'tvSubmitApply'", TextView.class);
    viewTvSubmitApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.solidView = Utils.findRequiredViewAsType(source, R.id.solidView, "field 'solidView'", SolidView.class);
    target.solidViewTwo = Utils.findRequiredViewAsType(source, R.id.solidViewTwo, "field 'solidViewTwo'", SolidView.class);
    target.solidViewThree = Utils.findRequiredViewAsType(source, R.id.solidViewThree, "field 'solidViewThree'", SolidView.class);
    view = Utils.findRequiredView(source, R.id.iv_company_next, "method 'onClick'");
    viewIvCompanyNext = view;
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
    MineDecorationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.et_input_owner_phone = null;
    target.etInputOwnerName = null;
    target.etInputContactMode = null;
    target.tv_decoration_end_time = null;
    target.tv_decoration_start_time = null;
    target.etInputDecorationPrincipalName = null;
    target.tvName = null;
    target.tvOwnerName = null;
    target.tvContactMode = null;
    target.tvDeposit = null;
    target.tvDepositValue = null;
    target.tvManagerRegulationsTime = null;
    target.tvManagerRegulationsTimeValue = null;
    target.tvManagerPhone = null;
    target.tvManagerPhoneValue = null;
    target.ivDecorationHint = null;
    target.tvCompanyName = null;
    target.tvDecorationRoomHint = null;
    target.ibBack = null;
    target.rl_owner_next = null;
    target.rlDecorationRoom = null;
    target.rlDecorationPrincipal = null;
    target.ivOwnerNext = null;
    target.tvSubmitApply = null;
    target.solidView = null;
    target.solidViewTwo = null;
    target.solidViewThree = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewIvOwnerNext.setOnClickListener(null);
    viewIvOwnerNext = null;
    viewRlOwnerNext.setOnClickListener(null);
    viewRlOwnerNext = null;
    viewTvSubmitApply.setOnClickListener(null);
    viewTvSubmitApply = null;
    viewTvCompanyName.setOnClickListener(null);
    viewTvCompanyName = null;
    viewIvCompanyNext.setOnClickListener(null);
    viewIvCompanyNext = null;
    viewTvDecorationEndTime.setOnClickListener(null);
    viewTvDecorationEndTime = null;
    viewTvDecorationStartTime.setOnClickListener(null);
    viewTvDecorationStartTime = null;
  }
}
