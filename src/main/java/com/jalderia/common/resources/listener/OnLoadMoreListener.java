package com.jalderia.common.resources.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging for a list with a LinearLayoutManager (or a GridLayoutManager): when a scroll towards
 * the end stops with the last item in view, onLoadMore is called.
 */
public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {

    private boolean scrolledDown;

    /**
     * lastVisiblePosition is the adapter position of the last visible item, itemCount the number
     * of items in the list.
     */
    public abstract void onLoadMore(int lastVisiblePosition, int itemCount);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrolledDown = dy > 0;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !scrolledDown) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        int count = manager.getItemCount();
        if (count > 0 && last >= count - 1) {
            onLoadMore(last, count);
        }
    }
}
