/*
 * Shows each menu entry as a name plus an icon loaded by Glide, and skips rows whose entry is
 * null.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.MineListEntity;
import com.bumptech.glide.Glide;

import java.util.List;

public class MineListAdapter extends CommonRecycleAdapter<MineListEntity> {

    public Context context;

    /**
     * Glide reads the public context field, not the context held by the base class.
     */
    protected MineListAdapter(Context context, List<MineListEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }


    @Override
    public void convert(CommonViewHolder holder, MineListEntity entity, int position) {
        if (entity == null) {
            return;
        }
        // Any exception during binding is printed and swallowed, so a failing row stays partly
        // filled instead of stopping the list.
        try {

            ImageView ivIcon = (ImageView) holder.getView(R.id.iv_mine_item_icon);
            TextView tvName = (TextView) holder.getView(R.id.tv_mine_item_name);
            tvName.setText(entity.getName());
            // Loads the image, cropped to fill the icon view.
            Glide.with(context).load(entity.getImage()).centerCrop().into(ivIcon);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
