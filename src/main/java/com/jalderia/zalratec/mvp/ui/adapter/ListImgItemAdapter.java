/*
 * Shows a list of UserViewInfo images, each loaded from its URL with Glide into a centre-cropped
 * tile. Tapping a tile passes its adapter position and the whole list to an OnItemClickListener.
 * The list and context come from the three-argument constructor. With the no-argument constructor,
 * both stay null until assigned directly, and the list reports zero items until then.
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

import com.jalderia.common.entity.UserViewInfo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import com.jalderia.zalratec.R;

public class ListImgItemAdapter extends RecyclerView.Adapter<ListImgItemAdapter.ImageViewHolder> {

    public ArrayList<UserViewInfo> userViewInfos;
    public OnItemClickListener listener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return userViewInfos == null ? 0 : userViewInfos.size();
    }

    public Context context;

    public ListImgItemAdapter() {
    }

    public ListImgItemAdapter(Context context, ArrayList<UserViewInfo> userViewInfos, int layoutId) {
        this.context = context;
        this.userViewInfos = userViewInfos;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the parent's context, while binding loads images with the stored context.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_img, parent, false);

        return new ImageViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        UserViewInfo userViewInfo = userViewInfos.get(position);
        Glide.with(context)
                .load(userViewInfo.getUrl())
                .centerCrop()
                .into(holder.image);
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout container;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_list_img);
            container = itemView.findViewById(R.id.rl_img_container);
            // The click listener is set once per holder rather than on each bind.
            // getAdapterPosition is read at click time, so a recycled holder reports the row it
            // currently shows.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(getAdapterPosition(), userViewInfos);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener{
        /**
         * Receives the tapped index together with the adapter's own list object.
         */
        void onItemClick(int postion, ArrayList<UserViewInfo> dt);
    }
}
