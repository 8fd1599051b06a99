/*
 * Links RoomPersonActivity's annotated fields to views in its layout and sends back-button clicks
 * to the activity's onClick. The constructor finds and casts each required view and attaches the
 * single click listener. unbind nulls those fields, removes the listener, and fails on a second
 * call.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;
import com.flyco.tablayout.SlidingTabLayout;

public class RoomPersonActivity_ViewBinding implements Unbinder {
  public RoomPersonActivity target;

  /**
   * Holds the back view so unbind can detach its listener after target.ibBack has been nulled.
   */
  public View ibBackView;

  @UiThread
  public RoomPersonActivity_ViewBinding(final RoomPersonActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops a repeated tap that comes right after one already handled, so
    // finishActivity is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlRoomPersonList = Utils.findRequiredViewAsType(source, R.id.rl_room_person_list, "field 'rlRoomPersonList'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The divider lines are plain View fields, so they are looked up without a type cast.
    target.viewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'viewTopLine'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomPersonActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlRoomPersonList = null;
    target.rlTitle = null;
    target.viewTopLine = null;
    target.tabLayout = null;
    target.viewBottomLine = null;
    target.viewPager = null;

    // Detaching the listener releases the anonymous class that holds the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
