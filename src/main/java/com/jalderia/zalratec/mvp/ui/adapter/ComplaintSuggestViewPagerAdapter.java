/*
 * Builds complaint-list pages for a ViewPager. Each page inflates the complaint_suggest layout,
 * shows either its RecyclerView or an empty-state panel depending on whether dataList has entries,
 * and attaches the shared suggestAdapter. All four fields are public and must be set by the owner
 * before the pager is used.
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
import com.jalderia.zalratec.mvp.model.entity.response.QueryComplaintByUserIdResponse;

import java.util.ArrayList;

public class ComplaintSuggestViewPagerAdapter extends PagerAdapter {
  public   Context                           context;
  /**
   * Sets both the page count and the tab titles; it must be non-null when getCount is first
   * called.
   */
  public   ArrayList<String>                 titles;
  /**
   * Only its size is read here, to choose between the list and the empty panel on every page.
   */
  public   ArrayList<QueryComplaintByUserIdResponse.DataList> dataList;
  public   ComplaintSuggestAdapter           suggestAdapter;

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes exactly the view returned by instantiateItem, which is also the object the pager
        // tracks.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String title = titles.get(position);
        // Empty or null titles become "" so the tab strip always receives a non-null title.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // 每页共用同一个adapter
        View view = View.inflate(context, R.layout.complaint_suggest, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        RelativeLayout rl_empty = (RelativeLayout) view.findViewById(R.id.rl_empty);
        // Every page checks the same list, so all pages show the same list-or-empty state at once.
        if(dataList.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            rl_empty.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 5, Color.parseColor("#FAFAFA")));
        recyclerView.setAdapter(suggestAdapter);
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so a changed
        // dataList re-runs the empty check.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        return view == o;
    }

}
