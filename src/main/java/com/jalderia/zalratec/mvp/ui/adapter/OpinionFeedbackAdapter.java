/*
 * Shows the feedback photos picked so far plus one trailing add tile, so the list always has one
 * more item than urls. Taps go to a TakePhotoListener: the delete icon on a photo reports its
 * position through onPhotoRemoved, and the add tile reports onTakePhotoClick. The add tile hides
 * itself once three or more photos are present.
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

import app.core.doorban.listener.TakePhotoListener;

import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.RecordOssUrl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class OpinionFeedbackAdapter extends BaseRecyclerViewAdapter<OpinionFeedbackAdapter.OpinionFeedbackHolder>{
    public Context context;

    public ArrayList<RecordOssUrl> urls;

    public OpinionFeedbackAdapter(Context context, ArrayList<RecordOssUrl> urls) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The extra item is the add tile, so an empty photo list still yields one row.
        return (urls.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == (getItemCount() - 1)) // 最后一个item为图片的添加按钮
            return 1;
        return 0;
    }

    @NonNull
    @Override
    public OpinionFeedbackHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type 0 inflates a photo cell and type 1 the add cell; the holder looks up different
        // views for each, so the fields belonging to the other type stay null.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_opinion_feedback_pic, parent, false);
            OpinionFeedbackHolder opinionFeedbackHolder = new OpinionFeedbackHolder(view, viewType);
            return opinionFeedbackHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_opinion_feedback_add, parent, false);
            OpinionFeedbackHolder opinionFeedbackHolder = new OpinionFeedbackHolder(view, viewType);
            return opinionFeedbackHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final OpinionFeedbackHolder holder, final int position) {
        try {
            if (getItemViewType(position) == 0) {
                RecordOssUrl recordOssUrl = urls.get(position);
                // Memory and disk caching are both turned off, so each bind loads the picture
                // again from its url.
                Glide.with(context).load(recordOssUrl.getPicUrl())
                        .centerCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.picView);
                holder.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is the one captured at bind time, so the listener receives
                        // the index this cell was bound with.
                        if (listener != null && position >= 0) {
                            listener.onPhotoRemoved(position);
                        }
                    }
                });
            } else if (getItemViewType(position) == 1) {
                // At three photos the add tile is hidden; for example, urls of size 3 gives four
                // items, and the last one is not shown.
                if (urls != null && urls.size() >= 3) {
                    holder.addLayout.setVisibility(View.GONE);
                } else {
                    holder.addLayout.setVisibility(View.VISIBLE);
                }
                holder.addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onTakePhotoClick(v);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any exception during binding is printed, and the row stays partly bound.
            e.printStackTrace();
        }
    }

    public static class OpinionFeedbackHolder extends RecyclerView.ViewHolder{
        public ImageView picView;
        public ImageView deleteView;
        public RelativeLayout addLayout;
        public RelativeLayout addButton;

        public OpinionFeedbackHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            if (viewType == 0) {
                deleteView = (ImageView) itemView.findViewById(R.id.iv_delete_pic);
                picView = (ImageView) itemView.findViewById(R.id.iv_pic);
            } else if (viewType == 1) {
                // For the add type, the whole item view is the layout that gets hidden, and the
                // tap target is a child inside it.
                addLayout = (RelativeLayout) itemView;
                addButton = (RelativeLayout) addLayout.findViewById(R.id.rl_add_opinion_pic);
            }
        }
    }

    /**
     * Null until setListener is called; both click handlers check it and do nothing while it is
     * null.
     */
    public TakePhotoListener listener;

    public void setListener(TakePhotoListener listener) {
        this.listener = listener;
    }
}
