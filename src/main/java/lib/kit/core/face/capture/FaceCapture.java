package lib.kit.core.face.capture;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tip shown when a face photo is rejected: the reason's picture, the message, and a button to
 * close it and take another photo.
 */
public class FaceCapture {

    private final Context context;
    private final String message;
    private final int iconRes;

    public FaceCapture(Context context, String message, int iconRes) {
        this.context = context;
        this.message = message;
        this.iconRes = iconRes;
    }

    /**
     * Shows the tip; an iconRes of 0 (or one that does not resolve) shows the message alone.
     */
    public void startFaceCapture() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        int padding = dp(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, dp(12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        root.setBackground(background);

        if (iconRes != 0) {
            ImageView icon = new ImageView(context);
            try {
                icon.setImageResource(iconRes);
                root.addView(icon, new LinearLayout.LayoutParams(dp(120), dp(120)));
            } catch (Exception ignored) {
                // no such drawable: message only
            }
        }

        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.parseColor("#333333"));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(12);
        root.addView(text, textParams);

        TextView ok = new TextView(context);
        ok.setText("我知道了");
        ok.setTextColor(Color.parseColor("#1E88E5"));
        ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(0, dp(12), 0, dp(4));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
