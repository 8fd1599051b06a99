/*
 * Connects a VisitorReservationActivity to the views of its layout and later releases them. The
 * constructor looks up each view under source by resource id, casts it to the type of the
 * activity's field and stores it there. For the clickable views it also keeps the view in a field
 * of this class and installs a DebouncingOnClickListener that forwards to target.onClick. unbind
 * reverses all of this: it nulls each field it set on the target, removes the listeners and drops
 * the kept views. The constructor must finish before unbind is called, and unbind works only once,
 * since a second call throws.
 */
package com.jalderia.zalratec.mvp.ui.activity.reservation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.zalratec.R;

/**
 * Implements Unbinder so the activity can release its bindings through that interface without
 * knowing the concrete class. Between construction and unbind it holds the target and twelve
 * clickable views.
 */
public class VisitorReservationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind, so a null value here is how unbind
   * detects that the bindings were already released.
   */
  public VisitorReservationActivity target;

  /**
   * This and the following View fields each keep one clicked view only so that unbind can detach
   * its listener. They are typed as plain View because the casted copy lives on the target.
   */
  public View viewReservationDate;

  public View viewReservationDateSelect;

  public View viewVisitAddressSelect;

  public View viewNextSelect;

  public View viewVisitBuildingSelect;

  public View viewNextSelectBuilding;

  public View viewVisitRoomSelect;

  public View viewNextSelectRoom;

  public View viewVisitPersonSelect;

  public View viewNextSelectPerson;

  public View viewConfirmReservation;

  /**
   * Kept only for listener removal, because the back button is bound to the click method alone and
   * has no field on the activity.
   */
  public View viewBack;

  /**
   * Every lookup is required: if an id is missing from source, or a view is not of the expected
   * class, the library raises an error built from the quoted description, and binding stops at
   * that view. The quoted text names the field and method so that message points at the failing
   * binding.
   */
  @UiThread
  public VisitorReservationActivity_ViewBinding(final VisitorReservationActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so the raw view can be stored and given a
    // listener after the typed copy is set on the target.
    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvReservationDate = Utils.findRequiredViewAsType(source, R.id.tv_reservation_date, "field 'tvReservationDate'", TextView.class);
    // Clickable views follow a three-step pattern: find the view untyped, cast it for the
    // activity's field, then keep the raw reference here for the listener.
    view = Utils.findRequiredView(source, R.id.iv_reservation_date, "field 'ivReservationDate' and method 'onClick'");
    target.ivReservationDate = Utils.castView(view, R.id.iv_reservation_date, "field 'ivReservationDate'", ImageView.class);
    viewReservationDate = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick once. Every listener calls the same target.onClick, which must tell views apart by
    // the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reservation_date_select, "field 'tvReservationDateSelect' and method 'onClick'");
    target.tvReservationDateSelect = Utils.castView(view, R.id.tv_reservation_date_select, "field 'tvReservationDateSelect'", TextView.class);
    viewReservationDateSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlReservationDate = Utils.findRequiredViewAsType(source, R.id.rl_reservation_date, "field 'rlReservationDate'", RelativeLayout.class);
    target.tvVisitCause = Utils.findRequiredViewAsType(source, R.id.tv_visit_cause, "field 'tvVisitCause'", TextView.class);
    target.etInputVisitCause = Utils.findRequiredViewAsType(source, R.id.et_input_visit_cause, "field 'etInputVisitCause'", ClearableEditText.class);
    // viewVisitCause needs no cast because the activity's field takes any View, so
    // findRequiredView is used directly.
    target.viewVisitCause = Utils.findRequiredView(source, R.id.view_visit_cause, "field 'viewVisitCause'");
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.etInputCarNo = Utils.findRequiredViewAsType(source, R.id.et_input_carNo, "field 'etInputCarNo'", ClearableEditText.class);
    target.rlVisitCause = Utils.findRequiredViewAsType(source, R.id.rl_visit_cause, "field 'rlVisitCause'", RelativeLayout.class);
    target.tvVisitAddress = Utils.findRequiredViewAsType(source, R.id.tv_visit_address, "field 'tvVisitAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_visit_address_select, "field 'tvVisitAddressSelect' and method 'onClick'");
    target.tvVisitAddressSelect = Utils.castView(view, R.id.tv_visit_address_select, "field 'tvVisitAddressSelect'", TextView.class);
    viewVisitAddressSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The arrow image and the address text beside it both route to onClick, so tapping either one
    // reaches the activity, each with its own view id.
    view = Utils.findRequiredView(source, R.id.iv_next_select, "field 'ivNextSelect' and method 'onClick'");
    target.ivNextSelect = Utils.castView(view, R.id.iv_next_select, "field 'ivNextSelect'", ImageView.class);
    viewNextSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewVisitAddress = Utils.findRequiredView(source, R.id.view_visit_address, "field 'viewVisitAddress'");
    target.tvVisitBuilding = Utils.findRequiredViewAsType(source, R.id.tv_visit_building, "field 'tvVisitBuilding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_visit_building_select, "field 'tvVisitBuildingSelect' and method 'onClick'");
    target.tvVisitBuildingSelect = Utils.castView(view, R.id.tv_visit_building_select, "field 'tvVisitBuildingSelect'", TextView.class);
    viewVisitBuildingSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_select_building, "field 'ivNextSelectBuilding' and method 'onClick'");
    target.ivNextSelectBuilding = Utils.castView(view, R.id.iv_next_select_building, "field 'ivNextSelectBuilding'", ImageView.class);
    viewNextSelectBuilding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewVisitBuilding = Utils.findRequiredView(source, R.id.view_visit_building, "field 'viewVisitBuilding'");
    target.tvVisitRoom = Utils.findRequiredViewAsType(source, R.id.tv_visit_room, "field 'tvVisitRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_visit_room_select, "field 'tvVisitRoomSelect' and method 'onClick'");
    target.tvVisitRoomSelect = Utils.castView(view, R.id.tv_visit_room_select, "field 'tvVisitRoomSelect'", TextView.class);
    viewVisitRoomSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_select_room, "field 'ivNextSelectRoom' and method 'onClick'");
    target.ivNextSelectRoom = Utils.castView(view, R.id.iv_next_select_room, "field 'ivNextSelectRoom'", ImageView.class);
    viewNextSelectRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewVisitRoom = Utils.findRequiredView(source, R.id.view_visit_room, "field 'viewVisitRoom'");
    target.tvVisitPerson = Utils.findRequiredViewAsType(source, R.id.tv_visit_person, "field 'tvVisitPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_visit_person_select, "field 'tvVisitPersonSelect' and method 'onClick'");
    target.tvVisitPersonSelect = Utils.castView(view, R.id.tv_visit_person_select, "field 'tvVisitPersonSelect'", TextView.class);
    viewVisitPersonSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_select_person, "field 'ivNextSelectPerson' and method 'onClick'");
    target.ivNextSelectPerson = Utils.castView(view, R.id.iv_next_select_person, "field 'ivNextSelectPerson'", ImageView.class);
    viewNextSelectPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The confirm button is bound like the other clickable views: typed as Button on the target,
    // kept raw here, and routed to the shared onClick.
    view = Utils.findRequiredView(source, R.id.btn_confirm_reservation, "field 'btnConfirmReservation' and method 'onClick'");
    target.btnConfirmReservation = Utils.castView(view, R.id.btn_confirm_reservation, "field 'btnConfirmReservation'", Button.class);
    viewConfirmReservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three layouts are looked up after the clickable rows, but the order of lookups does
    // not matter as long as every id exists in source.
    target.rlVisitRoom = Utils.findRequiredViewAsType(source, R.id.rl_visit_room, "field 'rlVisitRoom'", RelativeLayout.class);
    target.rlVisitBuilding = Utils.findRequiredViewAsType(source, R.id.rl_visit_building, "field 'rlVisitBuilding'", RelativeLayout.class);
    target.rlVisitPerson = Utils.findRequiredViewAsType(source, R.id.rl_visit_person, "field 'rlVisitPerson'", RelativeLayout.class);
    target.tvVisitUserName = Utils.findRequiredViewAsType(source, R.id.tv_visit_userName, "field 'tvVisitUserName'", TextView.class);
    target.etInputVisitUserName = Utils.findRequiredViewAsType(source, R.id.et_input_visit_userName, "field 'etInputVisitUserName'", ClearableEditText.class);
    // The lookup description names only the method, since there is no field for this view; the
    // view is therefore never cast, only kept and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * CallSuper requires any subclass overriding unbind to call this version, or the view fields and
   * listeners would stay attached. For example, a first call clears everything, while a second
   * call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled at once, marking the bindings as cleared before any
    // view is touched, while the activity's fields are still reached through this reference.
    VisitorReservationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views after the layout is gone. Each
    // field set in the constructor is nulled here, including the plain View fields.
    target.tvTitleName = null;
    target.tvReservationDate = null;
    target.ivReservationDate = null;
    target.tvReservationDateSelect = null;
    target.rlReservationDate = null;
    target.tvVisitCause = null;
    target.etInputVisitCause = null;
    target.viewVisitCause = null;
    target.tvCar = null;
    target.etInputCarNo = null;
    target.rlVisitCause = null;
    target.tvVisitAddress = null;
    target.tvVisitAddressSelect = null;
    target.ivNextSelect = null;
    target.viewVisitAddress = null;
    target.tvVisitBuilding = null;
    target.tvVisitBuildingSelect = null;
    target.ivNextSelectBuilding = null;
    target.viewVisitBuilding = null;
    target.tvVisitRoom = null;
    target.tvVisitRoomSelect = null;
    target.ivNextSelectRoom = null;
    target.viewVisitRoom = null;
    target.tvVisitPerson = null;
    target.tvVisitPersonSelect = null;
    target.ivNextSelectPerson = null;
    target.btnConfirmReservation = null;
    target.rlVisitRoom = null;
    target.rlVisitBuilding = null;
    target.rlVisitPerson = null;
    target.tvVisitUserName = null;
    target.etInputVisitUserName = null;

    // The anonymous listeners capture target, so removing them breaks the link from each view back
    // to the activity. These calls assume the constructor completed; otherwise a kept view would
    // be null and this line would throw.
    viewReservationDate.setOnClickListener(null);
    viewReservationDate = null;
    viewReservationDateSelect.setOnClickListener(null);
    viewReservationDateSelect = null;
    viewVisitAddressSelect.setOnClickListener(null);
    viewVisitAddressSelect = null;
    viewNextSelect.setOnClickListener(null);
    viewNextSelect = null;
    viewVisitBuildingSelect.setOnClickListener(null);
    viewVisitBuildingSelect = null;
    viewNextSelectBuilding.setOnClickListener(null);
    viewNextSelectBuilding = null;
    viewVisitRoomSelect.setOnClickListener(null);
    viewVisitRoomSelect = null;
    viewNextSelectRoom.setOnClickListener(null);
    viewNextSelectRoom = null;
    viewVisitPersonSelect.setOnClickListener(null);
    viewVisitPersonSelect = null;
    viewNextSelectPerson.setOnClickListener(null);
    viewNextSelectPerson = null;
    viewConfirmReservation.setOnClickListener(null);
    viewConfirmReservation = null;
    // The back button is released last, in the same way as the other kept views, though it had no
    // activity field to clear above.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
