/*
 * Shows a list of image sources, one per row, loading each into an ImageView with Glide. The Glide
 * request is scoped to the context passed to the constructor.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**************************************************************
 * @Description 广播适配器
 **************************************************************/

public class BroadcastImgAdapter extends CommonRecycleAdapter<String> {
    /**
     * Kept alongside the base class's copy because Glide.with needs it in convert.
     */
    public Context context;

    public BroadcastImgAdapter(Context context, List<String> mData, int layoutId) {
        super(context, mData, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, String data, int position) {
        // A null source skips the row, so no Glide request is started for it.
        if (null == data) return;
        ImageView imageView = (ImageView) holder.getView(R.id.iv_content);
        // centerCrop fills the whole view and trims whichever side overflows, keeping the image's
        // aspect ratio.
        Glide.with(context)
                .load(data)
                .centerCrop()
                .into(imageView);
    }
}
