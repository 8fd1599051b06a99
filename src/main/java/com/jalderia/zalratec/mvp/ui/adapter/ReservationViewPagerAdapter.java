/*
 * Supplies ViewPager pages, one per title. Each page is a freshly inflated layout showing either a
 * RecyclerView or an empty-state layout. Every page's RecyclerView gets the same
 * MineReservationAdapter instance, so all pages show one list, and the titles only set the page
 * count and labels.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.response.MyVisitsApplyResponse;

import java.util.ArrayList;

public class ReservationViewPagerAdapter extends PagerAdapter {

    public Context context;
    public MineReservationAdapter mineAdapter;
    public ArrayList<String> titles;
    /**
     * Only its size is read, to choose between the list and the empty layout when a page is
     * created.
     */
    public ArrayList<MyVisitsApplyResponse.Rows> rows;

    public ReservationViewPagerAdapter(Context context, ArrayList<String> titles, ArrayList<MyVisitsApplyResponse.Rows> rows, MineReservationAdapter mineAdapter) {
        this.context = context;
        this.titles = titles;
        this.mineAdapter = mineAdapter;
        this.rows = rows;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(final int position) {
        String title = titles.get(position);
        // Null or empty titles become "".
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        return title;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        final View view = View.inflate(context, R.layout.vp_mine_reservation, null);
        final RecyclerView recyclerView = view.findViewById(R.id.rv_mine_reservation);
        final RelativeLayout emptyLayout = view.findViewById(R.id.empty_layout);
        // The check uses rows as they are when the page is created, so a later change shows only
        // once the page is rebuilt.
        if (rows.size() > 0){ //有数据
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }else{
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        // Each page inflates its own RecyclerView, so each one receives exactly one decoration.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 5, Color.parseColor("#FAFAFA")));

        recyclerView.setAdapter(mineAdapter);

        container.addView(view);

        return view;
    }

    @Override
    public int getItemPosition(@NonNull final Object object) {
        // POSITION_NONE makes ViewPager destroy and recreate every page on notifyDataSetChanged,
        // which runs the empty check again.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return (view == (View) object);
    }
}
