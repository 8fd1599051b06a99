package app.core.common.widget.picker.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.core.common.widget.picker.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-level options picker (made by OptionsPickerBuilder): a wheel of labels under a bar with
 * "取消", the title and "确定". Set the labels with setPicker, then show(); "确定" reports the
 * chosen index and closes, "取消" just closes.
 */
public class OptionsPickerView extends Dialog {

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel;
    private final int selectIndex;
    private final List<String> labels = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int textSizeSp,
                             float lineSpacingMultiplier, int dividerColor, int selectIndex, boolean cyclic,
                             boolean cancelable, boolean dialogMode) {
        super(context);
        this.listener = listener;
        this.selectIndex = selectIndex;
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(cyclic);
        styleWheel(wheel, textSizeSp);
        wheel.setEnabled(false);
        LinearLayout body = new LinearLayout(context);
        body.setGravity(Gravity.CENTER);
        body.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                wheelHeight(context, textSizeSp, lineSpacingMultiplier)));
        frame(this, title, dividerColor, body, cancelable, dialogMode, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm(v);
            }
        });
    }

    /**
     * The labels to choose from, in order; the wheel opens on the builder's selected index.
     */
    public void setPicker(List<String> items) {
        labels.clear();
        if (items != null) {
            for (String item : items) {
                labels.add(item == null ? "" : item);
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (labels.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setDisplayedValues(new String[]{""});
            wheel.setEnabled(false);
            return;
        }
        wheel.setMaxValue(labels.size() - 1);
        wheel.setDisplayedValues(labels.toArray(new String[0]));
        wheel.setValue(selectIndex >= 0 && selectIndex < labels.size() ? selectIndex : 0);
        wheel.setEnabled(true);
    }

    private void confirm(View v) {
        dismiss();
        if (listener != null && !labels.isEmpty()) {
            listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
        }
    }

    /**
     * Text size of a wheel (where the platform allows setting it).
     */
    public static void styleWheel(NumberPicker wheel, int textSizeSp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && textSizeSp > 0) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    wheel.getResources().getDisplayMetrics()));
        }
    }

    /**
     * Height of a five-row wheel for text of textSizeSp and the given line spacing.
     */
    public static int wheelHeight(Context context, int textSizeSp, float lineSpacingMultiplier) {
        float text = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp > 0 ? textSizeSp : 16,
                context.getResources().getDisplayMetrics());
        float spacing = lineSpacingMultiplier > 0 ? lineSpacingMultiplier : 1.6f;
        return Math.round(text * (1 + spacing) * 5 / 2);
    }

    /**
     * Lays a picker out in dialog: a bar ("取消", title, "确定") over body, a divider line of
     * dividerColor between them; at the bottom of the screen and full width, or centred when
     * dialogMode. onConfirm handles "确定".
     */
    public static void frame(final Dialog dialog, String title, int dividerColor, View body, boolean cancelable,
                             boolean dialogMode, View.OnClickListener onConfirm) {
        Context context = dialog.getContext();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(15 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView cancel = barText(context, "取消", Color.parseColor("#999999"), padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView titleView = barText(context, TextUtils.isEmpty(title) ? "" : title, Color.parseColor("#333333"), padding);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = barText(context, "确定", Color.parseColor("#1E88E5"), padding);
        confirm.setOnClickListener(onConfirm);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(dividerColor != 0 ? dividerColor : Color.parseColor("#E5E5E5"));
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, Math.round(density))));
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (dialogMode) {
                window.setGravity(Gravity.CENTER);
                window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 9 / 10,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private static TextView barText(Context context, String text, int color, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
