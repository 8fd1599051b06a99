package com.jalderia.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry of a numeric code (e.g. an authorisation code) of CODE_LENGTH digits, drawn as one box
 * per digit. The typed digits are read with getInputCode().
 */
public class NumberCodeView extends AppCompatEditText {

    /** The length of the licence codes the server issues for a room (authorizations of family, tenants, visitors). */
    public static final int CODE_LENGTH = 8;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberCodeView(Context context) {
        super(context);
        init();
    }

    public NumberCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        setTextColor(Color.TRANSPARENT);
        setFocusableInTouchMode(true);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(Color.parseColor("#CCCCCC"));
        digitPaint.setColor(Color.parseColor("#333333"));
        digitPaint.setTextAlign(Paint.Align.CENTER);
        digitPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The digits typed so far ("" when none).
     */
    public String getInputCode() {
        Editable text = getText();
        return text == null ? "" : text.toString().trim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float box = Math.min((width - gap * (CODE_LENGTH - 1)) / CODE_LENGTH,
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (box <= 0) {
            return;
        }
        float start = getPaddingLeft() + (width - box * CODE_LENGTH - gap * (CODE_LENGTH - 1)) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - box) / 2;
        String code = getInputCode();
        Paint.FontMetrics metrics = digitPaint.getFontMetrics();
        float baseline = top + box / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < CODE_LENGTH; i++) {
            float left = start + i * (box + gap);
            boxPaint.setColor(i == code.length() && hasFocus() ? Color.parseColor("#1E88E5") : Color.parseColor("#CCCCCC"));
            canvas.drawRect(left, top, left + box, top + box, boxPaint);
            if (i < code.length()) {
                canvas.drawText(String.valueOf(code.charAt(i)), left + box / 2, baseline, digitPaint);
            }
        }
    }
}
