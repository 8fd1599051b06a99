/*
 * Binds about-screen rows by position. Every row shows its item name. Row 0 shows the arrow and
 * hides the version, row 1 shows "V-" plus the app's version name, and row 2 shows a red marker
 * only when the entity's isUpgrad flag is set, hiding the arrow and the version.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.common.utils.AppVersionUtils;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.AboutEntity;

import java.util.List;

public class AboutAppAdapter extends CommonRecycleAdapter<AboutEntity> {

    public Context context;
    /**
     * The version lookup of row 1 reads the public context field.
     */
    protected AboutAppAdapter(Context context, List<AboutEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }


    @Override
    public void convert(CommonViewHolder holder, AboutEntity entity, int pos) {

        if (entity == null) return;
        TextView tvMesureCategory = holder.getView(R.id.tv_itemName);
        TextView tv_version = holder.getView(R.id.tv_version);
        ImageView iv_arrow = holder.getView(R.id.iv_arrow);
        View red_view= holder.getView(R.id.red_view);
        tvMesureCategory.setText(entity.getItemName());
        // Each case sets only some views: row 0 leaves red_view alone, and row 1 leaves iv_arrow
        // and red_view alone. Their state comes from the layout or an earlier bind of the same
        // holder. Positions past 2 get only the name text.
        switch (pos){
            case 0:
                iv_arrow.setVisibility(View.VISIBLE);
                tv_version.setVisibility(View.GONE);
                break;
            case 1:
                tv_version.setVisibility(View.VISIBLE);
                // Example: a version name of 2.1.0 is shown as V-2.1.0.
                tv_version.setText("V-"+ AppVersionUtils.getVersionName(context));

                break;
            case 2:
                if (entity.isUpgrad()){
                    red_view.setVisibility(View.VISIBLE);

                }else {
                    red_view.setVisibility(View.GONE);
                }
                iv_arrow.setVisibility(View.GONE);
                tv_version.setVisibility(View.GONE);
                break;
        }

    }
}
