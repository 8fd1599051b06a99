/*
 * Binds ContactPropertyActivity's view fields from a root view and wires only the back button,
 * whose debouncing listener calls the activity's no-argument onClick. unbind clears those fields
 * and detaches that one listener, and it throws if the bindings were already cleared.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine.contact;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class ContactPropertyActivity_ViewBinding implements Unbinder {
  public ContactPropertyActivity target;

  /**
   * The only clickable view, kept so unbind can remove its listener.
   */
  public View backView;

  @UiThread
  public ContactPropertyActivity_ViewBinding(final ContactPropertyActivity target, View source) {
    this.target = target;

    View view;
    // The back button is found once and cast to ImageButton for its field; a missing id or wrong
    // type throws an IllegalStateException that names the field.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.view_line_top = Utils.findRequiredView(source, R.id.view_line_top, "field 'view_line_top'");
    target.view_line_bottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'view_line_bottom'");
    target.rl_not_contact_property = Utils.findRequiredViewAsType(source, R.id.rl_not_contact_property, "field 'rl_not_contact_property'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactPropertyActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.rcvList = null;
    target.view_line_top = null;
    target.view_line_bottom = null;
    target.rl_not_contact_property = null;

    // Detaching the listener stops a view that outlives the binding from calling onClick on the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
