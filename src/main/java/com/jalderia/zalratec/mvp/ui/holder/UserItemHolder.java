package com.jalderia.zalratec.mvp.ui.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.jalderia.common.base.BaseHolder;
import com.jalderia.zalratec.mvp.model.entity.User;

/**
 * A row of the user list: the avatar and the login name. The row layout is a bare container, so
 * the two views are added here.
 */
public class UserItemHolder extends BaseHolder<User> {

    public final ImageView avatarView;
    public final TextView nameView;

    public UserItemHolder(@NonNull android.view.View itemView) {
        super(itemView);
        int size = (int) (48 * itemView.getResources().getDisplayMetrics().density);
        avatarView = new ImageView(itemView.getContext());
        nameView = new TextView(itemView.getContext());
        if (itemView instanceof ViewGroup) {
            ((ViewGroup) itemView).addView(avatarView, new LinearLayout.LayoutParams(size, size));
            ((ViewGroup) itemView).addView(nameView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void setData(@NonNull User data, int position) {
        nameView.setText(data.getLogin());
        Glide.with(avatarView.getContext()).load(data.getAvatarUrl()).into(avatarView);
    }
}
