/*
 * Binds each UserViewInfo's URL into a center-cropped reply image with Glide; a null entry is
 * skipped and leaves the recycled view unchanged.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.common.entity.UserViewInfo;
import com.bumptech.glide.Glide;

import java.util.List;

public class ReplyImgAdapter extends CommonRecycleAdapter<UserViewInfo> {

    public Context context;
    public ReplyImgAdapter(Context context, List<UserViewInfo> datas, int layoutId){
        super(context,datas,layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, UserViewInfo t, int pos) {
        if (t==null)return;
        ImageView imgView = (ImageView)holder.getView(R.id.iv_ipc_img);
        // Glide is started with the context given at construction, so the request follows that
        // context's lifecycle.
        Glide.with(context).load(t.getUrl()).centerCrop().into(imgView);

    }
}
