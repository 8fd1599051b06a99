/*
 * Binds a photo-picker grid in which items with a path show an image with a select toggle and
 * mask, and items without a path act as the add-photo cell. Selection state is kept both on each
 * Image and in the shared selectedImages list, which the adapter edits in place. After each tap
 * that is not refused, the OnSelectionChangedListener gets the count and then the list. The add
 * cell forwards its taps to OnAddClickListener.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jalderia.common.utils.ToastUtils;
import app.callback.ToIntMapper;

import com.jalderia.common.model.Image;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class ImageAdapter extends CommonRecycleAdapter<Image> {

    public OnSelectionChangedListener selectionListener;
    public OnAddClickListener addListener;
    /**
     * Shared with the caller; images are added and removed by object reference.
     */
    public List<Image> selectedImages;
    public Context context;

    public ImageAdapter(Context context, List<Image> list, List<Image> selectedImages, ToIntMapper layoutId) {
        super(context, list, layoutId);
        this.context = context;
        this.selectedImages = selectedImages;
    }

    @Override
    public void convert(CommonViewHolder holder, Image image, int position) {
        // An empty or null path marks the add cell, and every other item is treated as a photo.
        if (!TextUtils.isEmpty(image.getPath())) {//只有url不为空的时候才显示
            ImageView select = (ImageView) holder.getView(R.id.id_item_select);
            View mask_texture = holder.getView(R.id.id_item_mask);

            ImageView imageView = (ImageView) holder.getView(R.id.image_view);
            Glide.with(context).load(image.getPath()).into(imageView);

            select.setOnClickListener((View v) -> {
                // Tapping a selected image deselects it: the flag is cleared, the image is removed
                // from the list, and the toggle and mask are turned off.
                boolean is_selected = image.isSelected();
                if (is_selected) {
                    image.setSelected(false);
                    selectedImages.remove(image);
                    select.setSelected(false);
                    mask_texture.setVisibility(View.GONE);
                } else if (selectedImages.size() < 9) {
                    if (selectedImages.size() > 0) {//限制图片最大只能上传一张图片
                        ToastUtils.showToast("你最多只能选择一张照片");
                        return;
                    } else {//当已选择的图片小于1
                        image.setSelected(true);
                        selectedImages.add(image);
                        select.setSelected(true);
                        mask_texture.setVisibility(image.isSelected() ? View.VISIBLE : View.GONE);
                    }
                }
                // The count is reported first, then the list itself.
                if (selectionListener != null) {
                    selectionListener.onCountChanged(selectedImages.size());//UI通知已选(点击事件)
                    selectionListener.onSelectedChanged(selectedImages);
                }
            });
            /**初始化界面*/
                select.setSelected(image.isSelected());
                // The toggle and mask are restored from the Image flag on every bind, since the
                // recycled holder may have shown another image.
                mask_texture.setVisibility(image.isSelected() ? View.VISIBLE : View.GONE);
        }
            else {//添加照片
            View add = holder.getView(R.id.add_view);
            // The add cell does nothing unless an add listener is set.
            add.setOnClickListener((v) -> {
                if (addListener != null) {
                    addListener.onAddClick();
                }
            });
        }
    }

    /**
     * Sets the selection listener that each toggle tap reports to.
     */
    public void setOnItemClickListener(OnSelectionChangedListener listener) {
        this.selectionListener = listener;
    }

    public void setAddListener(OnAddClickListener listener) {
        this.addListener = listener;
    }

    /**
     * Both methods are called only from the select toggle, with onCountChanged first.
     */
    public interface OnSelectionChangedListener {
        void onSelectedChanged(List<Image> images);

        void onCountChanged(int number);
    }

    public interface OnAddClickListener {
        void onAddClick();
    }
}
