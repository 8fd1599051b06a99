/*
 * Binds renovation registration entries into rows showing name, gender, phone, creation time, a
 * thumbnail and a status badge. Each text falls back to an empty string when its field is empty.
 * The thumbnail starts as a face icon and is replaced by the first picture parsed from the entry's
 * JSON picture field when that parse and load succeed. The status code picks the badge's text,
 * color and background, or hides the badge.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.RecordOssUrl;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationRegisterListResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class DecorationWorkerListAdapter
        extends CommonRecycleAdapter<QueryRenovationRegisterListResponse.RegisterList> {

    /**
     * Kept for the Glide loads in convert.
     */
    public Context context;

    public DecorationWorkerListAdapter(Context context,
            List<QueryRenovationRegisterListResponse.RegisterList> registerList, int layoutId) {
        super(context, registerList, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder,
            QueryRenovationRegisterListResponse.RegisterList item, int position) {
        if (item == null) {
            return;
        }

        // A leader flag of 1 adds the leader suffix after the name, but only when the name is
        // non-empty. A leader with no name gets an empty label, not the bare suffix.
        if (item.getIsLeader() == 1) {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(item.getOwnerName())) {
                sb.append(item.getOwnerName()).append(" ( 负责人 )");
            }
            holder.setText2(R.id.tv_name, sb.toString());
        } else {
            holder.setText2(R.id.tv_name,
                    TextUtils.isEmpty(item.getOwnerName()) ? "" : item.getOwnerName());
        }

        TextView underReviewText = (TextView) holder.getView(R.id.tv_under_review);

        holder.setText2(R.id.tv_gender,
                TextUtils.isEmpty(item.getGender()) ? "" : item.getGender());
        holder.setText2(R.id.tv_telephone,
                TextUtils.isEmpty(item.getTelephone()) ? "" : item.getTelephone());
        holder.setText2(R.id.tv_time,
                !TextUtils.isEmpty(item.getCreateTime()) ? item.getCreateTime() : "");

        ImageView thumbImg = (ImageView) holder.getView(R.id.iv_thumb);
        // The face icon is loaded first on every bind, so a recycled row never keeps the previous
        // entry's photo when this entry has none.
        Glide.with(context).load(R.drawable.ic_face_photo).into(thumbImg);
        if (!TextUtils.isEmpty(item.getPicture())) {
            try {
                // The picture field is a JSON array of RecordOssUrl, and only its first entry is
                // shown. An empty array makes get(0) throw, which is caught below, so the
                // thumbnail keeps the face icon set above. An empty picture string also keeps it.
                List<RecordOssUrl> pictureUrlList =
                        JSON.parseArray(item.getPicture(), RecordOssUrl.class);
                if (pictureUrlList != null) {
                    RecordOssUrl recordOssUrl = pictureUrlList.get(0);
                    // The placeholder and error drawables keep the face icon showing while the URL
                    // loads and if the load fails. Caching is skipped both in memory and on disk.
                    Glide.with(context).load(recordOssUrl.getPicUrl())
                            .placeholder(R.drawable.ic_face_photo)
                            .error(R.drawable.ic_face_photo).centerCrop().skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(thumbImg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each visible case sets visibility, text, color and background together, because the
        // badge view is recycled and any attribute left unset would keep the previous row's value.
        switch (item.getStatus()) {
            case 1:   //审核中
                underReviewText.setVisibility(View.VISIBLE);
                underReviewText.setText("审核中");
                underReviewText.setTextColor(Color.parseColor("#65A7FB"));
                underReviewText.setBackgroundResource(R.drawable.bg_blue_review);
                break;
            case 2:   //未生效
                underReviewText.setVisibility(View.VISIBLE);
                underReviewText.setText("未生效");
                underReviewText.setTextColor(Color.parseColor("#A3A3A3"));
                underReviewText.setBackgroundResource(R.drawable.bg_un_review);
                break;
            case 3:   //已拒绝
                underReviewText.setVisibility(View.VISIBLE);
                underReviewText.setText("已拒绝");
                underReviewText.setTextColor(Color.parseColor("#EC6E6E"));
                underReviewText.setBackgroundResource(R.drawable.bg_refuse);
                break;
            case 4: //生效中
                underReviewText.setVisibility(View.VISIBLE);
                underReviewText.setText("生效中");
                underReviewText.setTextColor(Color.parseColor("#47D4CB"));
                underReviewText.setBackgroundResource(R.drawable.bg_effective);
                break;
            // Codes 5 and 6 hide the badge, as does any code not listed in this switch.
            case 5:
            case 6:
                underReviewText.setVisibility(View.GONE);
                break;
            case 7:   //已失效
                underReviewText.setVisibility(View.VISIBLE);
                underReviewText.setText("已失效");
                underReviewText.setTextColor(Color.parseColor("#C3C3C3"));
                underReviewText.setBackgroundResource(R.drawable.bg_invalid);
                break;
            default:
                underReviewText.setVisibility(View.GONE);
                break;
        }
    }
}
