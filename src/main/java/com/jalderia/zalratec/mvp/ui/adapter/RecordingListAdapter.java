/*
 * Shows a list of recorded photos followed by one footer cell that opens the camera. getItemCount
 * adds one to the record count, so the last position is always the footer, and getItemViewType
 * maps that position to VIEW_TYPE_FOOT. onCreateViewHolder and the holder constructor use that
 * type to inflate the layout and look up its views. onBindViewHolder loads each record's picture,
 * and the shared hidden flag decides whether the item control and the footer show. Clicks go to
 * the OnRecordClickListener from setListener, which may be null.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.common.util.image.transform.ImageTransform;

import com.jalderia.common.widget.SquareFrameLayout;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.RecordOssUrl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class RecordingListAdapter extends BaseRecyclerViewAdapter<RecordingListAdapter.RecordingListHolder> {

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_FOOT = 1;

    public Context context;

    public ArrayList<RecordOssUrl> records;

    public OnRecordClickListener listener;

    /**
     * When true, the item image control is GONE and the footer is INVISIBLE with zero size. A
     * change takes effect at the next bind.
     */
    public boolean hidden = true; //相机按钮是否隐藏

    public RecordingListAdapter(Context context, ArrayList<RecordOssUrl> records) {
        this.context = context;
        this.records = records;
    }


    public void setListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer. With three records the count is 4 and position 3 is the
        // footer; with an empty list the footer alone sits at position 0. records must be
        // non-null, since its size is read directly.
        return records.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return VIEW_TYPE_FOOT;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecordingListHolder holder, final int position) {
        try {
            if (getItemViewType(position) == VIEW_TYPE_ITEM) {
                RecordOssUrl recordOssUrl = records.get(position);
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new ImageTransform(2));
                // Memory and disk caching are both off for this request, so the picture is fetched
                // again on every bind. The camera drawable shows while it loads and if it fails.
                Glide.with(context)
                        .load(recordOssUrl.getPicUrl())
                        .placeholder(R.drawable.ch_common_ic_camera)
                        .error(R.drawable.ch_common_ic_camera)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(requestOptions)
                        .into(holder.photo);

                // position is the value captured at bind time, so the click reports the position
                // the row had when it was last bound.
                holder.itemImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null && position >= 0) {
                            listener.onItemClick(position);
                        }
                    }
                });
                if (!hidden) {
                    holder.itemImage.setVisibility(View.VISIBLE);
                } else {
                    holder.itemImage.setVisibility(View.GONE);
                }
            } else if (getItemViewType(position) == VIEW_TYPE_FOOT) {
                SquareFrameLayout foot_frame = holder.footFrame;


                // With hidden false, the footer ends up visible only while there are fewer than
                // three records; with three or more it collapses to zero size.
                if (!hidden) {
                    Log.v("=adapter=", "==footView=visible=");
                    setFootVisibility(foot_frame, View.VISIBLE);
                    if (records != null && records.size() >= 3) {
                        Log.v("=adapter=", "==footView=>=3=");
                        setFootVisibility(foot_frame, View.GONE);
                    } else {
                        Log.v("=adapter=", "==footView=<=3=");
                        setFootVisibility(foot_frame, View.VISIBLE);
                    }
                    holder.takePhotoLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onTakePhotoClick(view);
                            }
                        }
                    });
                } else {
                    Log.v("=adapter=", "==footView=gone=");
                    // INVISIBLE plus zero width and height leaves the footer holding no space at
                    // the end of the list.
                    setFootVisibility(foot_frame, View.INVISIBLE);
                }

                holder.takePhotoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onTakePhotoClick(view);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // An exception while binding is printed and swallowed, leaving the row only partly
            // bound.
            e.printStackTrace();
        }
    }


    @Override
    @NonNull
    public RecordingListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            // Inflating with the parent but without attaching gives the view
            // RecyclerView.LayoutParams, which setFootVisibility later casts to.
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_recording, parent, false);
            return new RecordingListHolder(item, viewType);
        } else {
            View foot = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview__recording_camera, parent, false);
            return new RecordingListHolder(foot, viewType);
        }
    }

    /**
     * Changes both visibility and layout size: VISIBLE restores full width and content height, and
     * any other value sets both to 0 so the cell takes no room. setLayoutParams applies the new
     * size.
     */
    public void setFootVisibility(SquareFrameLayout v, int visibility) {
        v.setVisibility(visibility);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();
        if (visibility == View.VISIBLE) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.width = 0;
            params.height = 0;
        }
        v.setLayoutParams(params);
    }

    public static class RecordingListHolder extends RecyclerView.ViewHolder {
        public ImageView itemImage;
        public ImageView photo;
        public SquareFrameLayout footFrame;
        public RelativeLayout takePhotoLayout;

        /**
         * Only the views for the given type are looked up, and the other type's fields stay null.
         * The footer's root view is cast directly, so it must be a SquareFrameLayout.
         */
        public RecordingListHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            if (viewType == VIEW_TYPE_ITEM) {
                itemImage = itemView.findViewById(R.id.item_image);
                photo = itemView.findViewById(R.id.photo);
            } else if (viewType == VIEW_TYPE_FOOT) {
                footFrame = (SquareFrameLayout) itemView;
                takePhotoLayout = footFrame.findViewById(R.id.main_search);
            }
        }
    }


    public interface OnRecordClickListener {
        void onTakePhotoClick(View view);

        void onItemClick(int position);
    }

}
