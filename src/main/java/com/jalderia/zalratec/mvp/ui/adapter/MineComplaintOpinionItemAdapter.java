/*
 * Shows a list of pictures as image cells loaded with Glide and reports taps on a cell. The
 * pictures list is kept by reference, so a caller that changes it and then calls
 * notifyDataSetChanged sees the new contents. A tap passes the cell's adapter position together
 * with that whole list to itemClickListener.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import app.core.doorban.listener.UserViewListener;

import com.jalderia.zalratec.R;
import com.jalderia.common.entity.UserViewInfo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 展示图片列表的item（上传图片）
 */
public class MineComplaintOpinionItemAdapter extends RecyclerView.Adapter<MineComplaintOpinionItemAdapter.ViewHolder> {

    public Context context;
    public ArrayList<UserViewInfo> pictures;
    public UserViewListener itemClickListener;

    public MineComplaintOpinionItemAdapter() {
    }

    public MineComplaintOpinionItemAdapter(Context context, ArrayList<UserViewInfo> pictures, int position) {
        this.context = context;
        this.pictures = pictures;
    }


    public void setItemClickListener(UserViewListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cells, as after the no-argument constructor.
        return pictures == null ? 0 : pictures.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mine_complain_opinion_item_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //实体
        UserViewInfo info = pictures.get(position);

        // Loads the picture's url into the cell, cropped to fill the image view.
        Glide.with(context).load(info.getUrl()).centerCrop().into(holder.ivUploadImg);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_upload_img)
        public ImageView ivUploadImg;
        @BindView(R.id.rl_item_list_item)
        public RelativeLayout rlItemListItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            rlItemListItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position may be NO_POSITION (-1); the listener set in
                        // MineComplaintOpinionAdapter range-checks it before use.
                        itemClickListener.onUserViewInfoLoaded(getAdapterPosition(), pictures);
                    }
                }
            });
        }
    }
}
