/*
 * Wires the preview screen's views into the activity. The constructor looks up the pager and the
 * count text by id in the given root view and stores them in the activity's fields. Unbind clears
 * those fields again.
 */
package com.jalderia.zalratec.mvp.ui.activity.selimage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class PreviewImageActivity_ViewBinding implements Unbinder {
    public PreviewImageActivity activity;

    @UiThread
    public PreviewImageActivity_ViewBinding(PreviewImageActivity activity, View view) {
        this.activity = activity;
        activity.mViewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        activity.mCount = Utils.findRequiredViewAsType(view, R.id.count, "field 'mCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewImageActivity target = activity;
        // A second unbind finds the reference already cleared and throws instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.mViewPager = null;
        target.mCount = null;
    }
}
