package com.jalderia.zalratec.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.zalratec.R;

public class TenantAuthorizationActivity_ViewBinding implements Unbinder {
  public TenantAuthorizationActivity target;

  public View viewIvBack;

  public View viewTvShowSelectBuilding;

  public View viewIvSelectBuilding;

  public View viewRlAuthorizationTimeDate;

  public View viewRlSelectTime;

  public View viewTvAddPhoto;

  public View viewTvBtnCommit;

  public View viewRlSelectArea;

  public View viewTvPhone;

  public View viewIvSelDate;

  public View viewTvSelStartDate;

  public View viewTvSelEndDate;

  public View viewTvSelPersonType;

  public View viewIvSelPersonType;

  @UiThread
  public TenantAuthorizationActivity_ViewBinding(TenantAuthorizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenantAuthorizationActivity_ViewBinding(final TenantAuthorizationActivity target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_select_building, "field 'tvShowSelectBuilding' and method 'onClick'");
    target.tvShowSelectBuilding = Utils.castView(view, R.id.tv_show_select_building, "field 'tvShowSelectBuilding'", TextView.class);
    viewTvShowSelectBuilding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etInputTenantName = Utils.findRequiredViewAsType(source, R.id.et_input_tenant_name, "field 'etInputTenantName'", ClearableEditText.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_inputPhone, "field 'etInputPhone'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_authorization_time_date, "field 'rlAuthorizationTimeDate' and method 'onClick'");
    target.rlAuthorizationTimeDate = Utils.castView(view, R.id.rl_authorization_time_date, "field 'rlAuthorizationTimeDate'", RelativeLayout.class);
    viewRlAuthorizationTimeDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_start_date, "field 'tvSelStartDate' and method 'onClick'");
    target.tvSelStartDate = Utils.castView(view, R.id.tv_sel_start_date, "field 'tvSelStartDate'", TextView.class);
    viewTvSelStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_end_date, "field 'tvSelEndDate' and method 'onClick'");
    target.tvSelEndDate = Utils.castView(view, R.id.tv_sel_end_date, "field 'tvSelEndDate'", TextView.class);
    viewTvSelEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvTenantUploadImg = Utils.findRequiredViewAsType(source, R.id.rv_tenant_upload_img, "field 'rvTenantUploadImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_photo, "field 'tvAddPhoto' and method 'onClick'");
    target.tvAddPhoto = Utils.castView(view, R.id.tv_add_photo, "field 'tvAddPhoto'", TextView.class);
    viewTvAddPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectArea = Utils.findRequiredViewAsType(source, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_person_type, "field 'tv_sel_person_type' and method 'onClick'");
    target.tv_sel_person_type = Utils.castView(view, R.id.tv_sel_person_type, "field 'tv_sel_person_type'", TextView.class);
    viewTvSelPersonType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sel_person_type, "field 'iv_sel_person_type' and method 'onClick'");
    target.iv_sel_person_type = Utils.castView(view, R.id.iv_sel_person_type, "field 'iv_sel_person_type'", ImageView.class);
    viewIvSelPersonType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_building, "method 'onClick'");
    viewIvSelectBuilding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_time, "method 'onClick'");
    viewRlSelectTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_commit, "method 'onClick'");
    viewTvBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_area, "method 'onClick'");
    viewRlSelectArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sel_date, "method 'onClick'");
    viewIvSelDate = view;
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
    TenantAuthorizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.tvTitleName = null;
    target.tvShowSelectBuilding = null;
    target.etInputTenantName = null;
    target.etInputPhone = null;
    target.tvPhone = null;
    target.rlAuthorizationTimeDate = null;
    target.tvSelStartDate = null;
    target.tvSelEndDate = null;
    target.rvTenantUploadImg = null;
    target.tvAddPhoto = null;
    target.tvSelectArea = null;
    target.tvSelectTime = null;
    target.tv_sel_person_type = null;
    target.iv_sel_person_type = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvShowSelectBuilding.setOnClickListener(null);
    viewTvShowSelectBuilding = null;
    viewIvSelectBuilding.setOnClickListener(null);
    viewIvSelectBuilding = null;
    viewRlAuthorizationTimeDate.setOnClickListener(null);
    viewRlAuthorizationTimeDate = null;
    viewRlSelectTime.setOnClickListener(null);
    viewRlSelectTime = null;
    viewTvAddPhoto.setOnClickListener(null);
    viewTvAddPhoto = null;
    viewTvBtnCommit.setOnClickListener(null);
    viewTvBtnCommit = null;
    viewRlSelectArea.setOnClickListener(null);
    viewRlSelectArea = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewIvSelDate.setOnClickListener(null);
    viewIvSelDate = null;
    viewTvSelStartDate.setOnClickListener(null);
    viewTvSelStartDate = null;
    viewTvSelEndDate.setOnClickListener(null);
    viewTvSelEndDate = null;
    viewTvSelPersonType.setOnClickListener(null);
    viewTvSelPersonType = null;
    viewIvSelPersonType.setOnClickListener(null);
    viewIvSelPersonType = null;
  }
}
