/*
 * Supplies pager pages that each hold a two-column grid list: one page per remote key list entity,
 * with that entity's residential name as the tab title. Every page is given the same listAdapter
 * instance, so all grids show the same data. The entities, context and listAdapter fields must be
 * set before the pager first asks for a count or a page.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import core.common.app.util.DensityUtils;

import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;

import java.util.ArrayList;

public class MyPagerAdapter extends PagerAdapter {
    public ArrayList<RemoteKeyListEntity> entities;

    public Context context;

    public RemoteKeyListAdapter listAdapter;

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        RemoteKeyListEntity mRemoteKeyListEntity = entities.get(position);
        if(mRemoteKeyListEntity==null)return "";
        else return mRemoteKeyListEntity.getResidentialName();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated page view itself as the key object, so an identity
        // comparison is enough to match them.
        return view==object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = View.inflate(context, R.layout.item_remote_key_page, null);

        RecyclerView rv_remote_key = (RecyclerView)view.findViewById(R.id.rv_remote_key);
        // 两列、纵向排列
        rv_remote_key.setLayoutManager(new GridLayoutManager(context,2,1,false));
        // Spacing between grid cells is 1dp converted to pixels for the current screen density.
        rv_remote_key.addItemDecoration(new SpaceGridItemDecoration((int) DensityUtils.dpToPx(context.getResources(),1.0F)));
        rv_remote_key.setAdapter(listAdapter);

        container.addView(view);
        return view;
    }
}
