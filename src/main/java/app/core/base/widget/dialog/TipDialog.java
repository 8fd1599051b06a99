package app.core.base.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.dialog.AppBaseDialog;

/**
 * A message with one or two buttons. An empty negative text leaves only the positive button; both
 * buttons close the dialog. Colours are colour resources; requestCode only tells callers' dialogs
 * apart and is not shown.
 */
public class TipDialog extends AppBaseDialog {

    public TipDialog(Context context, String message, int requestCode, String negativeText,
                     String positiveText, int negativeColor, int positiveColor) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView messageText = new TextView(context);
        messageText.setText(message);
        messageText.setTextColor(Color.parseColor("#333333"));
        messageText.setTextSize(15);
        messageText.setGravity(Gravity.CENTER);
        messageText.setPadding(pad, pad * 2, pad, pad * 2);
        root.addView(messageText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (!TextUtils.isEmpty(negativeText)) {
            buttons.addView(button(context, negativeText, negativeColor, pad), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        buttons.addView(button(context, positiveText, positiveColor, pad), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private TextView button(Context context, String text, int colorRes, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, pad / 2, 0, pad / 2);
        if (colorRes != 0) {
            view.setTextColor(context.getResources().getColor(colorRes));
        }
        view.setOnClickListener((View v) -> dismiss());
        return view;
    }

    /**
     * Shows the dialog at the x/y offset; cancelable decides whether back closes it. A touch
     * outside never does.
     */
    public void show(int x, int y, boolean cancelable) {
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
        showAt(x, y);
    }
}
