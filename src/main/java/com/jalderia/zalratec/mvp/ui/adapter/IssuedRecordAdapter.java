/*
 * Binds one issued-record row per IssuedRecordResponse.Data, showing creation time, device name, a
 * status label with its icon, and an optional reason panel. The picture status picks the case.
 * Values 0 and 2 can show the reason with their own prefix and colours, 1 and 3 never show it, and
 * each value sets its own label and icon. The icon is loaded last through Glide, using the context
 * kept by the constructor.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.response.IssuedRecordResponse;
import com.bumptech.glide.Glide;

import java.util.List;

public class IssuedRecordAdapter extends CommonRecycleAdapter<IssuedRecordResponse.Data> {
    public Context context;

    public IssuedRecordAdapter(Context context, List<IssuedRecordResponse.Data> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, IssuedRecordResponse.Data entity, int position) {
        // A null entry leaves the recycled row showing whatever it was last bound to.
        if (entity == null) {
            return;
        }

        ImageView ivStatusIcon = (ImageView) holder.getView(R.id.iv_issued_status);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_issued_status);
        TextView tvIssueTime = (TextView) holder.getView(R.id.tv_issued_time);
        TextView tvDeviceName = (TextView) holder.getView(R.id.tv_device_name);
        TextView tvDesc = (TextView) holder.getView(R.id.tv_issued_desc);
        LinearLayout llDesc = (LinearLayout) holder.getView(R.id.ll_desc);
        View divide = holder.getView(R.id.view_dash_line);

        // A null or empty time becomes "", so the label still shows its prefix alone.
        String issueTime = TextUtils.isEmpty(entity.getCreateTime()) ? "" : entity.getCreateTime();
        tvIssueTime.setText("下发时间：" + issueTime);

        String deviceName = TextUtils.isEmpty(entity.getDeviceName()) ? "" : entity.getDeviceName();
        tvDeviceName.setText(deviceName);

        StringBuilder mStringbuilder = new StringBuilder();
        // Only cases 0 to 3 replace this starting value.
        int iconId = 0;
        switch (entity.getPictureStatus()) {
            case 0:
                iconId = R.drawable.ic_issued_failed;

                // With a reason, the panel shows it after the prefix; for example, reason
                // "timeout" gives "结果描述：timeout". Without a reason, the panel is hidden.
                if (!TextUtils.isEmpty(entity.getReason())) {
                    llDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText(mStringbuilder.append("结果描述：").append(entity.getReason()).toString());
                } else {
                    divide.setVisibility(View.VISIBLE);
                    llDesc.setVisibility(View.GONE);
                }

                tvStatus.setText("失败");
                // The divider shows only when there is no reason, so the divider and the reason
                // panel never appear together.
                divide.setVisibility(TextUtils.isEmpty(entity.getReason()) ? View.VISIBLE : View.GONE);
                // Colours are set on each bind because the same panel and text view also serve the
                // tip case in different colours.
                llDesc.setBackgroundColor(Color.parseColor("#FFEAEA"));
                tvDesc.setTextColor(Color.parseColor("#FA655A"));
                break;
            case 1:
                tvStatus.setText("成功");
                iconId = R.drawable.ic_issued_success;

                // Success never shows a reason, so the divider is on and the panel is off.
                divide.setVisibility(View.VISIBLE);
                llDesc.setVisibility(View.GONE);
                break;
            case 2:
                iconId = R.drawable.ic_issued_tip;

                if (!TextUtils.isEmpty(entity.getReason())) {
                    llDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText(mStringbuilder.append("提示：").append(entity.getReason()).toString());
                } else {
                    divide.setVisibility(View.VISIBLE);
                    llDesc.setVisibility(View.GONE);
                }

                tvStatus.setText("已下发");
                // Same divider and panel rule as case 0, followed by the tip colours.
                divide.setVisibility(TextUtils.isEmpty(entity.getReason()) ? View.VISIBLE : View.GONE);
                llDesc.setBackgroundColor(Color.parseColor("#EAF4FF"));
                tvDesc.setTextColor(Color.parseColor("#409EFF"));
                break;
            case 3:
                tvStatus.setText("没有人脸信息图片");
                iconId = R.drawable.ic_issued_no_face;
                // Like success, this case shows the divider and hides the reason panel.
                divide.setVisibility(View.VISIBLE);
                llDesc.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // 设置状态图标
        Glide.with(context)
                .load(iconId)
                .fitCenter()
                .into(ivStatusIcon);
    }
}
