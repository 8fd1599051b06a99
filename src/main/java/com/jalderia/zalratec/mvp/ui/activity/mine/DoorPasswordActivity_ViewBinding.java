/*
 * Binds the door password screen's views into DoorPasswordActivity's fields and routes back-button
 * clicks to its onClick; unbind then clears those references. The constructor runs on the UI
 * thread with the inflated layout as its source, and unbind may run only once.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine;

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

public class DoorPasswordActivity_ViewBinding implements Unbinder {
    public DoorPasswordActivity target;
    /**
     * Kept so that unbind can detach the click listener from the back button.
     */
    public View ibBackView;

    @UiThread
    public DoorPasswordActivity_ViewBinding(final DoorPasswordActivity activity, View source) {
        this.target = activity;
        // findRequiredView fails when the id is absent, so each id bound here must exist in the
        // layout.
        View view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        activity.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        this.ibBackView = view;
        // DebouncingOnClickListener drops rapid repeat taps before onClick is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick();
            }
        });
        activity.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        activity.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        activity.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
        activity.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoorPasswordActivity activity = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.ibBack = null;
            activity.tvTitleName = null;
            activity.rlTitle = null;
            activity.rl_not_data = null;
            activity.rcvList = null;
            this.ibBackView.setOnClickListener(null);
            this.ibBackView = null;
        }
    }
}
