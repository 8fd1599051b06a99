package com.jalderia.zalratec.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalderia.common.view.CarouselView;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.R2;

public class DoorBearFragment_ViewBinding implements Unbinder {
  public DoorBearFragment target;

  public View viewIvBack;

  public View viewIvMessageNotice;

  public View viewTvDoorMessage;

  public View viewIvDoorScan;

  public View viewTvDoorScan;

  public View viewRlQrcodeOpenDoor;

  public View viewRlInviteTakeaway;

  public View viewRlInviteVisitors;

  public View viewIvAddDoorKey;

  public View viewRcvDoorKey;

  public View viewTvOftenSetting;

  public View viewIvDoorHouse;

  public View viewTvDoorHouse;

  public View viewIvUsedHouse;

  @UiThread
  public DoorBearFragment_ViewBinding(final DoorBearFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R2.id.iv_door_house, "field 'ivDoorHouse' and method 'onClick'");
    target.ivDoorHouse = Utils.castView(view, R2.id.iv_door_house, "field 'ivDoorHouse'", ImageView.class);
    viewIvDoorHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.iv_door_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R2.id.iv_door_scan, "field 'ivScan'", ImageView.class);
    viewIvDoorScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.tv_door_scan, "field 'tvDoorScan' and method 'onClick'");
    target.tvDoorScan = Utils.castView(view, R2.id.tv_door_scan, "field 'tvDoorScan'", TextView.class);
    viewTvDoorScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.tv_door_house, "field 'tvHouse' and method 'onClick'");
    target.tvHouse = Utils.castView(view, R2.id.tv_door_house, "field 'tvHouse'", TextView.class);
    viewTvDoorHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMineKey = Utils.findRequiredViewAsType(source, R2.id.tv_mine_key, "field 'tvMineKey'", TextView.class);
    view = Utils.findRequiredView(source, R2.id.rcv_door_key, "field 'rcvDoorKey' and method 'onClick'");
    target.rcvDoorKey = Utils.castView(view, R2.id.rcv_door_key, "field 'rcvDoorKey'", RecyclerView.class);
    viewRcvDoorKey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.iv_add_door_key, "field 'ivAddDoorKey' and method 'onClick'");
    target.ivAddDoorKey = Utils.castView(view, R2.id.iv_add_door_key, "field 'ivAddDoorKey'", ImageView.class);
    viewIvAddDoorKey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivInviteTakeaway = Utils.findRequiredViewAsType(source, R2.id.iv_invite_takeaway, "field 'ivInviteTakeaway'", ImageView.class);
    target.ivInviteVisitors = Utils.findRequiredViewAsType(source, R2.id.iv_invite_visitors, "field 'ivInviteVisitors'", ImageView.class);
    view = Utils.findRequiredView(source, R2.id.iv_message_notice, "field 'iv_message_notice' and method 'onClick'");
    target.iv_message_notice = Utils.castView(view, R2.id.iv_message_notice, "field 'iv_message_notice'", ImageView.class);
    viewIvMessageNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.rl_invite_takeaway, "field 'rlInviteTakeaway' and method 'onClick'");
    target.rlInviteTakeaway = Utils.castView(view, R2.id.rl_invite_takeaway, "field 'rlInviteTakeaway'", RelativeLayout.class);
    viewRlInviteTakeaway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.rl_invite_visitors, "field 'rlInviteVisitors' and method 'onClick'");
    target.rlInviteVisitors = Utils.castView(view, R2.id.rl_invite_visitors, "field 'rlInviteVisitors'", RelativeLayout.class);
    viewRlInviteVisitors = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R2.id.card_view, "field 'bannerView'", CarouselView.class);
    view = Utils.findRequiredView(source, R2.id.iv_used_house, "field 'iv_used_house' and method 'onClick'");
    target.iv_used_house = Utils.castView(view, R2.id.iv_used_house, "field 'iv_used_house'", ImageView.class);
    viewIvUsedHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.tv_often_setting, "field 'tv_often_setting' and method 'onClick'");
    target.tv_often_setting = Utils.castView(view, R2.id.tv_often_setting, "field 'tv_often_setting'", TextView.class);
    viewTvOftenSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_add_door_key = Utils.findRequiredViewAsType(source, R2.id.rl_add_door_key, "field 'rl_add_door_key'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R2.id.rl_qrcode_open_door, "field 'rlQrcodeOpenDoor' and method 'onClick'");
    target.rlQrcodeOpenDoor = Utils.castView(view, R2.id.rl_qrcode_open_door, "field 'rlQrcodeOpenDoor'", RelativeLayout.class);
    viewRlQrcodeOpenDoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCarouselViewDoorBear = Utils.findRequiredViewAsType(source, R2.id.rl_carousel_view_doorbear, "field 'rlCarouselViewDoorBear'", RelativeLayout.class);
    target.ivDoorQrcode = Utils.findRequiredViewAsType(source, R2.id.iv_door_qrcode, "field 'ivDoorQrcode'", ImageView.class);
    target.tvHintClick = Utils.findRequiredViewAsType(source, R2.id.tv_hint_click, "field 'tvHintClick'", TextView.class);
    view = Utils.findRequiredView(source, R2.id.tv_door_message, "field 'tvDoorMessage' and method 'onClick'");
    target.tvDoorMessage = Utils.castView(view, R2.id.tv_door_message, "field 'tvDoorMessage'", TextView.class);
    viewTvDoorMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R2.id.iv_back, "field 'ivBack'", ImageButton.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R2.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R2.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorBearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDoorHouse = null;
    target.ivScan = null;
    target.tvDoorScan = null;
    target.tvHouse = null;
    target.tvMineKey = null;
    target.rcvDoorKey = null;
    target.ivAddDoorKey = null;
    target.ivInviteTakeaway = null;
    target.ivInviteVisitors = null;
    target.iv_message_notice = null;
    target.rlInviteTakeaway = null;
    target.rlInviteVisitors = null;
    target.bannerView = null;
    target.iv_used_house = null;
    target.tv_often_setting = null;
    target.rl_add_door_key = null;
    target.rlQrcodeOpenDoor = null;
    target.rlCarouselViewDoorBear = null;
    target.ivDoorQrcode = null;
    target.tvHintClick = null;
    target.tvDoorMessage = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.rlTop = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvMessageNotice.setOnClickListener(null);
    viewIvMessageNotice = null;
    viewTvDoorMessage.setOnClickListener(null);
    viewTvDoorMessage = null;
    viewIvDoorScan.setOnClickListener(null);
    viewIvDoorScan = null;
    viewTvDoorScan.setOnClickListener(null);
    viewTvDoorScan = null;
    viewRlQrcodeOpenDoor.setOnClickListener(null);
    viewRlQrcodeOpenDoor = null;
    viewRlInviteTakeaway.setOnClickListener(null);
    viewRlInviteTakeaway = null;
    viewRlInviteVisitors.setOnClickListener(null);
    viewRlInviteVisitors = null;
    viewIvAddDoorKey.setOnClickListener(null);
    viewIvAddDoorKey = null;
    viewRcvDoorKey.setOnClickListener(null);
    viewRcvDoorKey = null;
    viewTvOftenSetting.setOnClickListener(null);
    viewTvOftenSetting = null;
    viewIvDoorHouse.setOnClickListener(null);
    viewIvDoorHouse = null;
    viewTvDoorHouse.setOnClickListener(null);
    viewTvDoorHouse = null;
    viewIvUsedHouse.setOnClickListener(null);
    viewIvUsedHouse = null;
  }
}
