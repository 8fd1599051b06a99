/*
 * Butter Knife-style view binding for FeedbackRecordActivity. The constructor looks up the list,
 * back button, title and swipe refresh layout under the given root, stores them in the activity's
 * fields, and routes back-button clicks to onClick through a debouncing listener. unbind nulls
 * those fields, removes the click listener, and throws IllegalStateException if it is called a
 * second time.
 */
package com.jalderia.zalratec.mvp.ui.activity.complaintsuggest;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class FeedbackRecordActivity_ViewBinding implements Unbinder {
    public FeedbackRecordActivity target;

    public View viewIbBack;

    @UiThread
    public FeedbackRecordActivity_ViewBinding(final FeedbackRecordActivity target, View source) {
        this.target = target;

        View view;
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcvList, "field 'rcvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
        // The layout id swipeRefreshLayout differs from the field name mSwipeRefreshLayout, and
        // both must match what this line uses.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvList = null;
        target.ibBack = null;
        target.tvTitleName = null;
        target.mSwipeRefreshLayout = null;

        // viewIbBack still holds the button after target.ibBack has been nulled, so its listener
        // can be removed here.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
    }
}
