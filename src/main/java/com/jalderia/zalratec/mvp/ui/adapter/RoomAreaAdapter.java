/*
 * Binds one selectable building entry. Its cityname is shown in blue with the check icon when
 * status is true, and in grey with the icon gone otherwise.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.AddressSelBean;

import java.util.List;

public class RoomAreaAdapter extends CommonRecycleAdapter<AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean> {

    public RoomAreaAdapter(Context context, List<AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean> datas, int layoutId){
        super(context,datas,layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean t, int pos) {

        holder.setText2(R.id.tv,t.getCityname());
        holder.setTextColor2(R.id.tv,Color.parseColor(t.isStatus() ? "#5AA0FA" : "#444444"));
        ImageView imView = (ImageView)holder.getView(R.id.iv_select);

        // Both branches set the visibility, so a recycled row never keeps the check icon of an
        // entry that was selected before.
        if (t.isStatus()){

            imView.setVisibility(View.VISIBLE);
        }else{
            imView.setVisibility(View.GONE);
        }
    }
}
