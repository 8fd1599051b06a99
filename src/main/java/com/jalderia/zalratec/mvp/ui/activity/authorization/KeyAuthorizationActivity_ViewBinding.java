/*
 * Binds KeyAuthorizationActivity's back button, title, two hint texts and list to its layout with
 * ButterKnife. Back-button clicks go through a debounced listener to the activity's no-argument
 * onClick. unbind clears those fields and the listener once; a second call throws.
 */
package com.jalderia.zalratec.mvp.ui.activity.authorization;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class KeyAuthorizationActivity_ViewBinding implements Unbinder {
    public KeyAuthorizationActivity target;

    /**
     * Kept so unbind can detach the listener after ibBack on the activity is nulled.
     */
    public View viewIbBack;

    @UiThread
    public KeyAuthorizationActivity_ViewBinding(final KeyAuthorizationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The activity's onClick takes no argument, so the clicked view is dropped here.
                target.onClick();
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvTextAuthorizationType = Utils.findRequiredViewAsType(source, R.id.tv_text_authorization_type, "field 'tvTextAuthorizationType'", TextView.class);
        target.tvTextTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_text_type_hint, "field 'tvTextTypeHint'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KeyAuthorizationActivity target = this.target;
        // The first unbind sets target to null, so any repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitleName = null;
        target.tvTextAuthorizationType = null;
        target.tvTextTypeHint = null;
        target.rvList = null;

        // Removing the listener releases the anonymous class that captures the activity.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
    }
}
