/*
 * Provides an abstract RecyclerView adapter base that carries a grid divider decoration. The
 * decoration reads the span count from a GridLayoutManager or StaggeredGridLayoutManager. It uses
 * that count to decide whether an item sits in the last row or last column and reserves right and
 * bottom space accordingly. It then paints one drawable below and to the right of every visible
 * child.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Adds no adapter behaviour of its own, so subclasses still implement every RecyclerView.Adapter
 * method.
 */
public abstract class BaseRecyclerViewAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    /**
     * Spacing and painting both read the divider's intrinsic width and height, so the drawable
     * must be non-null before the decoration is attached.
     */
    public static class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

        // 系统主题（也就是应用当前使用的主题）的一些东西
        private static final int[] ATTRS = new int[] {
                android.R.attr.listDivider
        };

        /**
         * Public and mutable; a new drawable takes effect on the next layout and draw pass.
         */
        public Drawable divider;

        public DividerGridItemDecoration(Drawable divider) {
            this.divider = divider;
        }

        /**
         * 获取列数
         */
        public final int getSpanCount3(RecyclerView parent) {
            // Stays -1 for any other layout manager, including LinearLayoutManager, and callers
            // receive -1 as the span count.
            int spanCount = -1;
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager)layoutManager).getSpanCount();
            }else if (layoutManager instanceof StaggeredGridLayoutManager) {
                spanCount = ((StaggeredGridLayoutManager)layoutManager).getSpanCount();
            }
            return spanCount;
        }

        /**
         * 绘制横线
         */
        public void drawHorizontal(Canvas c, RecyclerView parent) {
            // Only children currently attached are painted, so off-screen items cost nothing.
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                        .getLayoutParams();
                int left = child.getLeft() - params.leftMargin;
                // Extending the line right by the divider width also fills the corner where this
                // horizontal line meets the vertical line to the right; for a child spanning
                // 0..100 with a 2px divider, the bounds run 0..102.
                int right = child.getRight() + params.rightMargin
                        + divider.getIntrinsicWidth();
                // The line starts just below the child's bottom margin and is as tall as the
                // divider; a child ending at y=50 with no margin gets bounds 50..52.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }

        /**
         * 绘制竖线
         */
        public void drawVertical(Canvas c, RecyclerView parent) {
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                        .getLayoutParams();
                // The vertical line covers the child's full height including top and bottom
                // margins, so lines of adjacent rows join without gaps.
                int top = child.getTop() - params.topMargin;
                int bottom = child.getBottom() + params.bottomMargin;
                // The line starts just past the child's right margin; a child ending at x=100 with
                // a 2px divider gets bounds 100..102.
                int left = child.getRight() + params.rightMargin;
                int right = left + divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }

        /**
         * 判断当前Item是否在最后一列
         */
        public final boolean isLastColumn(RecyclerView parent, int pos, int spanCount,
                                     int childCount) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                // In a grid, every spanCount-th position ends a row; with 3 spans, positions 2, 5
                // and 8 give (pos+1) % 3 == 0.
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int orientation = ((StaggeredGridLayoutManager)layoutManager).getOrientation();
                if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                    if ((pos + 1) % spanCount == 0) {
                        return true;
                    }
                } else {
                    // Positions in the final group, whole or partial, are the last column.
                    childCount = childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount);
                    if (pos >= childCount) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * 判断是否是最后一行
         */
        public final boolean isLastRow(RecyclerView parent, int pos, int spanCount,
                                  int childCount) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                // Removes the size of the final row from the item count to find where that row
                // starts. With 10 items and 3 spans, 10 % 3 = 1, so the last row is position 9
                // alone. With 9 items, 9 % 3 = 0, so a full 3 is subtracted and positions 6 to 8
                // count as the last row.
                childCount = childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount);
                if (pos >= childCount) {
                    return true;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int orientation = ((StaggeredGridLayoutManager)layoutManager).getOrientation();
                if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                    childCount = childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount);
                    if (pos >= childCount) {
                        return true;
                    }
                } else {
                    // For a horizontal staggered grid, rows and columns swap, so the last row is
                    // every spanCount-th position, as in the vertical column test.
                    if ((pos + 1) % spanCount == 0) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Horizontal lines are drawn first and vertical ones second, so where they overlap the
            // vertical line is painted on top. Both are drawn for every child, including those in
            // the last row or column.
            drawHorizontal(c, parent);
            drawVertical(c, parent);
        }

        @Override
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            int spanCount = getSpanCount3(parent);
            // Requires an adapter on the RecyclerView, since the total item count comes from it
            // rather than from the visible children.
            int childCount = parent.getAdapter().getItemCount();
            // The last-row test runs first, so an item that is both in the last row and the last
            // column reserves only the right-hand space.
            if (isLastRow(parent, itemPosition, spanCount, childCount)) {
                // Last-row items reserve right space but no bottom space, leaving no divider gap
                // under the final row.
                outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
            } else if (isLastColumn(parent, itemPosition, spanCount, childCount)) {
                // Last-column items reserve bottom space only, so nothing is added past the right
                // edge of the grid.
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            } else {
                outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
            }
        }
    }
}
