/*
 * Pages through help images: instantiateItem creates one PreViewImageView per page and loads that
 * entry's image into it with Glide, center-cropped. The view itself is the page key, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalderia.common.widget.PreViewImageView;
import com.jalderia.zalratec.entity.UseHelpImageEntity;
import com.bumptech.glide.Glide;

import java.util.List;

public class UseHelpDetailPagerAdapter extends PagerAdapter {
    public List<UseHelpImageEntity> images;

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view==o;
    }

    /**
     * This constructor leaves images null, so images must be assigned before the pager asks for
     * getCount.
     */
    public UseHelpDetailPagerAdapter(){}
    public UseHelpDetailPagerAdapter(List<UseHelpImageEntity> images){
        this.images=images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = new PreViewImageView(container.getContext());

        Glide.with(view.getContext())//获取上下文，
                .load(images.get(position).getImage())//图片资源
                .centerCrop()
                .into(view);//这个view是展示图片的
        // The view is added to the container before it is returned, because the pager only shows
        // views that are children of the container.
        container.addView(view);
        return view;
    }
}
