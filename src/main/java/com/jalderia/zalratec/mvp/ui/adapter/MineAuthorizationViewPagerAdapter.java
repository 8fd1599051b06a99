/*
 * Shows one ViewPager page per title, each page inflating a layout that holds a RecyclerView, a
 * dashed line and a no-record panel. Every page gets the same data list and the same list adapter
 * passed to the constructor, so all pages show identical content and the same empty state; only
 * the title differs by position. Returning POSITION_NONE makes every page be rebuilt when the
 * pager is notified of a change, and destroyItem detaches the shared adapter from the removed
 * page.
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
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyInviteByVisitorResponse;

import java.util.ArrayList;

public class MineAuthorizationViewPagerAdapter extends PagerAdapter {
    public Context context;
    public ArrayList<String> titles;
    public MineAuthorizationAdapter adapter;
    public ArrayList<QueryMyInviteByVisitorResponse.DataList>  dataList;

    public MineAuthorizationViewPagerAdapter(Context context, ArrayList<String> titles, ArrayList<QueryMyInviteByVisitorResponse.DataList> dataList,MineAuthorizationAdapter adapter) {
        this.context = context;
        this.titles = titles;
        this.adapter=adapter;
        this.dataList=dataList;
    }


    @Override
    public int getCount() {
        // The page count follows titles only; dataList size plays no part, so an empty title list
        // gives no pages even when data exists.
        return titles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison is enough.
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // After removal, setAdapter(null) unregisters the removed RecyclerView from the shared
        // adapter, which is then attached to whichever page is built next.
        container.removeView((View) object);
        ((RecyclerView) ((View) object).findViewById(R.id.recycler_view)).setAdapter(null);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty title becomes "".
        return TextUtils.isEmpty(titles.get(position)) ? "" : titles.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context,R.layout.item_mine_authorization_view_pager_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        RelativeLayout rlNoRecord = view.findViewById(R.id.rl_no_record);
        View lineDash= view.findViewById(R.id.view_dash_line);

        // The empty check looks at the whole shared list, not at the page position, so every page
        // shows the no-record panel when the list is empty.
        if (dataList.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            lineDash.setVisibility(View.VISIBLE);
            rlNoRecord.setVisibility(View.GONE);
        }else{
            recyclerView.setVisibility(View.GONE);
            lineDash.setVisibility(View.GONE);
            rlNoRecord.setVisibility(View.VISIBLE);
        }

        //设置列表展示的Adapter
        recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        // Each call inflates a fresh RecyclerView, so the decoration is added once per view
        // instead of stacking on a reused one.
        recyclerView.addItemDecoration(new DividerItemDecoration(context,36,Color.parseColor("#FAFAFA")));
        recyclerView.setAdapter(adapter);
        container.addView(view);
        return view;
    }
}
