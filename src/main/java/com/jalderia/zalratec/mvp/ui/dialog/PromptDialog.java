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

import com.jalderia.common.resources.dialog.CommomDialog;
import com.jalderia.zalratec.R;

/**
 * A titled prompt with 取消 and 确定; both go to the listener (isOk true for 确定) with this
 * dialog. setNegativeText("") leaves 确定 alone.
 */
public class PromptDialog extends CommomDialog {

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean isOk);
    }

    /**
     * titleRes is a string resource; cancelable decides whether back or a touch outside closes it.
     */
    public PromptDialog(Context context, int titleRes, String content, boolean cancelable, final OnCloseListener listener) {
        super(context, R.style.MessageDialog, content, listener == null ? null : listener::onClick);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        TextView title = new TextView(context);
        title.setText(titleRes);
        title.setTextSize(17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, 0);
        root.addView(title, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        message.setTextColor(Color.parseColor("#666666"));
        message.setPadding(pad, pad, pad, pad * 2);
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
