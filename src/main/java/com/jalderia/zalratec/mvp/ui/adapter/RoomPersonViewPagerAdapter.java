/*
 * Builds the pages of a ViewPager with one page per entry in titles. Every page is inflated fresh
 * and filled with the same person header and the same shared RecyclerView adapter, but only page 0
 * shows the header. The item and people fields decide what each page shows, so callers should set
 * them before pages are instantiated. Whether the list or the empty-state view appears depends on
 * whether people is empty. getItemPosition always returns POSITION_NONE, so notifyDataSetChanged
 * tears down and rebuilds every page, and that is how changes to item or people become visible.
 * Taps on the header go to OnDataClickListener with the current item.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.core.base.image.transform.RoundedCornersTransform;

import com.alibaba.fastjson.JSON;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.RecordOssUrl;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class RoomPersonViewPagerAdapter extends PagerAdapter {

    public interface OnDataClickListener {
        void onDataClick(QueryMyRoomPeopleResponse.DataList dataList);
    }
    public Context context;
    public OnDataClickListener listener;
    public ArrayList<String> titles = new ArrayList<String>();
    public ArrayList<QueryMyRoomPeopleResponse.DataList> people =
            new  ArrayList<QueryMyRoomPeopleResponse.DataList>();
    /**
     * Person shown in the page-0 header. While it is null, bindPersonInfo leaves the header views
     * as inflated and a header tap reports null.
     */
    public QueryMyRoomPeopleResponse.DataList item;
    /**
     * This single adapter instance is attached to the RecyclerView of every page, so all pages
     * list the same rows.
     */
    public RoomPersonAdapter recyclerAdapter;

    public RoomPersonViewPagerAdapter(Context context, ArrayList<String> titles,
                                      ArrayList<QueryMyRoomPeopleResponse.DataList> people,
                                      RoomPersonAdapter recyclerAdapter) {
        this.context = context;
        this.titles = titles;
        this.recyclerAdapter = recyclerAdapter;
        this.people = people;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // A null or empty title becomes an empty string; a position outside titles throws.
        String title = titles.get(position);
        if (TextUtils.isEmpty(title)) {
            return "";
        }

        return title;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent; the page is attached by container.addView below, and that
        // same view is returned as the page key that isViewFromObject compares by identity.
        View view = View.inflate(context, R.layout.item_room_person_page, null);
        ConstraintLayout roomInfoLayout = (ConstraintLayout) view.findViewById(R.id.cl_room_info);
        TextView roomPersonCount = (TextView) view.findViewById(R.id.tv_room_person_count);
        Log.v("RoomPerson", "=="+"POSITION"+"=="+position);
        ImageView roomPersonPhoto = (ImageView) view.findViewById(R.id.iv_room_person_photo);
        TextView identityTag = (TextView) view.findViewById(R.id.tv_identity_tag);
        TextView roomPersonName = (TextView) view.findViewById(R.id.tv_room_person_name);
        TextView roomPersonIdentity = (TextView) view.findViewById(R.id.tv_room_person_identity);
        TextView roomPersonRemark = (TextView) view.findViewById(R.id.tv_room_person_remark);
        TextView roomPersonValidTime = (TextView) view.findViewById(R.id.tv_room_person_valid_time);
        // Runs for every page even though the header is visible only on page 0.
        bindPersonInfo(roomPersonPhoto, roomPersonName, identityTag, roomPersonIdentity,
                roomPersonRemark, roomPersonValidTime);
        RecyclerView listView = (RecyclerView) view.findViewById(R.id.rv_room_person_list);
        RelativeLayout emptyView = (RelativeLayout) view.findViewById(R.id.rl_not_data);
        // Page 0 with people shows header, count and list. With no people, it shows the empty view
        // only when item is also null; with a non-null item it shows just the header, with neither
        // list nor empty view.
        if(position == 0) {
            roomInfoLayout.setVisibility(View.VISIBLE);
            if(people.size() > 0) {
                roomPersonCount.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else {
                roomPersonCount.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                if(item == null) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        } else {
            roomInfoLayout.setVisibility(View.GONE);
            roomPersonCount.setVisibility(View.GONE);
            // Pages after the first hide the header and choose between list and empty view from
            // people alone.
            if(people.size() > 0) {
                listView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else {
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(linearLayoutManager1);
        // Each page gets a newly inflated RecyclerView, so this divider (25 with the given colour)
        // is added once per list and does not stack on repeated instantiation.
        listView.addItemDecoration(new DividerItemDecoration(context, 25, Color.parseColor("#F5F5F5")));
        listView.setAdapter(recyclerAdapter);

        roomInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onDataClick(item);
                }
            }
        });


        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object)
    {
        // Marks every existing page as changed, so ViewPager destroys and re-instantiates them all
        // on each notifyDataSetChanged instead of keeping stale views.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    public void setListener(OnDataClickListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the header from item. The identity tag text is the owner type name, and its background
     * is the owner style when getOwnerTypeTab is 1 and the other style for any other value,
     * applied only when the name is non-empty. The photo comes from the first entry of the JSON
     * array stored in getPicture; for example, a two-element array loads only element 0. A parse
     * failure is printed, and the photo view keeps its layout default. The remark is always
     * cleared, and the end time fills the validity field.
     */
    public final void bindPersonInfo(ImageView photoView, TextView userNameView, TextView identityTagView,
                                TextView roomPersonIdentityView, TextView roomPersonRemarkView,
                                TextView validTimeView) {
        if(item == null) {
            return;
        }
        String identityTag = "";
        // This starting value is always overwritten by getOwnerTypeTab before it is read.
        int identityType = 1;
        if(!TextUtils.isEmpty(item.getOwnerTypeName())) {
            identityTag = item.getOwnerTypeName();
        }

        identityType = item.getOwnerTypeTab();

        if(!TextUtils.isEmpty(identityTag)) {
            if (identityType == 1) {
                identityTagView.setBackgroundResource(R.drawable.bg_identity_tag_owner);
            } else {
                identityTagView.setBackgroundResource(R.drawable.bg_identity_tag_other);
            }
        }

        if(!TextUtils.isEmpty(item.getPicture())) {
            try {
                List<RecordOssUrl> pictures = JSON.parseArray(item.getPicture(), RecordOssUrl.class);
                if (pictures != null && pictures.size() > 0) {
                    RecordOssUrl picBean = pictures.get(0);
                    if (picBean != null && !TextUtils.isEmpty(picBean.getPicUrl())) {
                        RequestOptions requestOptions = new RequestOptions().transform(new RoundedCornersTransform(2));
                        Glide.with(context).load(picBean.getPicUrl())
                                .error(R.drawable.ic_room_person_photo_default)
                                .skipMemoryCache(false)
                                .placeholder(R.drawable.ic_room_person_photo_default)
                                .apply(requestOptions)
                                .into(photoView);
                    }
                }
            } catch ( Exception e ) {
                e.printStackTrace();
            }
        }

        userNameView.setText(item.getUser_name());
        identityTagView.setText(identityTag);
        roomPersonRemarkView.setText("");
        validTimeView.setText(item.getEnd_time());
    }
}
