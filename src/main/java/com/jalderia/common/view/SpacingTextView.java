package com.jalderia.common.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView with extra room between characters (e.g. a door password "1 2 3 4 5 6"): a
 * no-break space is put between each pair, widened by the spacing (0 = a tenth of a space,
 * 20 = about two spaces). getText() returns the spaced text.
 */
public class SpacingTextView extends AppCompatTextView {

    private float spacing;
    // no initializer: TextView's constructor already calls setText before field initializers run
    private CharSequence originalText;

    public SpacingTextView(Context context) {
        super(context);
    }

    public SpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpacingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setLetterSpacing(float spacing) {
        this.spacing = spacing;
        applySpacing();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text == null ? "" : text;
        applySpacing(type);
    }

    private void applySpacing() {
        applySpacing(BufferType.SPANNABLE);
    }

    private void applySpacing(BufferType type) {
        if (originalText == null) {
            // setLetterSpacing from the TextView constructor, before any text was set
            super.setText("", type);
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < originalText.length(); i++) {
            builder.append(originalText.charAt(i));
            if (i + 1 < originalText.length()) {
                builder.append('\u00A0');
            }
        }
        SpannableString spaced = new SpannableString(builder.toString());
        for (int i = 1; i < builder.length(); i += 2) {
            spaced.setSpan(new ScaleXSpan((spacing + 1) / 10), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(spaced, BufferType.SPANNABLE);
    }
}
