package com.jalderia.zalratec.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalderia.zalratec.R;

/**
 * A titled prompt with 取消 and 确定; both go to the listener (isOk true for 确定) with this
 * dialog. setNegativeText("") leaves 确定 alone.
 */
public class PromptDialog extends Dialog {

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean isOk);
    }

    public final TextView negativeButton;

    /**
     * titleRes is a string resource; cancelable decides whether back or a touch outside closes it.
     */
    public PromptDialog(Context context, int titleRes, String content, boolean cancelable, final OnCloseListener listener) {
        super(context, R.style.MessageDialog);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText(titleRes);
        title.setTextSize(17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, 0);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView message = new TextView(context);
        message.setText(content);
        message.setTextSize(15);
        message.setTextColor(Color.parseColor("#666666"));
        message.setGravity(Gravity.CENTER);
        message.setPadding(pad, pad, pad, pad * 2);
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
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    /**
     * The text of the negative button; an empty text hides it.
     */
    public void setNegativeText(String text) {
        negativeButton.setText(text);
        negativeButton.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
