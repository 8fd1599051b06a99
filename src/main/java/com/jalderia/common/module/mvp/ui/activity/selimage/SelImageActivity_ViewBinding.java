/*
 * Looks up the image picker activity's back, confirm, photo and preview text views, its image list
 * and its folder view under a root view, and stores them in the activity's fields. Clicks on the
 * four text views all go to the activity's single onViewClicked, which has to tell them apart by
 * the clicked view. Each clickable view is also kept in a field here, so unbind can clear the
 * activity's fields and then detach those listeners. unbind may run only once; a second call
 * throws.
 */
package com.jalderia.common.module.mvp.ui.activity.selimage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;
import com.jalderia.common.widget.ImageFolderView;

public class SelImageActivity_ViewBinding implements Unbinder {
    public SelImageActivity target;

    public View tvBackView;
    public View tvOkView;
    public View tvPhotoView;
    public View tvPreviewView;

    @UiThread
    public SelImageActivity_ViewBinding(SelImageActivity target, View source) {
        this.target = target;

        View view;
        // The view is fetched first and cast second because the same object serves both as the
        // typed field and as the host of the click listener.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
        target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
        tvBackView = view;
        // The listener holds the constructor's target parameter, so the view keeps the activity
        // reachable until unbind removes it. The debouncing base class ignores taps that repeat in
        // quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The confirm button is stored as mTvSelectCount, so text set on that field shows on the
        // button that triggers confirmation.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvSelectCount' and method 'onViewClicked'");
        target.mTvSelectCount = Utils.castView(view, R.id.tv_ok, "field 'mTvSelectCount'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The list and folder view take no clicks, so no view field is kept for them.
        target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvImage'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_photo, "field 'mTvPhoto' and method 'onViewClicked'");
        target.mTvPhoto = Utils.castView(view, R.id.tv_photo, "field 'mTvPhoto'", TextView.class);
        tvPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_preview, "field 'mTvPreview' and method 'onViewClicked'");
        target.mTvPreview = Utils.castView(view, R.id.tv_preview, "field 'mTvPreview'", TextView.class);
        tvPreviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mImageFolderView = Utils.findRequiredViewAsType(source, R.id.image_folder_view, "field 'mImageFolderView'", ImageFolderView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBack = null;
        target.mTvSelectCount = null;
        target.mRvImage = null;
        target.mTvPhoto = null;
        target.mTvPreview = null;
        target.mImageFolderView = null;

        // The stored view fields are needed here because the activity's own fields have just been
        // nulled.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
        tvPhotoView.setOnClickListener(null);
        tvPhotoView = null;
        tvPreviewView.setOnClickListener(null);
        tvPreviewView = null;
    }
}
