package com.jalderia.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list: each row is inflated from getLayoutId(viewType), held by the
 * BaseHolder that createViewHolder makes, and filled by its setData.
 */
public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {
    public List<T> infos;

    public DefaultAdapter(List<T> infos) {
        this.infos = infos;
    }

    @NonNull
    @Override
    public BaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<T> holder, int position) {
        holder.setData(infos.get(position), position);
    }

    @Override
    public int getItemCount() {
        return infos == null ? 0 : infos.size();
    }

    @NonNull
    public abstract BaseHolder<T> createViewHolder(@NonNull View view, int viewType);

    @LayoutRes
    public abstract int getLayoutId(int viewType);
}
