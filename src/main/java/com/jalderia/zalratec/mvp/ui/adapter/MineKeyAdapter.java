/*
 * Binds key entries to an icon and a name, and an entry flagged as add-key shows a fixed "more"
 * cell. For real keys the icon depends on device status: 1 checks the connect status string, and 0
 * shows the not-activated icon.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;

import java.util.ArrayList;
import java.util.List;

public class MineKeyAdapter extends CommonRecycleAdapter<QueryComKeysListResponse.DataList> {

    public MineKeyAdapter(Context context, List<QueryComKeysListResponse.DataList> mListEntity, int layoutId) {
        super(context, mListEntity, layoutId);
        new ArrayList<>();
    }

    @Override
    public void convert(CommonViewHolder holder, QueryComKeysListResponse.DataList entity, int position) {

        if (entity == null) {
            return;
        }

        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        ImageView ivIcon=(ImageView) holder.getView(R.id.iv_icon);

        // Add-key entries skip all status checks.
        if (entity.isAddKey()){
            ivIcon.setBackgroundResource(R.mipmap.ic_smart_key_list_more_icon);
            tvName.setText("更多");
        }else {
            // This default lock icon stays for any device status other than 0 or 1.
            ivIcon.setBackgroundResource(R.mipmap.ic_smart_key_list_lock_icon);
            tvName.setText(entity.getProductionName());

            if (entity.getDeviceStatus()==1){
                // A null or empty connect status counts as 1, the normal lock icon; values other
                // than 0 and 1 keep the lock icon set above.
                int connectStatus = Integer.valueOf(TextUtils.isEmpty(entity.getConnectStatus()) ? "1" : entity.getConnectStatus());
                switch (connectStatus) {
                    case 1:   //正常
                        ivIcon.setBackgroundResource(R.mipmap.ic_smart_key_list_lock_icon);
                        break;
                    case 0:   //离线
                        ivIcon.setBackgroundResource(R.mipmap.ic_smart_key_list_offline_icon);
                        break;
                }

            }else if(entity.getDeviceStatus()==0){
                ivIcon.setBackgroundResource(R.mipmap.ic_smart_key_list_not_activated_icon);
            }

        }

    }
}
