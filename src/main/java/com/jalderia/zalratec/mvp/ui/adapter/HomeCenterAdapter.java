/*
 * Binds home-center entries into rows with a name, an icon for the entry's type and a lock
 * overlay. The icon is a local drawable chosen by type code and loaded through Glide with a
 * placeholder that also stands in on error. The overlay is shown only when the entry's status is
 * 1.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.HomeListItemData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class HomeCenterAdapter extends CommonRecycleAdapter<HomeListItemData> {

    /**
     * Kept for Glide, which needs a Context for each load.
     */
    public Context context;

    public HomeCenterAdapter(Context context, List<HomeListItemData> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;

    }
    @Override
    public void convert(CommonViewHolder holder, HomeListItemData entity, int position) {
        // A null entry returns early and leaves the row's previous content.
        if(entity == null){
            return;
        }
        // These casts assume the ids exist with these view types in the row layout.
        RelativeLayout isLocked = (RelativeLayout) holder.getView(R.id.isLockedLayout);
        ImageView leftIcon = (ImageView)  holder.getView(R.id.leftIconImg);
        holder.setText2(R.id.homeTitleText, TextUtils.isEmpty(entity.getName())?"":entity.getName());

        // Drawable resource for each entry type
        int defaultImg = 0;
        // Types 1 to 6 each map to one drawable; any other type leaves the id at 0, which is not a
        // resource id.
        switch (entity.getType()){
            case 1:
                defaultImg = R.drawable.ic_home_center_type1;
                break;
            case 2:
                defaultImg = R.drawable.ic_home_center_type2;
                break;
            case 3:
                defaultImg = R.drawable.ic_home_center_type3;
                break;
            case 4:
                defaultImg = R.drawable.ic_home_center_type4;
                break;
            case 5:
                defaultImg = R.drawable.ic_home_center_type5;
                break;
            case 6:
                // This is the last case, so leaving the switch without a break changes nothing.
                defaultImg = R.drawable.ic_home_center_type6;
        }
        // Memory and disk caches are both skipped, so the drawable is decoded again on every bind.
        Glide.with(context)
                .load(defaultImg)
                .placeholder(R.drawable.ic_home_center_placeholder)
                .error(R.drawable.ic_home_center_placeholder)
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(leftIcon);
        // Status 1 shows the lock overlay and any other value hides it.
        if(entity.getStatus() == 1){
            isLocked.setVisibility(View.VISIBLE);
        }else {
            isLocked.setVisibility(View.GONE);
        }

    }




}
