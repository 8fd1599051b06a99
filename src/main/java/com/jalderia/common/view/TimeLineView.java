package com.jalderia.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal step bar: one numbered dot per step with its title below, joined by a line. The
 * first `progress` steps (e.g. 1.0 = the first, 1.5 = the first and half the way to the second)
 * are drawn in the active colour.
 */
public class TimeLineView extends View {

    private static final int ACTIVE = Color.parseColor("#1E88E5");
    private static final int INACTIVE = Color.parseColor("#CCCCCC");

    private final List<String> steps = new ArrayList<>();
    private float progress;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimeLineView(Context context) {
        super(context);
        init();
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Shows steps (titles in order) with the first progress steps done.
     */
    public void setData(List<String> steps, float progress) {
        this.steps.clear();
        if (steps != null) {
            this.steps.addAll(steps);
        }
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int wanted = (int) (56 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = steps.size();
        if (count == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 8 * density;
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float cy = getPaddingTop() + radius + 4 * density;
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + slot * i + slot / 2;
            if (i + 1 < count) {
                float next = cx + slot;
                float done = Math.max(0f, Math.min(1f, progress - (i + 1)));
                linePaint.setColor(INACTIVE);
                canvas.drawLine(cx, cy, next, cy, linePaint);
                if (done > 0) {
                    linePaint.setColor(ACTIVE);
                    canvas.drawLine(cx, cy, cx + (next - cx) * done, cy, linePaint);
                }
            }
        }
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + slot * i + slot / 2;
            boolean active = i + 1 <= progress;
            dotPaint.setColor(active ? ACTIVE : INACTIVE);
            canvas.drawCircle(cx, cy, radius, dotPaint);
            textPaint.setColor(Color.WHITE);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            canvas.drawText(String.valueOf(i + 1), cx, cy - (metrics.ascent + metrics.descent) / 2, textPaint);
            textPaint.setColor(active ? ACTIVE : Color.parseColor("#999999"));
            canvas.drawText(steps.get(i), cx, cy + radius + 18 * density, textPaint);
        }
    }
}
