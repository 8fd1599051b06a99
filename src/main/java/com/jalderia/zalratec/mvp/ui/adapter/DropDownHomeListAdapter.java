/*
 * Lists rooms in a drop-down with a check mark on selected entries and ends with a fixed row for
 * adding another. The item count is entities.size() plus one, and the last position is the add
 * row. Room taps go to an ItemClickListener with the position. The add row opens
 * SelectPlotActivity through AppManager without involving the listener.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.common.integration.AppManager;

import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.zalratec.mvp.ui.activity.SelectPlotActivity;

import java.util.List;

/**
 * 首页下拉选择列表adapter
 */
public class DropDownHomeListAdapter
        extends BaseRecyclerViewAdapter<DropDownHomeListAdapter.DropDownHomeListHolder> {

    public List<RemoteKeyListEntity> entities;
    public ItemClickListener listener;

    public DropDownHomeListAdapter(List<RemoteKeyListEntity> entities) {
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add row, so an empty list still shows one row.
        return entities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with two entities, positions 0 and 1 are rooms and position 2 is the add row.
        if (position == getItemCount() - 1) {
            return 1;
        }
        return 0;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public DropDownHomeListHolder onCreateViewHolder(@NonNull ViewGroup parent,
            int viewType) {
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_drop_down_home_list, parent, false);
            return new DropDownHomeListHolder(v, viewType);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_drop_down_home_list_add, parent, false);
            return new DropDownHomeListHolder(v, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DropDownHomeListHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            // The range check guards entities.get, so a position outside the list leaves the row
            // as it was.
            if (position >= 0 && position < entities.size()) {
                RemoteKeyListEntity entity = entities.get(position);

                // A null entry leaves the recycled row's previous text, check state and click
                // handler in place.
                if (entity == null) {
                    return;
                }

                holder.nameText.setText(TextUtils.isEmpty(entity.getSelRoomName()) ? "" : entity.getSelRoomName());

                // Visibility is set both ways because rows are recycled. The flag comes from each
                // entity itself, not from the adapter.
                if (entity.isSeletedResidential()) {
                    holder.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.checkIcon.setVisibility(View.GONE);
                }

                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // Passes the position captured at bind time; with no listener set, the
                            // tap does nothing.
                            listener.onItemClick(position);
                        }
                    }
                });
            }
        } else if (getItemViewType(position) == 1) {
            holder.addLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The add row bypasses the listener and starts the activity directly.
                    openSelectPlot();
                }
            });
        }
    }

    public final void openSelectPlot(){
        // Starts the activity through the AppManager singleton, so no Context is needed here.
        AppManager.getInstance().startActivity(SelectPlotActivity.class);
    }


    public static class DropDownHomeListHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemLayout;
        public TextView nameText;
        public ImageView checkIcon;

        public RelativeLayout addLayout;

        public DropDownHomeListHolder(@io.reactivex.annotations.NonNull View itemView, int viewType) {
            super(itemView);

            // Only the fields for the given view type are filled. For the add row, itemLayout,
            // nameText and checkIcon stay null and only addLayout is set.
            if (viewType == 0) {
                checkIcon = itemView.findViewById(R.id.iv_selected);
                nameText = itemView.findViewById(R.id.tv_drop_down_name);
                itemLayout = itemView.findViewById(R.id.rl_item);
            } else if (viewType == 1) {
                ImageView plusIcon = itemView.findViewById(R.id.iv_plus);
                TextView addText = itemView.findViewById(R.id.tv_add);
                addLayout = itemView.findViewById(R.id.rl_add);
            }
        }
    }

    /**
     * Receives taps on room rows; the int is the row's position in entities.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
