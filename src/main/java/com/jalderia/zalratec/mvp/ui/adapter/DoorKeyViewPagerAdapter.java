/*
 * Supplies ViewPager pages for door keys, one per entry of dataList, each showing a door image and
 * the entry's production name. A tap on a page sends its position to the IntCallback listener.
 * There is no constructor, so context and dataList must be assigned before the pager asks for its
 * count or its pages.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.callback.IntCallback;

import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class DoorKeyViewPagerAdapter extends PagerAdapter {
    public Context context;
    public ArrayList<QueryComKeysListResponse.DataList> dataList;
    public IntCallback listener;

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page object is the inflated view itself, so an identity comparison finds it.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the ViewPager destroy and recreate every page on
        // notifyDataSetChanged, so changes to dataList appear on pages already shown.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        QueryComKeysListResponse.DataList model = dataList.get(position);

        //1、需要先加载xml 布局文件
        View view = View.inflate(context, R.layout.item_viewpager_imgs_door, null);

        ImageView imgView = view.findViewById(R.id.iv_picture);
        if (model != null) {
            // A deviceId of 200 picks the elevator door image; any other id gets the security door
            // image.
            if (200 == model.getDeviceId()) {
                Glide.with(context).load(R.drawable.ic_elevator_door_open).into(imgView);
            } else {
                Glide.with(context).load(R.drawable.ic_security_door_open).into(imgView);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // position is the page index this view was instantiated for.
                        listener.accept(position);
                    }
                }
            });

            TextView one = view.findViewById(R.id.tv_one);
            one.setText(model.getProductionName());
            container.addView(view);
        }

        return view;
    }
}
