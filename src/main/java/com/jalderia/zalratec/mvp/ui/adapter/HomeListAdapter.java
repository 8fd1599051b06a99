/*
 * Shows message-list rows with content, type name, date, an emergency badge and a thumbnail. The
 * thumbnail is the first URL in the entry's comma-separated picture string, loaded center-cropped
 * through Glide.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.HomeListEntity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class HomeListAdapter extends CommonRecycleAdapter<HomeListEntity> {

    public Context context;

    public HomeListAdapter(Context context, ArrayList<HomeListEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, HomeListEntity entity, int position) {
            // A null entry skips binding and keeps the recycled row's old content.
            if(entity == null){
                return;
            }
            TextView emeregency = (TextView) holder.getView(R.id.emeregencyText);
            TextView content = (TextView) holder.getView(R.id.itemContentText);
            TextView type = (TextView) holder.getView(R.id.itemTypeText);
            ImageView imageView = (ImageView) holder.getView(R.id.itemImg);
            TextView time = (TextView) holder.getView(R.id.itemTimeText);

            String contentText = entity.getMsgContent();
            content.setText(contentText);
            String typeName = entity.getMsgTypeName();
            type.setText(typeName);
            String timeText = entity.getMsgDate();
            time.setText(timeText);
            // Null or empty pictures become "", and splitting "" yields one empty element, so
            // imageUrl ends up "". For example, "u1,u2" gives imageUrl "u1".
            String bitMap = TextUtils.isEmpty(entity.getPicture()) ? "" : entity.getPicture();
            String[] images = bitMap.split(",");
            String imageUrl = "";
            if(images!=null && images.length>0)
            {
                imageUrl = images[0];
            }
            // The badge is visible only when isEmergency is 1.
            if(entity.getIsEmergency() == 1){
                emeregency.setVisibility(View.VISIBLE);
            }else {
                emeregency.setVisibility(View.GONE);
            }
            //使用Glide图片加载框架方法
            Glide.with(context)
                    .load(imageUrl)
                    .centerCrop()
                    .into(imageView);

    }
}
