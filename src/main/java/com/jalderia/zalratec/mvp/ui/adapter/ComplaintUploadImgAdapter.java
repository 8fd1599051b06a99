/*
 * Shows the complaint's chosen pictures in a RecyclerView, followed by one extra tile for adding a
 * photo, so the item count is one more than the picture list. Position decides the view type:
 * indexes below pictures.size() are pictures (type 0) and the last index is the add tile (type 1).
 * onCreateViewHolder inflates the matching layout, and the holder looks up only that layout's
 * views. Picture taps and add-tile taps both go to the one listener set through setListener, which
 * receives either the adapter position or the tapped view.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.RecordOssUrl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

/**
 * 投诉上传图片adapter
 */
public class ComplaintUploadImgAdapter
        extends BaseRecyclerViewAdapter<ComplaintUploadImgAdapter.ComplaintUploadImgHolder> {

    public Context context;
    public ArrayList<RecordOssUrl> pictures;
    /**
     * Handles both kinds of tap; while it is null, taps are ignored.
     */
    public RecordingListAdapter.OnRecordClickListener listener;

    public ComplaintUploadImgAdapter(Context context, ArrayList<RecordOssUrl> pictures) {
        this.context = context;
        this.pictures = pictures;
    }

    public void setListener(RecordingListAdapter.OnRecordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add tile, so with two pictures this returns 3.
        return pictures.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with two pictures the count is 3, so position 2 is the add tile and positions 0
        // and 1 are pictures.
        if (position == getItemCount() - 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ComplaintUploadImgHolder holder, int position) {
        try {
            if (getItemViewType(position) == 0) {
                RecordOssUrl record = pictures.get(position);
                // Memory and disk caching are both turned off, so each bind loads the URL again
                // rather than reusing a stored copy.
                Glide.with(context).load(record.getPicUrl()).centerCrop().skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.pictureView);

                holder.clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // getAdapterPosition is read at tap time rather than using the bound
                            // position, so the listener gets the row's current index even if rows
                            // above it were removed after binding.
                            listener.onItemClick(holder.getAdapterPosition());
                        }
                    }
                });
            } else if (getItemViewType(position) == 1) {
                // The tile hides once three pictures are held: with three pictures it sits at
                // position 3 and is set to GONE, while with two it stays visible.
                if (pictures == null || pictures.size() < 3) {
                    holder.addLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.addLayout.setVisibility(View.GONE);
                }

                holder.takePhotoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onTakePhotoClick(view);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any exception while binding is printed, and the row keeps whatever it showed before.
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public ComplaintUploadImgHolder onCreateViewHolder(@NonNull ViewGroup parent,
            int viewType) {
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_complaint_upload_imgage, parent, false);
            return new ComplaintUploadImgHolder(v, viewType);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_complaint_add_image, parent, false);
            return new ComplaintUploadImgHolder(v, viewType);
        }
    }

    public static class ComplaintUploadImgHolder extends RecyclerView.ViewHolder {

        public ImageView clickView;
        public ImageView pictureView;
        public RelativeLayout addLayout;
        public RelativeLayout takePhotoView;

        public ComplaintUploadImgHolder(@NonNull View itemView, int viewType) {
            super(itemView);

            // Only the views of the matching layout are looked up and the other pair of fields
            // stays null, so binding must use the view type the holder was created with.
            if (viewType == 0) {
                clickView = itemView.findViewById(R.id.iv_check);
                pictureView = itemView.findViewById(R.id.iv_content);
            } else if (viewType == 1) {
                // The add layout's root view must itself be a RelativeLayout for this cast to
                // hold.
                addLayout = (RelativeLayout) itemView;
                takePhotoView = addLayout.findViewById(R.id.camera);
            }
        }
    }
}
