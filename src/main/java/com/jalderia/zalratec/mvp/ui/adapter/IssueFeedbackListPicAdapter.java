/*
 * Shows the picked feedback photos in a RecyclerView, followed by one trailing add-photo tile.
 * setData must supply a context and a path list before the list is laid out, because item count,
 * view types, inflation and Glide loading all read those fields. Photo rows load their path with
 * Glide and open a full-screen preview of every path when tapped. They report deletion through the
 * ItemClickListener. The add tile reports a photo request through the same listener and hides
 * itself once three photos exist.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.listener.ItemClickListener;
import app.base.common.widget.preview.builder.ImagePreviewBuilder;

import com.jalderia.common.entity.UserViewInfo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import com.jalderia.zalratec.R;

public class IssueFeedbackListPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> picPaths;
    public Context context;
    public ItemClickListener listener;

    @Override
    public int getItemCount() {
        // The extra slot is the add-photo tile, so two paths give three items and an empty list
        // still gives one.
        return picPaths.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is type 2, the add tile, and every earlier position is a type 1
        // photo. With 2 paths, positions 0 and 1 are photos and position 2 is the tile.
        return position == getItemCount() - 1 ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            String string = picPaths.get(position);
            PicViewHolder photoHolder = (PicViewHolder) holder;
            Glide.with(context)
                    .load(string)
                    .centerCrop()
                    .into(photoHolder.photo);

            photoHolder.photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview list is rebuilt from picPaths at tap time, and the tapped
                    // position becomes the preview's starting index.
                    ArrayList<UserViewInfo> _images = new ArrayList<>();
                    for (String str_url : picPaths) {
                        _images.add(new UserViewInfo(str_url));
                    }
                    previewImages(context, position, _images);
                }
            });

            photoHolder.deleteButton.setOnClickListener(v -> {
                if (listener != null) {
                    // Removing the path and refreshing the list are left to the listener; this
                    // adapter only reports the index.
                    listener.onDeleteClick(position);
                }
            });
        } else {
            AddPhotoViewHolder addPhotoViewHolder = (AddPhotoViewHolder) holder;

            // At three or more photos the tile is hidden but its slot still counts as an item.
            // Both branches set visibility so a recycled holder never keeps the wrong state.
            if(picPaths.size() >= 3){
                addPhotoViewHolder.image.setVisibility(View.GONE);
            }else{
                addPhotoViewHolder.image.setVisibility(View.VISIBLE);
            }

            addPhotoViewHolder.image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTakePhotoClick(v);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 1 builds a photo row; any other value, which getItemViewType only produces as
        // 2, builds the add tile.
        if (viewType == 1) {
            View photoView = LayoutInflater.from(context).inflate(R.layout.item_issue_feedback_photo, parent, false);

            return new PicViewHolder(photoView);
        } else {
            View addPhotoView = LayoutInflater.from(context).inflate(R.layout.item_issue_feedback_add_photo, parent, false);

            return new AddPhotoViewHolder(addPhotoView);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(Context context, List<String> picPaths) {
        this.context = context;
        this.picPaths = picPaths;
    }

    public class AddPhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public AddPhotoViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.iv_add_photo);
        }
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView photo;
        public ImageView deleteButton;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_picture);
            deleteButton = itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * 点击预览大图
     *
     * @param activity 活动的上下文
     * @param index    点击的图片下标
     * @param images   图片
     */
    public void previewImages(Context activity, int index, ArrayList<UserViewInfo> images) {
        // The context is cast to AppCompatActivity, so setData has to receive such an activity, or
        // this cast throws ClassCastException. The preview opens at index, flings one image at a
        // time and shows a numeric indicator.
        ImagePreviewBuilder builder = ImagePreviewBuilder.from((AppCompatActivity) activity);
        builder.setData(images);
        builder.setCurrentIndex(index);
        builder.setSingleFling(true);
        builder.setType(ImagePreviewBuilder.IndicatorType.Number);
        builder.start();
    }

}
