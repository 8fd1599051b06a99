package app.lib.common.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import base.dialog.AppBaseDialog;

/**
 * Shown after a successful remote elevator call: asks the user to wait for the car. It closes
 * itself after a few seconds, or on a tap.
 */
public class WaitDialog extends AppBaseDialog {

    public static final long SHOW_TIME = 5000;

    public WaitDialog(Context context) {
        super(context);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        TextView message = new TextView(context);
        message.setText("呼梯成功，请耐心等待电梯到达");
        message.setTextSize(15);
        message.setTextColor(Color.parseColor("#333333"));
        message.setBackgroundColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        message.setPadding(pad, pad, pad, pad);
        message.setOnClickListener(v -> dismiss());
        setContentView(message);
    }

    @Override
    public void show() {
        super.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                if (isShowing()) {
                    dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The screen that showed it is already gone.
            }
        }, SHOW_TIME);
    }
}
