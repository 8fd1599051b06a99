/*
 * Turns a list of smart key entries into ViewPager pages, each showing the key's production name
 * and reporting taps by page index through OnPageItemClickListener. With no constructor, callers
 * assign the context, items and listener fields before the pager first asks for its count, since
 * getCount and instantiateItem read them directly. getItemPosition returns POSITION_NONE, so every
 * notifyDataSetChanged rebuilds all pages from items.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;

import java.util.ArrayList;

public class SmartViewPagerAdapter extends PagerAdapter {

    public interface OnPageItemClickListener {
        void onItemClick(int position);
    }
    public Context context;
    public OnPageItemClickListener listener;

    public ArrayList<QueryComKeysListResponse.DataList> items;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // A null entry yields a page view that is never added to the container and has neither a
        // tap handler nor a name.
        QueryComKeysListResponse.DataList comKeyDataBean = items.get(position);
        View view = View.inflate(context, R.layout.item_smart_key_page, null);
        ImageView photo = (ImageView) view.findViewById(R.id.iv_smart_key_photo);
        if(comKeyDataBean != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        // Reports the index the page was built for; since any data change
                        // recreates all pages, this stays in step with items.
                        listener.onItemClick(position);
                    }
                }
            });

            TextView textView = (TextView) view.findViewById(R.id.tv_smart_key_name);
            textView.setText(comKeyDataBean.getProductionName());
            container.addView(view);

        }
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object)
    {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }
}
