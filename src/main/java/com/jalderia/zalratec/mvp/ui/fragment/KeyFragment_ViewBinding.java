/*
 * Binds the views of a KeyFragment layout into the fragment's fields, wires their click handling,
 * and undoes both on unbind. The constructor looks up each required view by id in the source view.
 * It stores typed references in the target's fields. For clickable views it also attaches a
 * debouncing listener that forwards every click to the target's single onClick method. Each
 * clickable view is kept in a field here so unbind can detach its listener, so the constructor
 * must run before unbind, and unbind may run only once.
 */
package com.jalderia.zalratec.mvp.ui.fragment;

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

import com.jalderia.common.view.CarouselView;
import com.jalderia.zalratec.R;

public class KeyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public KeyFragment target;

  /**
   * Holds the clickable view only so unbind can remove its listener; each View field below follows
   * the same pattern.
   */
  public View openDoorPasswordView;

  public View faceInputView;

  public View requestHelpView;

  public View messageNoticeView;

  public View doorMessageView;

  public View scanView;

  public View doorScanView;

  public View qrcodeOpenDoorView;

  public View doorKeyView;

  public View oftenSettingView;

  public View doorHouseView;

  public View houseView;

  public View usedHouseView;

  @UiThread
  public KeyFragment_ViewBinding(final KeyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, because the listener and the later unbind both need the same
    // view instance.
    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivDoorHouse = Utils.findRequiredViewAsType(source, R.id.iv_door_house, "field 'ivDoorHouse'", ImageView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.ivUsedHouse = Utils.findRequiredViewAsType(source, R.id.iv_used_house, "field 'ivUsedHouse'", ImageView.class);
    target.ivMessageNotice = Utils.findRequiredViewAsType(source, R.id.iv_message_notice, "field 'ivMessageNotice'", ImageView.class);
    target.tvDoorMessage = Utils.findRequiredViewAsType(source, R.id.tv_door_message, "field 'tvDoorMessage'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvDoorScan = Utils.findRequiredViewAsType(source, R.id.tv_door_scan, "field 'tvDoorScan'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.carouselViewDoorBear = Utils.findRequiredViewAsType(source, R.id.carouselview_door_bear, "field 'carouselViewDoorBear'", CarouselView.class);
    target.rlCarouselViewDoorBear = Utils.findRequiredViewAsType(source, R.id.rl_carouselview_door_bear, "field 'rlCarouselViewDoorBear'", RelativeLayout.class);
    target.ivDoorQrcode = Utils.findRequiredViewAsType(source, R.id.iv_door_qrcode, "field 'ivDoorQrcode'", ImageView.class);
    target.rlQrcodeOpenDoor = Utils.findRequiredViewAsType(source, R.id.rl_qrcode_open_door, "field 'rlQrcodeOpenDoor'", RelativeLayout.class);
    target.tvOftenSetting = Utils.findRequiredViewAsType(source, R.id.tv_often_setting, "field 'tvOftenSetting'", TextView.class);
    target.rcvDoorKey = Utils.findRequiredViewAsType(source, R.id.rcv_door_key, "field 'rcvDoorKey'", RecyclerView.class);
    // Found untyped first so the same view can be cast into the field and also kept as the click
    // target; the description string names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.rl_open_door_password, "field 'rlOpenDoorPassword' and method 'onClick'");
    target.rlOpenDoorPassword = Utils.castView(view, R.id.rl_open_door_password, "field 'rlOpenDoorPassword'", RelativeLayout.class);
    openDoorPasswordView = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after one it has just
    // accepted, then calls doClick. Every listener here forwards to target.onClick, so the view
    // passed in is the only thing telling the click sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_face_input, "field 'rlFaceInput' and method 'onClick'");
    target.rlFaceInput = Utils.castView(view, R.id.rl_face_input, "field 'rlFaceInput'", RelativeLayout.class);
    faceInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_request_help, "field 'rlRequestHelp' and method 'onClick'");
    target.rlRequestHelp = Utils.castView(view, R.id.rl_request_help, "field 'rlRequestHelp'", RelativeLayout.class);
    requestHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rcvElevator = Utils.findRequiredViewAsType(source, R.id.rcv_elevator, "field 'rcvElevator'", RecyclerView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rl_elevator = Utils.findRequiredViewAsType(source, R.id.rl_elevator, "field 'rl_elevator'", RelativeLayout.class);
    // From here on, views are bound for clicks only. Several of them, such as this one, were
    // already stored in the target's fields above, so the same id is looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_message_notice, "method 'onClick'");
    messageNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_door_message, "method 'onClick'");
    doorMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_door_scan, "method 'onClick'");
    doorScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qrcode_open_door, "method 'onClick'");
    qrcodeOpenDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The key list gets a click listener on the RecyclerView itself, on top of its field
    // assignment above.
    view = Utils.findRequiredView(source, R.id.rcv_door_key, "method 'onClick'");
    doorKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_often_setting, "method 'onClick'");
    oftenSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_door_house, "method 'onClick'");
    doorHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house, "method 'onClick'");
    houseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_used_house, "method 'onClick'");
    usedHouseView = view;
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
    // Copying to a local and nulling the field before clearing makes a repeated unbind throw
    // instead of clearing twice.
    KeyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment holds no references to views of a layout that is
    // going away.
    target.tvTitleName = null;
    target.ivDoorHouse = null;
    target.tvHouse = null;
    target.ivUsedHouse = null;
    target.ivMessageNotice = null;
    target.tvDoorMessage = null;
    target.ivScan = null;
    target.tvDoorScan = null;
    target.rlTop = null;
    target.carouselViewDoorBear = null;
    target.rlCarouselViewDoorBear = null;
    target.ivDoorQrcode = null;
    target.rlQrcodeOpenDoor = null;
    target.tvOftenSetting = null;
    target.rcvDoorKey = null;
    target.rlOpenDoorPassword = null;
    target.rlFaceInput = null;
    target.rlRequestHelp = null;
    target.rcvElevator = null;
    target.viewLine = null;
    target.rl_elevator = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // capture target and would otherwise keep calling into the fragment from these views.
    openDoorPasswordView.setOnClickListener(null);
    openDoorPasswordView = null;
    faceInputView.setOnClickListener(null);
    faceInputView = null;
    requestHelpView.setOnClickListener(null);
    requestHelpView = null;
    messageNoticeView.setOnClickListener(null);
    messageNoticeView = null;
    doorMessageView.setOnClickListener(null);
    doorMessageView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    doorScanView.setOnClickListener(null);
    doorScanView = null;
    qrcodeOpenDoorView.setOnClickListener(null);
    qrcodeOpenDoorView = null;
    doorKeyView.setOnClickListener(null);
    doorKeyView = null;
    oftenSettingView.setOnClickListener(null);
    oftenSettingView = null;
    doorHouseView.setOnClickListener(null);
    doorHouseView = null;
    houseView.setOnClickListener(null);
    houseView = null;
    usedHouseView.setOnClickListener(null);
    usedHouseView = null;
  }
}
