/*
 * Connects the image selection screen's layout to its activity. The constructor finds the list,
 * the folder view and two text views by id and stores them on the activity. It also routes clicks
 * from four views to the activity's single onViewClicked handler, which tells them apart by the
 * view passed in. The clickable views are kept here so unbind can detach their listeners, and
 * unbind must come after construction and only once.
 */
package com.jalderia.zalratec.mvp.ui.activity.selimage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.widget.ImageFolderView;
import com.jalderia.zalratec.R;

public class SelImageActivity_ViewBinding implements Unbinder {
    public SelImageActivity activity;

    /**
     * Held only so unbind can remove the listeners; the two folder rows have no activity field of
     * their own.
     */
    public View photoView;
    public View previewView;
    public View clickViewOne;
    public View clickViewTwo;

    @UiThread
    public SelImageActivity_ViewBinding(SelImageActivity target, View view) {
        this.activity = target;
        target.mRvImage = Utils.findRequiredViewAsType(view, R.id.rv_image, "field 'mRvImage'", RecyclerView.class);
        // Found as a plain View first so the same lookup serves both the typed field cast and the
        // click listener registration.
        View photoView = Utils.findRequiredView(view, R.id.tv_photo, "field 'mTvPhoto' and method 'onViewClicked'");
        target.mTvPhoto = Utils.castView(photoView, R.id.tv_photo, "field 'mTvPhoto'", TextView.class);
        this.photoView = photoView;
        // The debouncing listener suppresses rapid repeated clicks, so a double tap reaches
        // onViewClicked once.
        photoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View previewView = Utils.findRequiredView(view, R.id.tv_preview, "field 'mTvPreview' and method 'onViewClicked'");
        target.mTvPreview = Utils.castView(previewView, R.id.tv_preview, "field 'mTvPreview'", TextView.class);
        this.previewView = previewView;
        previewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.mImageFolderView = Utils.findRequiredViewAsType(view, R.id.image_folder_view, "field 'mImageFolderView'", ImageFolderView.class);
        View clickViewOne = Utils.findRequiredView(view, R.id.ll_folder_choose, "method 'onViewClicked'");
        this.clickViewOne = clickViewOne;
        clickViewOne.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View clickViewTwo = Utils.findRequiredView(view, R.id.ll_folder_position, "method 'onViewClicked'");
        this.clickViewTwo = clickViewTwo;
        clickViewTwo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelImageActivity target = activity;
        // Throws on a second call, since the activity reference is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.mRvImage = null;
        target.mTvPhoto = null;
        target.mTvPreview = null;

        target.mImageFolderView = null;

        // Each anonymous listener captures the activity, so it is removed before the view
        // reference is dropped.
        photoView.setOnClickListener(null);
        photoView = null;

        previewView.setOnClickListener(null);
        previewView = null;

        clickViewOne.setOnClickListener(null);
        clickViewOne = null;

        clickViewTwo.setOnClickListener(null);
        clickViewTwo = null;
    }
}
