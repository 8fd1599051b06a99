/*
 * Connects an AuthorizationSuccessActivity to its inflated layout with ButterKnife. The
 * constructor looks up each required view under the source root and stores it in the activity's
 * fields. It also attaches debounced click listeners to three of those views, and each listener
 * forwards to the activity's onClick(View). The three clickable views are kept in this object's
 * own fields as well, so unbind can detach their listeners later. Construct once on the UI thread,
 * then call unbind once; a second call throws.
 */
package com.jalderia.zalratec.mvp.ui.activity.authorization;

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

import com.jalderia.zalratec.R;

public class AuthorizationSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which uses null to mark the bindings as cleared.
     */
    public AuthorizationSuccessActivity target;

    /**
     * Kept apart from the activity's typed fields so unbind can still remove the listener after
     * those fields are nulled.
     */
    public View viewIbBack;
    public View viewRlWechat;
    public View viewRlMobile;

    @UiThread
    public AuthorizationSuccessActivity_ViewBinding(final AuthorizationSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout and puts the description
        // text in the message, so a layout without ib_back fails here instead of leaving a null
        // field.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // All three listeners pass the clicked view to the same onClick, so the activity must tell
        // them apart by the view's id. The debouncing listener drops clicks repeated in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvAuthorizationCode = Utils.findRequiredViewAsType(source, R.id.tv_authorization_code, "field 'tvAuthorizationCode'", TextView.class);
        target.tvAssignAuthorizationCode = Utils.findRequiredViewAsType(source, R.id.tv_assign_authorization_code, "field 'tvAssignAuthorizationCode'", TextView.class);
        target.tv_hint_one = Utils.findRequiredViewAsType(source, R.id.tv_hint_one, "field 'tv_hint_one'", TextView.class);
        target.tv_hint_two = Utils.findRequiredViewAsType(source, R.id.tv_hint_two, "field 'tv_hint_two'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onClick'");
        target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
        viewRlWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mobile, "field 'rlMobile' and method 'onClick'");
        target.rlMobile = Utils.castView(view, R.id.rl_mobile, "field 'rlMobile'", RelativeLayout.class);
        viewRlMobile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_authorization_success_bg = Utils.findRequiredViewAsType(source, R.id.iv_authorization_success_bg, "field 'iv_authorization_success_bg'", ImageView.class);
        target.rl_wait_property_review = Utils.findRequiredViewAsType(source, R.id.rl_wait_property_review, "field 'rl_wait_property_review'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorizationSuccessActivity target = this.target;
        // The first call sets target to null, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitleName = null;
        target.tvAuthorizationCode = null;
        target.tvAssignAuthorizationCode = null;
        target.tv_hint_one = null;
        target.tv_hint_two = null;
        target.rlWechat = null;
        target.rlMobile = null;
        target.iv_authorization_success_bg = null;
        target.rl_wait_property_review = null;

        // Removing the listener drops the anonymous class that captures the activity, so the view
        // no longer keeps the activity reachable.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewRlWechat.setOnClickListener(null);
        viewRlWechat = null;
        viewRlMobile.setOnClickListener(null);
        viewRlMobile = null;
    }
}
