/*
 * Binds the activity's views and click handling. The constructor finds each required view in
 * source and stores it in the target's field. It wraps each click in a debouncing listener that
 * forwards to target.onClick. Clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners. unbind clears the target fields and these references, and
 * works only once.
 */
package com.jalderia.zalratec.mvp.ui.activity.authorization;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class MineAuthorizationActivity_ViewBinding implements Unbinder {
    @UiThread
    public MineAuthorizationActivity_ViewBinding(final MineAuthorizationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, using the description text
        // in its message. castView checks that the view has the expected type.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        backView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, then forwards the click to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_key_authorization, "field 'btnAddKeyAuthorization' and method 'onClick'");
        target.btnAddKeyAuthorization = Utils.castView(view, R.id.btn_add_key_authorization, "field 'btnAddKeyAuthorization'", Button.class);
        addKeyAuthorizationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add_authorization_top, "field 'rlAddAuthorizationTop' and method 'onClick'");
        target.rlAddAuthorizationTop = Utils.castView(view, R.id.rl_add_authorization_top, "field 'rlAddAuthorizationTop'", RelativeLayout.class);
        addAuthorizationTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_authorization_visitors, "field 'tvAuthorizationVisitors' and method 'onClick'");
        target.tvAuthorizationVisitors = Utils.castView(view, R.id.tv_authorization_visitors, "field 'tvAuthorizationVisitors'", TextView.class);
        visitorsTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_authorization_visitors, "field 'viewAuthorizationVisitors' and method 'onClick'");
        // No cast is needed here, because the target field is typed as View.
        target.viewAuthorizationVisitors = view;
        visitorsIndicatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_authorization_resident, "field 'tvAuthorizationResident' and method 'onClick'");
        target.tvAuthorizationResident = Utils.castView(view, R.id.tv_authorization_resident, "field 'tvAuthorizationResident'", TextView.class);
        residentTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_authorization_resident, "field 'viewAuthorizationResident' and method 'onClick'");
        target.viewAuthorizationResident = view;
        residentIndicatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // These two views are bound only for clicks and have no field on the target. onClick's
        // switch sends them to its default branch.
        view = Utils.findRequiredView(source, R.id.ib_ble_device, "method 'onClick'");
        bleDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_choice_title_bar, "method 'onClick'");
        choiceTitleBarView = view;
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
        final MineAuthorizationActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before its fields are cleared.
        this.target = null;

        target.ibBack = null;
        target.tvTitleName = null;
        target.btnAddKeyAuthorization = null;
        target.rlAddAuthorizationTop = null;
        target.tvAuthorizationVisitors = null;
        target.viewAuthorizationVisitors = null;
        target.tvAuthorizationResident = null;
        target.viewAuthorizationResident = null;
        target.viewPager = null;


        // Each stored view loses its listener, because those listeners hold the target. The view
        // references are then nulled.
        backView.setOnClickListener(null);
        backView = null;
        addKeyAuthorizationView.setOnClickListener(null);
        addKeyAuthorizationView = null;
        addAuthorizationTopView.setOnClickListener(null);
        addAuthorizationTopView = null;
        visitorsTabView.setOnClickListener(null);
        visitorsTabView = null;
        visitorsIndicatorView.setOnClickListener(null);
        visitorsIndicatorView = null;
        residentTabView.setOnClickListener(null);
        residentTabView = null;
        residentIndicatorView.setOnClickListener(null);
        residentIndicatorView = null;
        bleDeviceView.setOnClickListener(null);
        bleDeviceView = null;
        choiceTitleBarView.setOnClickListener(null);
        choiceTitleBarView = null;
    }

    /**
     * Set in the constructor and nulled by unbind, which is how a repeated unbind is detected.
     */
    public MineAuthorizationActivity target;

    /**
     * Kept only so that unbind can remove this view's click listener.
     */
    public View backView;

    public View addKeyAuthorizationView;

    public View addAuthorizationTopView;

    public View visitorsTabView;

    public View visitorsIndicatorView;

    public View residentTabView;

    public View residentIndicatorView;

    public View bleDeviceView;

    public View choiceTitleBarView;
}
