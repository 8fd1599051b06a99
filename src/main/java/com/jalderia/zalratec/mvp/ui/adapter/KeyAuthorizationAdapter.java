/*
 * Fills each smart-authorization row with the type's name and its English name, and picks the row
 * background from the authorization type.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.KeyAuthorizationListEntity;

import java.util.List;

/**
 * 智能授权列表
 */
public class KeyAuthorizationAdapter extends CommonRecycleAdapter<KeyAuthorizationListEntity> {

    /**
     * No context is kept, since convert reads only the holder and the entity.
     */
    public KeyAuthorizationAdapter(Context context, List<KeyAuthorizationListEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, KeyAuthorizationListEntity entity, int position) {
        // A null entry leaves the row as it was last bound.
        if (entity == null) {
            return;
        }
        // These ids must exist in the layout passed to the constructor, and the parent must be a
        // RelativeLayout for the cast to succeed.
        TextView tv_authorization_name = (TextView) holder.getView(R.id.tv_authorization_name);
        TextView tv_authorization_eng_name = (TextView) holder.getView(R.id.tv_authorization_eng_name);
        RelativeLayout rl_parent_layout = (RelativeLayout) holder.getView(R.id.rl_parent_layout);

        // Both texts are set on every bind, so a recycled row always shows the current entity's
        // names.
        tv_authorization_name.setText(entity.getAuthorizationTypeName());
        tv_authorization_eng_name.setText(entity.getAuthorizationTypeEnglishName());


        // Types 0 to 2 each get their own background. Any other type clears the background, so a
        // recycled row does not keep its previous one.
        switch (entity.getAuthorizationType()) {
            case 0:
                rl_parent_layout.setBackgroundResource(R.drawable.bg_authorization_type0);
                break;
            case 1:
                rl_parent_layout.setBackgroundResource(R.drawable.bg_authorization_type1);
                break;
            case 2:
                rl_parent_layout.setBackgroundResource(R.drawable.bg_authorization_type2);
                break;
            default:
                rl_parent_layout.setBackgroundResource(0);
                break;

        }
    }
}
