/*
 * Draws a solid rectangle dividerHeight pixels tall under list rows, spanning the list's width
 * inside its horizontal padding. getItemOffsets reserves the space and onDraw paints into it.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 这个DividerItemDecoration只支持垂直方向
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Height in pixels. The initial 1 is always overwritten by the constructor.
     */
    public int dividerHeight = 1;
    public Paint dividerPaint;

    public DividerItemDecoration(Context context, int dividerHeight, int dividerColor) {
        this.dividerHeight = dividerHeight;
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, including the last, gets this bottom gap. Only the painting in onDraw skips
        // the last one, so the final row keeps an unpainted gap.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas cv, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(cv, parent, state);
        // getChildCount counts the child views currently attached, so the loop covers rows on
        // screen and the skipped one is the last attached child.
        int count = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // 注意：这里空值要减1，因为绘制Item间下滑线时，最后一个Item不需要绘制
        for (int i = 0; i < count - 1; i++) {
            View childView = parent.getChildAt(i);
            // The rectangle fills exactly the gap reserved in getItemOffsets, from the child's
            // bottom edge down by dividerHeight.
            float top = childView.getBottom();
            float bottom = childView.getBottom() + dividerHeight;
            cv.drawRect(left, top, right, bottom, dividerPaint);
        }

    }
}
