/*
 * Shows a grid of images for picking, where an entry with an empty path becomes a camera tile
 * instead. Each bind loads the thumbnail with Glide and wires a click on the select icon that
 * toggles the image's selected flag, adds it to or removes it from the shared selectedImages list
 * and updates the mask. After a change the SelectListener receives the new count and the list
 * itself. A click on the camera tile goes to CameraListener.
 */
package com.jalderia.common.module.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.callback.ToIntMapper;
import com.jalderia.common.utils.ToastUtils;

import com.jalderia.zalratec.R;
import com.jalderia.common.model.Image;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

public class ImageAdapter extends CommonRecycleAdapter<Image> {

    /**
     * Held by reference, so selections made here are visible to whoever passed the list in, and
     * the other way round.
     */
    public List<Image> selectedImages;
    public Context context;
    public SelectListener selectListener;
    public CameraListener cameraListener;

    public interface SelectListener {
        void onSelectCountChanged(int count);

        void onSelectedImagesChanged(List<Image> selectedImages);
    }

    public interface CameraListener {
        void onCameraClick();
    }

    /**
     * Registers the SelectListener that is notified after select-icon clicks.
     */
    public void setOnItemClickListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setCameraListener(CameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public ImageAdapter(Context mContext, List<Image> data, List<Image> selectedImages, ToIntMapper item) {
        super(mContext, data, item);
        this.context = mContext;
        this.selectedImages = selectedImages;
    }

    @Override
    public void convert(CommonViewHolder holder, final Image image, int posion) {
        // TextUtils.isEmpty treats a null path as empty too, so such an entry binds as the camera
        // tile.
        if (!TextUtils.isEmpty(image.getPath())) {
            ImageView imageView = (ImageView) holder.getView(R.id.iv_selected);
            View mask = holder.getView(R.id.mask);
            ImageView ivImg = (ImageView) holder.getView(R.id.iv_image);
            Glide.with(context).load(image.getPath()).into(ivImg);
            imageView.setOnClickListener(v -> {
                if (image.isSelected()) {
                    image.setSelected(false);
                    selectedImages.remove(image);
                    imageView.setSelected(false);
                    mask.setVisibility(View.GONE);
                }
                else if (!(selectedImages.size() >= 9)) {
                    // only a single image may be selected
                    if(selectedImages.size() > 0){
                        // With one image already selected, a second pick shows a toast and returns
                        // before the listeners fire. For example, with selectedImages holding A,
                        // tapping B leaves the list at size 1, so at most one image is selected
                        // through these clicks.
                        ToastUtils.show("你最多只能选择一张照片");
                        return;
                    } else {
                        image.setSelected(true);
                        selectedImages.add(image);
                        imageView.setSelected(true);
                        mask.setVisibility(image.isSelected() ? View.VISIBLE : View.GONE);
                    }
                }
                if (selectListener != null) {
                    selectListener.onSelectCountChanged(selectedImages.size());
                    selectListener.onSelectedImagesChanged(selectedImages);
                }
            });

            // Restored on every bind because recycled views keep the state of the image they
            // showed before.
            imageView.setSelected(image.isSelected());
            mask.setVisibility(image.isSelected() ? View.VISIBLE : View.GONE);
        } else {
            View iv_camera = holder.getView(R.id.iv_camera);
            iv_camera.setOnClickListener(v -> {
                if (cameraListener != null) {
                    cameraListener.onCameraClick();
                }
            });
        }
    }
}
