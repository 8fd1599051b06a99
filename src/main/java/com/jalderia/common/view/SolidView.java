package com.jalderia.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A separator: a solid line along the middle of the view, as long as the view is wide (or tall,
 * when the view is taller than wide), as thick as the smaller side.
 */
public class SolidView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SolidView(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#E5E5E5"));
    }

    public SolidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#E5E5E5"));
    }

    public SolidView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#E5E5E5"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width >= height) {
            paint.setStrokeWidth(height);
            canvas.drawLine(0, height / 2f, width, height / 2f, paint);
        } else {
            paint.setStrokeWidth(width);
            canvas.drawLine(width / 2f, 0, width / 2f, height, paint);
        }
    }
}
