/*
 * Binds one resident row of a room: name, type badge, end time and photo. The badge text comes
 * from ownerTypeName and its background from ownerTypeTab. The photo is decoded from the JSON list
 * in the picture field and loaded with Glide.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.image.transform.ImageTransform;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.RecordOssUrl;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RoomPersonAdapter extends CommonRecycleAdapter<QueryMyRoomPeopleResponse.DataList> {

    public Context context;
    public RoomPersonAdapter(Context context, List<QueryMyRoomPeopleResponse.DataList> datas, int layoutId){
        super(context,datas,layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, QueryMyRoomPeopleResponse.DataList t, int pos) {
        // A null entry returns at once and leaves the recycled row as it was.
        if (t==null)return;
        ImageView img = holder.getView(R.id.img_pic);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_type = holder.getView(R.id.tv_type);
        TextView tv_opendoor = holder.getView(R.id.tv_opendoor);
        TextView tv_time = holder.getView(R.id.tv_time);

        // A null or empty type name shows as "" and also removes the badge background below.
        String typeStr = TextUtils.isEmpty(t.getOwnerTypeName())?"":t.getOwnerTypeName();
        int tabType = t.getOwnerTypeTab();

        // The badge background is set when a type name exists, and cleared otherwise.
        // ownerTypeTab 1 gets the management style, and any other value gets the owner style.
        if (!TextUtils.isEmpty(typeStr)){
            if (tabType==1){
                tv_type.setBackgroundResource(R.drawable.bg_room_person_managent);
            }else {
                tv_type.setBackgroundResource(R.drawable.bg_roomperson_owner);
            }
        }else {
            tv_type.setBackgroundResource(0);
        }

        // Clearing first cancels any pending load and empties the view. A resident with no
        // picture, an empty list or a parse error therefore shows no photo rather than the
        // previous row's.
        Glide.with(context).clear(img);
        if (!TextUtils.isEmpty(t.getPicture())){

            try {
                // picture holds a JSON array of RecordOssUrl. Only the first entry with a
                // non-empty picUrl is shown, and a parse error leaves the image cleared.
                List<RecordOssUrl> urlList = JSON.parseArray(t.getPicture(), RecordOssUrl.class);
                if (urlList != null && urlList.size() > 0){
                    RecordOssUrl url = urlList.get(0);
                    if (url != null && !TextUtils.isEmpty(url.getPicUrl())){
                        // The camera drawable shows while this load runs and if it fails.
                        RequestOptions requestOptions = RequestOptions.bitmapTransform(new ImageTransform(2));
                        Glide.with(context)
                                .load(url.getPicUrl())
                                .error(R.drawable.ch_common_ic_camera)
                                .skipMemoryCache(false)
                                .placeholder(R.drawable.ch_common_ic_camera)
                                .apply(requestOptions)
                                .into(img);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Name and end time are set as returned, without the empty check used for the type.
        tv_name.setText(t.getUser_name());
        tv_type.setText(typeStr);
        // The open-door text is cleared on every bind.
        tv_opendoor.setText("");
        tv_time.setText(t.getEnd_time());
    }
}
