/*
 * Lists common keys, each with a check button, lets the user toggle a checked flag stored on each
 * data item, and supports drag reordering through ViewHolderActionListener callbacks.
 * onItemSelected enlarges the dragged row; onItemMoved swaps the two items in the list, notifies
 * the move, then resets the row's scale through onItemClear. Because the checked state lives on
 * the entities, each bind reads it back into the radio button.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.doorban.listener.ViewHolderActionListener;

import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;

import java.util.Collections;
import java.util.List;

public class OftenKeySettingAdapter extends RecyclerView.Adapter<OftenKeySettingAdapter.MyViewHolder> implements ViewHolderActionListener {
    /**
     * When 0, the residential name is shown under each key; any other value clears that line.
     */
    public int mode;

    public List<QueryComKeysListResponse.DataList> items;

    public OftenKeySettingAdapter(List<QueryComKeysListResponse.DataList> entities) {
        items = entities;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_often_key_setting, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Positions outside the list return without binding anything.
        if (position < 0 || position >= items.size())
            return;

        final QueryComKeysListResponse.DataList entity = items.get(position);
        if (entity == null)
            return;

        holder.nameView.setText(TextUtils.isEmpty(entity.getProductionName()) ? "" : entity.getProductionName());
        if (mode == 0)
            holder.residentialView.setText(!TextUtils.isEmpty(entity.getResidentialName()) ? entity.getResidentialName() : "");
        else
            holder.residentialView.setText("");
        holder.radioButton.setChecked(entity.isChecked());

        // pos is the bind-time position and appears only in the log line; the toggle uses
        // getAdapterPosition so it follows the row after moves.
        final int pos = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("=onBindViewHolder=", holder.getAdapterPosition() + "===pos==" + pos);
                toggleChecked(entity, holder.getAdapterPosition(), holder.radioButton);
            }
        });
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleChecked(entity, holder.getAdapterPosition(), holder.radioButton);
            }
        });
    }

    /**
     * Flips the entity's checked flag and asks for the row at the given position to be rebound,
     * passing the radio button as the change payload; type holds that position, not a kind. Both
     * branches end in the same notify call, so the radio button changes only by rebinding from the
     * entity.
     */
    public void toggleChecked(QueryComKeysListResponse.DataList entity, int type, RadioButton radioButton) {
        if (entity.isChecked()) {
            entity.setChecked(false);
            notifyItemChanged(type, radioButton);
        } else {
            entity.setChecked(true);
            notifyItemChanged(type, radioButton);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onItemMoved(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int sourcePos = source.getAdapterPosition();
        int targetPos = target.getAdapterPosition();
        // Swaps only when both positions are inside the list; the row's scale is reset in either
        // case.
        if (sourcePos < items.size() && targetPos < items.size()) {
            Collections.swap(items, sourcePos, targetPos);
            notifyItemMoved(sourcePos, targetPos);
        }
        onItemClear(source);
    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder source) {
        source.itemView.setScaleX(1.2f);
        source.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder holder) {
        holder.itemView.setScaleX(1.0f);
        holder.itemView.setScaleY(1.0f);
    }

    /**
     * Looks up the name view, the residential text view and the check button once per created row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView residentialView;
        public RadioButton radioButton;

        public MyViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_often_key_name);
            residentialView = (TextView) itemView.findViewById(R.id.tv_often_key_residential);
            TextView unitView = (TextView) itemView.findViewById(R.id.tv_often_key_unit);
            radioButton = (RadioButton) itemView.findViewById(R.id.rb_often_key);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_often_key_icon);
        }
    }
}
