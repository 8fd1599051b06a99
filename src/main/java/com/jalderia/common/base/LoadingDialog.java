package com.jalderia.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog of BaseActivity and BaseFragment: a spinner and an optional message line,
 * built in code. show and hide may be called from any thread.
 */
final class LoadingDialog {
    private final Activity activity;
    private Dialog dialog;
    private TextView message;

    LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    void show(final boolean show, final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!show) {
                    dismiss();
                    return;
                }
                if (activity.isFinishing()) return;
                if (dialog == null) {
                    dialog = create();
                }
                message.setText(text == null ? "" : text);
                message.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        });
    }

    void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private Dialog create() {
        Dialog created = new Dialog(activity);
        created.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        box.setBackgroundColor(Color.parseColor("#CC000000"));
        box.addView(new ProgressBar(activity));
        message = new TextView(activity);
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        box.addView(message);
        created.setContentView(box);
        created.setCancelable(false);
        if (created.getWindow() != null) {
            created.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return created;
    }
}
