/*
 * Backs a list of remote-controlled gate entries. Each row shows the entity's door name plus a
 * status label, label colors and icon chosen from its device status and connection status. Rows
 * are recycled through a ViewHolder kept in the row view's tag, so the findViewById lookups happen
 * only when a row is first inflated. getCount and getView read the entities list directly on every
 * call. A caller that changes the list must notify the adapter so the list view refreshes.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;

import java.util.List;

public class RemoteKeyAdapter extends BaseAdapter {
    public Context context;
    public List<RemoteKeyListEntity> entities;

    public RemoteKeyAdapter(Context context, List<RemoteKeyListEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final RemoteKeyListEntity entity = entities.get(position);
        // A new row is inflated only when no recycled view is offered. Passing parent with
        // attachToRoot false gives it layout params and leaves attaching to the list view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_choose_remote_key, parent, false);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.item_remote_control_icon);
            holder.nameText = convertView.findViewById(R.id.item_text_name);
            holder.statusText = convertView.findViewById(R.id.item_text_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameText.setText(entity.getCommunityDoorName());
        if (entity != null){
            // A device status of 1 picks styling from the connection status: 0 gives the offline
            // look and 1 the closed-but-online look. A device status of 0 gives the disabled look.
            // Any other combination sets no label, colors or icon, so a recycled row keeps
            // whatever the previous entity left on it.
            if (entity.getDeviceStatus() == 1){
                switch (entity.getConnectStatus()) {
                    case 0:// 离线
                        holder.statusText.setText("离线");
                        // parseColor takes #RRGGBB or #AARRGGBB. For example, #3314C4D6 has alpha
                        // 0x33, about 20% opacity, which gives a pale tint behind the fully opaque
                        // #FF14C4D6 text.
                        holder.statusText.setBackgroundColor(Color.parseColor("#EAEAEA"));
                        holder.statusText.setTextColor(Color.parseColor("#A3A3A3"));
                        holder.icon.setBackgroundResource(R.drawable.icon_offline_gate);
                        break;
                    case 1:// 关闭
                        holder.statusText.setText("关闭中-在线");
                        holder.statusText.setBackgroundColor(Color.parseColor("#3314C4D6"));
                        holder.statusText.setTextColor(Color.parseColor("#FF14C4D6"));
                        holder.icon.setBackgroundResource(R.drawable.icon_gate);
                        break;
                    default:
                        break;
                }
            }else if (entity.getDeviceStatus() == 0){//停用
                holder.statusText.setText("停用");
                holder.statusText.setBackgroundColor(Color.parseColor("#33FB985E"));
                holder.statusText.setTextColor(Color.parseColor("#FFFA9B60"));
                holder.icon.setBackgroundResource(R.drawable.icon_disable_gate);
            }
        }
        return convertView;
    }

    /**
     * Holds the three child views found once per inflated row. Its private fields are still
     * reachable from the adapter because both classes sit in the same top-level class.
     */
    public static class ViewHolder{
        private ImageView icon;
        private TextView nameText, statusText;
    }


}
