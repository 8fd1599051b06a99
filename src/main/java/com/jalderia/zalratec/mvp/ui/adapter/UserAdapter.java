/*
 * Adapts a list of User entries to rows, supplying DefaultAdapter with the recycle_list_item
 * layout and a UserItemHolder through its two overrides. Every view type gets that same layout and
 * holder.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jalderia.common.base.BaseHolder;
import com.jalderia.common.base.DefaultAdapter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.User;
import com.jalderia.zalratec.mvp.ui.holder.UserItemHolder;

import java.util.List;

//自定义Adapter继承自DefaultAdapter
public class UserAdapter extends DefaultAdapter<User> {

    public UserAdapter(List<User> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<User> createViewHolder(@NonNull View view, int viewType) {
        return new UserItemHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_list_item;
    }
}
