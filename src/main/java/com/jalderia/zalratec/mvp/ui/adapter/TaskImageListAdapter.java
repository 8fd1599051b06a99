/*
 * Binds a list of UserViewInfo entries to image cells, loading each entry's URL into the
 * task_image view with Glide, center-cropped. The constructor's list goes both to the base adapter
 * and to the images field, and convert reads the entry at the given position from images rather
 * than using its data argument.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TaskImageListAdapter extends CommonRecycleAdapter<UserViewInfo> {
    public Context context;
    public List<UserViewInfo> images=new ArrayList<>();

    public TaskImageListAdapter(Context context, List<UserViewInfo> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
        images=datas;
    }

    @Override
    public void convert(CommonViewHolder holder, UserViewInfo data, int position) {
        // A null entry returns before any view is touched, so the cell keeps whatever image it
        // had.
        if(data==null){
            return;
        }
        ImageView imageView=(ImageView) holder.getView(R.id.task_image);
        UserViewInfo info=images.get(position);

        Glide.with(context)
                .load(info.getUrl())
                .centerCrop()
                .into(imageView);

    }
}
