package app.core.common.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.dialog.AppBaseDialog;

/**
 * A tip with a picture above it (a drawable resource showing what went wrong, e.g. a photo with
 * several faces) and a single button that closes it.
 */
public class TipDialog extends AppBaseDialog {

    public TipDialog(Context context, String tip, int imageRes) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        if (imageRes != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(imageRes);
            image.setAdjustViewBounds(true);
            root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        TextView tipText = new TextView(context);
        tipText.setText(tip);
        tipText.setTextColor(Color.parseColor("#333333"));
        tipText.setTextSize(15);
        tipText.setGravity(Gravity.CENTER);
        tipText.setPadding(0, pad, 0, pad);
        root.addView(tipText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView okText = new TextView(context);
        okText.setText("我知道了");
        okText.setTextColor(Color.parseColor("#4353BE"));
        okText.setTextSize(16);
        okText.setGravity(Gravity.CENTER);
        okText.setPadding(0, pad / 2, 0, pad / 2);
        okText.setOnClickListener(v -> dismiss());
        root.addView(okText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setCanceledOnTouchOutside(false);
    }
}
