/*
 * Builds ViewPager pages for key lists, one page per entry in titles. Each page inflates
 * item_key_page, holds a three-column RecyclerView, and switches between the list, an empty-state
 * layout and a family-key link layout. Callers fill context, titles, keys, remoteKeys, keyAdapter
 * and pageType as public fields before the pager asks for pages. Every page is given the same
 * keyAdapter instance. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged
 * destroys and rebuilds every page, rerunning the visibility choice with the current fields.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.jalderia.common.integration.AppManager;
import core.common.app.util.DensityUtils;

import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.KeyListEntity;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.zalratec.mvp.ui.activity.SelectPlotActivity;

import java.util.ArrayList;
import java.util.List;

public class KeyViewPagerAdapter extends PagerAdapter {
    public Context context;
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<KeyListEntity> keys = new ArrayList<>();
    public List<RemoteKeyListEntity> remoteKeys;

    /**
     *=========================钥匙尾页是否显示家庭钥匙关联界面 0：默认样式，1：关联样式=========================
     */
    public int pageType = 0;
    public KeyAdapter keyAdapter;

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pairs with instantiateItem, which returns the page view itself as the key object.
        container.removeView((View) object );
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the pager treat every existing page as changed, so each refresh builds pages anew.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Holds because instantiateItem uses the inflated view as its own key.
        return view == o;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String title = titles.get(position);
        // A null or empty title shows as "".
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View inflate = View.inflate(context, R.layout.item_key_page, null);
        RecyclerView rv = inflate.findViewById(R.id.rcv_door_key);
        RelativeLayout key_relation_layout = inflate.findViewById(R.id.rl_not_data);
        RelativeLayout key_list_empty_layout = inflate.findViewById(R.id.rl_key_list_empty);

        ImageView iv_set_key = inflate.findViewById(R.id.iv_set_key);
        // The set-key button on every page opens SelectPlotActivity through the app manager and
        // passes no page data.
        iv_set_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().startActivity(SelectPlotActivity.class);
            }
        });

        /**
         *==============================家庭钥匙关联处理==============================
         */
        if(pageType == 0){//普通条目
            // In the default style, the link layout never shows. The list shows when keys has
            // entries, and the empty layout shows otherwise.
            key_relation_layout.setVisibility(View.GONE);
            if(keys.size() > 0){
                rv.setVisibility(View.VISIBLE);
                key_list_empty_layout.setVisibility(View.GONE);
            }else{
                rv.setVisibility(View.GONE);
                key_list_empty_layout.setVisibility(View.VISIBLE);
            }

        }else{
            Log.v("==adapter==","==dt=="+keys.size());
            // In the link style, remoteKeys decides first: with none, only the empty layout shows.
            // With some, the list shows if keys has entries, and the link layout shows otherwise;
            // for example, 2 remote keys and 0 keys show the link layout.
            if(remoteKeys.size() > 0){
                key_list_empty_layout.setVisibility(View.GONE);
                if(keys.size() > 0){
                    key_relation_layout.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                }else{
                    key_relation_layout.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }
            }else{
                rv.setVisibility(View.GONE);
                key_relation_layout.setVisibility(View.GONE);
                key_list_empty_layout.setVisibility(View.VISIBLE);
            }

        }

        // Layout manager, 1dp spacing decoration and adapter are applied to each newly inflated
        // RecyclerView, whichever layout ends up visible.
        rv.setLayoutManager(new GridLayoutManager(context,3,GridLayoutManager.VERTICAL,false));
        rv.addItemDecoration(new SpaceGridItemDecoration((int) DensityUtils.dp2px(context.getResources(), 1.0F)));
        rv.setAdapter(keyAdapter);
        rv.setHasFixedSize(true);
        // The page has to be added here, because destroyItem later removes this same view from the
        // container.
        container.addView(inflate);
        return inflate;
    }
}
