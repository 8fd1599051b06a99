package com.jalderia.zalratec.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The community / building / room pages of the plot picker. Only as many pages as there are
 * titles are shown, so a page appears once its tab title is added.
 */
public class SelCityViewPagerAdapter extends PagerAdapter {

    public List<View> pageViews;
    public List<String> titles;

    public SelCityViewPagerAdapter(List<View> pageViews, List<String> titles) {
        this.pageViews = pageViews;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return Math.min(titles.size(), pageViews.size());
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = pageViews.get(position);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Titles change as the user picks; every page is rebuilt on notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
