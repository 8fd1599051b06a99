/*
 * Generic RecyclerView adapter that inflates one fixed layout, or a layout chosen per item when a
 * ToIntMapper is given, and leaves filling each row to the subclass's convert method.
 * getItemViewType asks the mapper for an int per item, and onCreateViewHolder inflates that int as
 * a layout resource id, so the mapper has to return layout ids. onBindViewHolder calls convert,
 * then attaches the click callback when one is set.
 */
package com.jalderia.common.widget.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntCallback;
import app.callback.ToIntMapper;

import java.util.List;

public abstract class CommonRecycleAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    public List<T> items;
    public LayoutInflater inflater;
    public int        layoutId;
    public ToIntMapper multiTypeSupport;
    public IntCallback onItemClickListener;

    public CommonRecycleAdapter(Context context, List<T> items, int layoutId) {
        this.items = items;
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
    }

    public CommonRecycleAdapter(Context context, List<T> items, ToIntMapper multiTypeSupport) {
        // Passes -1 as layoutId; with a mapper set, onCreateViewHolder replaces it with the view
        // type before inflating, so -1 is never inflated on this path.
        this(context, items, -1);
        this.multiTypeSupport = multiTypeSupport;
    }

    /**
     * Ids equal positions, so an item's id changes whenever it moves in the list.
     */
    @Override public long getItemId(int position) {
        return position;
    }

    @Override public int getItemViewType(int position) {
        if (multiTypeSupport != null) return multiTypeSupport.toInt(items.get(position));
        return super.getItemViewType(position);
    }

    @NonNull @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overwrites the shared layoutId field on each creation, so after the first holder it
        // holds the most recently created view type rather than a fixed layout.
        if (multiTypeSupport != null) layoutId = viewType;
        View convertView = inflater.inflate(layoutId, parent, false);
        CommonViewHolder viewHolder = new CommonViewHolder(convertView);

        return viewHolder;
    }

    @Override public void onBindViewHolder(@NonNull CommonViewHolder holder, final int position) {
        convert(holder, items.get(position), position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Reports the position captured when this holder was last bound, not the
                    // holder's current adapter position.
                    onItemClickListener.accept(position);
                }
            });
        }
    }

    public void setOnItemClickListener(IntCallback onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override public int getItemCount() {
        return items.size();
    }

    public abstract void convert(CommonViewHolder holder, T item, int position);
}
