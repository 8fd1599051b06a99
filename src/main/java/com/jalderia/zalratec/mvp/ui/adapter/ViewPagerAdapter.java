/*
 * Shows carousel images in a ViewPager: each page inflates item_vp, loads the CarouselBean's image
 * resource into vpImage with Glide, adds the page to the container and returns it as the page key.
 * isViewFromObject compares that key by identity, and destroyItem removes it. No constructor sets
 * the data, so context and carousels must be assigned before the pager first asks for pages.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.CarouselBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * ViewPager的适配器
 */
public class ViewPagerAdapter extends PagerAdapter{
    public Context context;
    public ArrayList<CarouselBean> carousels;

    @Override
    public int getCount() {
        return carousels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CarouselBean carouselBean = carousels.get(position);
        View view = View.inflate(context,R.layout.item_vp,null);
        ImageView vpImg = (ImageView) view.findViewById(R.id.vpImage);

        Glide.with(context).load(carouselBean.getImgResource()).into(vpImg);
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
