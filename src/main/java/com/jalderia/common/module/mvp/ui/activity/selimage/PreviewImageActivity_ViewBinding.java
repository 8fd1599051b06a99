/*
 * Looks up the preview activity's pager and count text views under the given root view and stores
 * them in the activity's fields. unbind clears those fields again and may be called only once.
 */
package com.jalderia.common.module.mvp.ui.activity.selimage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class PreviewImageActivity_ViewBinding implements Unbinder {
    public PreviewImageActivity target;

    @UiThread
    public PreviewImageActivity_ViewBinding(PreviewImageActivity target, View source) {
        this.target = target;

        // The quoted field name goes into the error raised when the id is missing or the view has
        // another class.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewImageActivity target = this.target;
        // Nulling target before clearing makes any second unbind hit this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mCount = null;
    }
}
