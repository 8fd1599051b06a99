/*
 * Shows a grid of chosen photos followed by one trailing add cell, and reports taps to a
 * TakePhotoPickerListener set through setListener. getItemCount adds one slot to the list size,
 * and getItemViewType marks that final slot as type 1. onCreateViewHolder inflates a different
 * layout for each type, and the holder looks up only the views of its own type. The adapter reads
 * imageUrls in place, so the caller owning that list must change it and notify the adapter for the
 * grid to follow.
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

public class FamilyUploadImgAdapter extends BaseRecyclerViewAdapter<FamilyUploadImgAdapter.FamilyUploadImgHolder> {

    /**
     * Held by reference from the constructor and never null-checked in getItemCount, so it must be
     * non-null.
     */
    public ArrayList<RecordOssUrl> imageUrls;
    public Context context;
    public TakePhotoPickerListener listener;

    public FamilyUploadImgAdapter(ArrayList<RecordOssUrl> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add cell, so an empty list still yields one item: the add cell
        // alone.
        return imageUrls.size()+1;
    }

    // The last position is the "add photo" item
    @Override
    public int getItemViewType(int position) {
        // With two photos getItemCount is 3, so position 2 gives type 1 and positions 0 and 1 give
        // type 0.
        return position==getItemCount()-1?1:0;
    }

    public void setListener(TakePhotoPickerListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public FamilyUploadImgHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        FamilyUploadImgHolder viewHolder;
        // Type 0 inflates the photo tile and any other type the add tile; the type is passed on so
        // the holder looks up matching view ids.
        if (viewType==0){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_family_upload_img, viewGroup, false);
            viewHolder= new FamilyUploadImgHolder(view,viewType);
        }else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_family_upload_add, viewGroup, false);
            viewHolder= new FamilyUploadImgHolder(view,viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FamilyUploadImgHolder holder, int position) {
       try {
           if (getItemViewType(position)==0){
               // Type 0 positions run from 0 to size-1, so this index is within the list.
               RecordOssUrl recordOssUrl = imageUrls.get(position);

               // Memory and disk caching are both off, so each bind fetches the URL again.
               Glide.with(context)
                       .load(recordOssUrl.getPicUrl())
                       .centerCrop()
                       .skipMemoryCache(true)
                       .diskCacheStrategy(DiskCacheStrategy.NONE)
                       .into(holder.image);
               holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       if (listener!=null){
                           // The position is read when the click happens rather than captured at
                           // bind time, so it still matches after earlier items move; it is -1
                           // when the holder is no longer bound.
                           listener.onPhotoRemoved(holder.getAdapterPosition());
                       }
                   }
               });
           }else if (getItemViewType(position)==1){
                // With 3 or more photos the whole add tile is hidden; with 0 to 2 it is shown.
                if (imageUrls!=null&&imageUrls.size()>=3){
                    holder.addLayout.setVisibility(View.GONE);
                }else {
                    holder.addLayout.setVisibility(View.VISIBLE);
                }
               holder.addButton.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       if (listener!=null){
                           listener.onTakePhotoClick(v);
                       }
                   }
               });
           }

       }catch (Exception e){
           // Any exception while binding is printed and dropped, leaving the cell as it was
           // before.
           e.printStackTrace();
       }

    }

    public static class FamilyUploadImgHolder extends RecyclerView.ViewHolder {

        public ImageView deleteButton;
        public ImageView image;

        public RelativeLayout addLayout;
        public RelativeLayout addButton;

        /**
         * Only the fields for the given type are set, so a photo holder has null addLayout and
         * addButton and an add holder has null image and deleteButton.
         */
        public FamilyUploadImgHolder(@NonNull View itemView,int viewType) {
            super(itemView);
           if (viewType==0){
               deleteButton = itemView.findViewById(R.id.imgDelete);
               image = itemView.findViewById(R.id.img);
           }else if (viewType==1){
               // The add layout's root view must be a RelativeLayout for this cast to succeed.
               addLayout = (RelativeLayout) itemView;
               addButton =addLayout.findViewById(R.id.relativeAddImg);
           }
        }
    }
}
