/*
 * Wires ComplaintSuggestActivity's bound view fields and its back-button click in Butter Knife
 * style. The constructor looks up each view by id under the given root and assigns it to the
 * activity, and unbind undoes that.
 */
package com.jalderia.zalratec.mvp.ui.activity.complaintsuggest;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;
import com.google.android.material.tabs.TabLayout;

public class ComplaintSuggestActivity_ViewBinding implements Unbinder {
    public ComplaintSuggestActivity target;

    /**
     * Keeps the back button view so unbind can remove its click listener after the activity's own
     * ibBack field has been nulled.
     */
    public View viewIbBack;

    @UiThread
    public ComplaintSuggestActivity_ViewBinding(final ComplaintSuggestActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onClick,
        // which finishes the activity, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.iv_complaint_suggest = Utils.findRequiredViewAsType(source, R.id.iv_complaint_suggest, "field 'iv_complaint_suggest'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintSuggestActivity target = this.target;
        // A second unbind throws IllegalStateException, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitleName = null;
        target.rlTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.iv_complaint_suggest = null;

        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
    }
}
