/*
 * Spaces the cells of a grid RecyclerView evenly by computing each item's offsets from its column
 * and from whether it is in the first row.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;
    public boolean includeEdge;

    /**
     * 外边距分割线
     * @param spanCount Grid列数
     * @param spacing 边距大小，单位px
     * @param includeEdge 是否包含最外层的边距
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // Assumes every item spans one column, so position modulo spanCount gives its column.
        int column = position % spanCount; // item column

        if(includeEdge) {
            // With spanCount 3 and spacing 12, the columns get left/right offsets of 12/4, 8/8 and
            // 4/12, so every inner gap and both outer edges come to 12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if(position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges, 3 columns and spacing 12 give 0/8, 4/4 and 8/0, so the outer edges
            // are 0 while inner gaps stay 12.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top offset, so the first row sits flush with the
            // top.
            if(position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
