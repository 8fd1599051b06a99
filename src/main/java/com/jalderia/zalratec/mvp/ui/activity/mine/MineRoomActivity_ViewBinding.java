/*
 * Wires the room screen's layout into MineRoomActivity. Each required view is found by id, cast
 * and stored in the activity's fields, and the back button, add-room button and add-room header
 * all forward clicks to the single onClick, which tells them apart by view id. The three clickable
 * views are also held here so unbind can detach their listeners. unbind must run once, after which
 * the activity holds no view references.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine;

import android.view.View;
import android.widget.Button;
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

import com.jalderia.zalratec.R;

/**
 * ================================================
 * 我的房屋
 * ================================================
 */
public class MineRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means the bindings are gone.
   */
  public MineRoomActivity target;

  public View viewIbBack;

  public View viewBtnAddRoom;

  public View viewRlAddRoomTop;

  /**
   * Must run on the UI thread; any id missing from the layout fails with a description naming the
   * field, before later fields are set.
   */
  @UiThread
  public MineRoomActivity_ViewBinding(final MineRoomActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // Debounced, so taps arriving in quick succession are collapsed before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlRoomList = Utils.findRequiredViewAsType(source, R.id.rl_room_list, "field 'rlRoomList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_room, "field 'btnAddRoom' and method 'onClick'");
    target.btnAddRoom = Utils.castView(view, R.id.btn_add_room, "field 'btnAddRoom'", Button.class);
    viewBtnAddRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_not_houses = Utils.findRequiredViewAsType(source, R.id.rl_not_houses, "field 'rl_not_houses'", RelativeLayout.class);
    target.tvAddRoom = Utils.findRequiredViewAsType(source, R.id.tv_add_room, "field 'tvAddRoom'", TextView.class);
    target.tvAddRoomHint = Utils.findRequiredViewAsType(source, R.id.tv_add_room_hint, "field 'tvAddRoomHint'", TextView.class);
    target.ivAddRoom = Utils.findRequiredViewAsType(source, R.id.iv_add_room, "field 'ivAddRoom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_room_top, "field 'rlAddRoomTop' and method 'onClick'");
    target.rlAddRoomTop = Utils.castView(view, R.id.rl_add_room_top, "field 'rlAddRoomTop'", RelativeLayout.class);
    viewRlAddRoomTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAllRoomTxt = Utils.findRequiredViewAsType(source, R.id.tv_all_room_txt, "field 'tvAllRoomTxt'", TextView.class);
    target.icNotHouses = Utils.findRequiredViewAsType(source, R.id.ic_not_houses, "field 'icNotHouses'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineRoomActivity target = this.target;
    // A second unbind throws instead of detaching again, since the listener fields below are
    // already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlRoomList = null;
    target.btnAddRoom = null;
    target.rl_not_houses = null;
    target.tvAddRoom = null;
    target.tvAddRoomHint = null;
    target.ivAddRoom = null;
    target.rlAddRoomTop = null;
    target.tvAllRoomTxt = null;
    target.icNotHouses = null;

    // Detaching matters because each anonymous listener captures the activity; clearing them drops
    // those references from the views.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtnAddRoom.setOnClickListener(null);
    viewBtnAddRoom = null;
    viewRlAddRoomTop.setOnClickListener(null);
    viewRlAddRoomTop = null;
  }
}
