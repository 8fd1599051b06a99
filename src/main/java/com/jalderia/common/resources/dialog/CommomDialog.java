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
        negativeButton = new TextView(context);
        negativeButton.setText("取消");
        negativeButton.setTextSize(16);
        negativeButton.setTextColor(Color.parseColor("#999999"));
        negativeButton.setGravity(Gravity.CENTER);
        negativeButton.setPadding(0, pad / 2, 0, pad / 2);
        negativeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, false);
            } else {
                dismiss();
            }
        });
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setTextSize(16);
        ok.setTextColor(Color.parseColor("#4353BE"));
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(0, pad / 2, 0, pad / 2);
        ok.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, true);
            } else {
                dismiss();
            }
        });
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setCanceledOnTouchOutside(false);
    }
}
