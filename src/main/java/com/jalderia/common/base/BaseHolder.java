package com.jalderia.common.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A list row of a DefaultAdapter: its views are bound (ButterKnife) from the row's view, and
 * setData shows one item.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows data, the item at position of the adapter's list.
     */
    public abstract void setData(@NonNull T data, int position);
}
