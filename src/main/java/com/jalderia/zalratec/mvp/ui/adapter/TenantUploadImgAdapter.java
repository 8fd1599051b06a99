/*
 * Shows the picked photos followed by one trailing add cell, and sends photo removals and add taps
 * to a TakePhotoPickerListener set through setListener. The item count is urls.size()+1, and
 * getItemViewType marks the last position as type 1 (the add cell) and every other position as
 * type 0. onCreateViewHolder and the holder constructor use that type to choose the layout and
 * which views to look up. onBindViewHolder loads each photo with no caching and hides the add cell
 * once three photos are present.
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

import app.core.doorban.listener.TakePhotoPickerListener;

import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.RecordOssUrl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class TenantUploadImgAdapter extends BaseRecyclerViewAdapter<TenantUploadImgAdapter.TenantUploadImgHolder> {
    public Context context;
    public TakePhotoPickerListener listener;

    public void setListener(TakePhotoPickerListener listener) {
        this.listener = listener;
    }

    public ArrayList<RecordOssUrl> urls;

    public TenantUploadImgAdapter(ArrayList<RecordOssUrl> urls,Context context){
        this.urls = urls;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // With two photos getItemCount is 3, so positions 0 and 1 are photos and position 2 is the
        // add cell; with no photos, position 0 is the add cell.
        if(position==getItemCount()-1){
            return 1;
        }else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add cell, and urls must be non-null whenever the list is laid out.
        return urls.size()+1;
    }

    public static class TenantUploadImgHolder extends RecyclerView.ViewHolder{

        public ImageView removeButton;
        public ImageView image;
        public RelativeLayout addContainer;
        public RelativeLayout addButton;

        public TenantUploadImgHolder(@NonNull View itemView,int type) {
            super(itemView);
            // A type 0 holder gets only removeButton and image, and a type 1 holder gets only
            // addContainer and addButton; the others stay null, so binding must branch on the same
            // type.
            if(type==0){
                removeButton = itemView.findViewById(R.id.itemUploadImg_removeButton);
                image = itemView.findViewById(R.id.itemUploadImg_image);
            }else if(type==1){
                // The root of item_add_photo is cast to RelativeLayout, so that layout's root must
                // be one.
                addContainer = (RelativeLayout) itemView;
                addButton = addContainer.findViewById(R.id.itemAddPic_btn);
            }
        }
    }

    @NonNull
    @Override
    public TenantUploadImgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==0){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_uploaded_img,parent,false);
            return new TenantUploadImgHolder(view,viewType);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_photo,parent,false);
            return new TenantUploadImgHolder(view,viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TenantUploadImgHolder holder, int position) {
        try {
            if(getItemViewType(position)==0){
                RecordOssUrl url = urls.get(position);
                // Memory and disk caches are both skipped, so each bind fetches the picture again
                // rather than reusing a cached copy.
                Glide.with(context).load(url.getPicUrl()).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.image);
                holder.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the position captured when this cell was bound, which is the
                        // index into urls at that bind.
                        if(listener!=null && position>=0){
                            listener.onPhotoRemoved(position);
                        }
                    }
                });
            }else if(getItemViewType(position)==1){
                // Three photos is the cap: at three or more the whole add cell is GONE, and below
                // three it is shown again the next time it is rebound.
                if(urls!=null && urls.size()>=3){
                    holder.addContainer.setVisibility(View.GONE);
                }else {
                    holder.addContainer.setVisibility(View.VISIBLE);
                }

                holder.addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(listener!=null){
                            listener.onTakePhotoClick(view);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any exception during binding is printed, and the cell may be left partly bound.
            e.printStackTrace();
        }

    }
}
