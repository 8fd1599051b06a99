package com.jalderia.zalratec.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalderia.zalratec.R;

public class RoomPersonInfoActivity_ViewBinding implements Unbinder {
  public RoomPersonInfoActivity target;

  public View viewIbBack;

  public View viewEditSave;

  @UiThread
  public RoomPersonInfoActivity_ViewBinding(RoomPersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomPersonInfoActivity_ViewBinding(final RoomPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivPersonFace = Utils.findRequiredViewAsType(source, R.id.iv_person_face, "field 'ivPersonFace'", ImageView.class);
    target.tvPersonType = Utils.findRequiredViewAsType(source, R.id.tv_person_type, "field 'tvPersonType'", TextView.class);
    target.tvVisitorType = Utils.findRequiredViewAsType(source, R.id.tv_visitor_type, "field 'tvVisitorType'", TextView.class);
    target.tvVisitorTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_visitor_type_value, "field 'tvVisitorTypeValue'", TextView.class);
    target.rlInfoTop = Utils.findRequiredViewAsType(source, R.id.rl_info_top, "field 'rlInfoTop'", RelativeLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPersonPhoto = Utils.findRequiredViewAsType(source, R.id.tv_person_photo, "field 'tvPersonPhoto'", TextView.class);
    target.tvRkeDeadline = Utils.findRequiredViewAsType(source, R.id.tv_rke_deadline, "field 'tvRkeDeadline'", TextView.class);
    target.tvRkeDeadlineValue = Utils.findRequiredViewAsType(source, R.id.tv_rke_deadline_value, "field 'tvRkeDeadlineValue'", TextView.class);
    target.rvIssuedRecord = Utils.findRequiredViewAsType(source, R.id.rv_issued_record, "field 'rvIssuedRecord'", RecyclerView.class);
    target.llIssuedRecord = Utils.findRequiredViewAsType(source, R.id.ll_issued_record, "field 'llIssuedRecord'", LinearLayout.class);
    target.tvNotIssuedRecord = Utils.findRequiredViewAsType(source, R.id.tv_not_issued_record, "field 'tvNotIssuedRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_save, "field 'editSave' and method 'onClick'");
    target.editSave = Utils.castView(view, R.id.edit_save, "field 'editSave'", TextView.class);
    viewEditSave = view;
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
    RoomPersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.ibBack = null;
    target.tvTitleName = null;
    target.ivPersonFace = null;
    target.tvPersonType = null;
    target.tvVisitorType = null;
    target.tvVisitorTypeValue = null;
    target.rlInfoTop = null;
    target.rlList = null;
    target.tvName = null;
    target.tvPersonPhoto = null;
    target.tvRkeDeadline = null;
    target.tvRkeDeadlineValue = null;
    target.rvIssuedRecord = null;
    target.llIssuedRecord = null;
    target.tvNotIssuedRecord = null;
    target.editSave = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewEditSave.setOnClickListener(null);
    viewEditSave = null;
  }
}
