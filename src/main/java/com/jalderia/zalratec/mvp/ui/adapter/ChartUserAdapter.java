/*
 * Shows one tile per chat participant, hosting that user's camera and, if present, screen-share
 * SurfaceView. The keys list fixes the order and the item count. Each key looks up the
 * ChartUserBean in the beans map, so callers must keep both collections in step. Binding moves
 * each surface out of whatever FrameLayout held it into this holder's containers, so a surface
 * appears in at most one tile.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.ChartUserBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChartUserAdapter extends BaseRecyclerViewAdapter<ChartUserAdapter.ChartViewHolder> {

    /**
     * Order of tiles; getItemCount and binding both index this list by adapter position.
     */
    public List<String>                     keys  = new ArrayList<>();
    /**
     * A LinkedHashMap keeps insertion order, but display order comes from keys, not from this map.
     */
    public Map<String, ChartUserBean> beans = new LinkedHashMap<>();
    @NonNull
    @Override
    public ChartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_chart, parent, false);
        return new ChartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChartViewHolder holder, int position) {
        // Hidden up front so a recycled holder shows the screen area only if this user actually
        // has a screen surface.
        holder.screenWrapper.setVisibility(View.GONE);
        // An empty keys list skips the lookup that would otherwise index past the end.
        if(keys.isEmpty()) return;
        ChartUserBean bean = beans.get(keys.get(position));

        // Both containers are cleared before the bean check, so a tile whose key has no bean shows
        // no surfaces from a previous user.
        holder.cameraContainer.removeAllViews();
        holder.screenContainer.removeAllViews();

        if (bean == null) return;
        SurfaceView cameraSurface = bean.mCameraSurface;
        if (cameraSurface != null) {
            ViewParent viewParent = cameraSurface.getParent();
            if (viewParent != null) {
                if (viewParent instanceof FrameLayout) {
                    ((FrameLayout) viewParent).removeAllViews();
                }
                holder.cameraContainer.removeAllViews();
            }
            // The surface fills the container via MATCH_PARENT in both directions.
            holder.cameraContainer.addView(
                    bean.mCameraSurface, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // 有屏幕画面时显示屏幕容器
        if (bean.mScreenSurface != null) {
            // The wrapper becomes visible only here, pairing its visibility with an attached
            // screen surface.
            holder.screenWrapper.setVisibility(View.VISIBLE);
            ViewParent viewParent = bean.mScreenSurface.getParent();
            if (viewParent != null) {
                if (viewParent instanceof FrameLayout) {
                    ((FrameLayout) viewParent).removeAllViews();
                }
                holder.screenContainer.removeAllViews();
            }
            holder.screenContainer.addView(
                    bean.mScreenSurface, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    public static class ChartViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout cameraContainer;
        public FrameLayout screenWrapper;
        public FrameLayout screenContainer;

        public ChartViewHolder(View itemView) {
            super(itemView);
            FrameLayout avatarLayout = (FrameLayout) itemView.findViewById(R.id.avatar_layout_root);
            cameraContainer = (FrameLayout) itemView.findViewById(R.id.camera_container);
            screenWrapper = (FrameLayout) itemView.findViewById(R.id.screen_wrapper);
            screenContainer = (FrameLayout) itemView.findViewById(R.id.screen_container);
        }
    }
    /**
     * Returns without change for an unknown user id. The index is taken before removal so the
     * right slot can be reported.
     */
    public void removeItem(String userId, boolean animate) {
        int position = keys.indexOf(userId);
        if (position < 0) {
            return;
        }

        keys.remove(userId);
        beans.remove(userId);
        // With animate false, no change is reported here, and the caller must notify the adapter
        // itself before the next layout pass.
        if (animate) {
            notifyItemRemoved(position);
        }
    }
}
