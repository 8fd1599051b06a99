package com.jalderia.common.resources.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A question with 取消 and 确定. Both buttons go to the listener (confirm true for 确定) with this
 * dialog; the listener decides whether to dismiss it.
 */
public class CommomDialog extends Dialog {

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    /** The dialog's column (message, then the two buttons), its message and its 取消 button. */
    protected final LinearLayout root;
    protected final TextView message;
    public final TextView negativeButton;

    public CommomDialog(Context context, int themeResId, String content, final OnCloseListener listener) {
        super(context, themeResId);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        message = new TextView(context);
        message.setText(content);
        message.setTextSize(15);
        message.setTextColor(Color.parseColor("#333333"));
        message.setGravity(Gravity.CENTER);
        message.setPadding(pad, pad * 2, pad, pad * 2);
        root.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        negativeButton = button(context, "取消", "#999999", pad, listener, false);
        TextView ok = button(context, "确定", "#4353BE", pad, listener, true);
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setCanceledOnTouchOutside(false);
    }

    /** A button that tells the listener its answer, or closes the dialog when there is none. */
    private TextView button(Context context, String text, String color, int pad, OnCloseListener listener, boolean confirm) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(Color.parseColor(color));
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, pad / 2, 0, pad / 2);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, confirm);
            } else {
                dismiss();
            }
        });
        return button;
    }
}
