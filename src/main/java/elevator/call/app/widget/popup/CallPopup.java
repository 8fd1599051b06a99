package elevator.call.app.widget.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import elevator.call.app.widget.listener.PopupListener;

/**
 * The lift-call popup: an optional title, the content, and its buttons. Mode MODE_CONFIRM_CANCEL
 * shows "取消" and the confirm button, MODE_CONFIRM_ONLY only the confirm button. Either button
 * closes the popup and tells the listener which one was chosen.
 */
public class CallPopup extends Dialog {

    public static final int MODE_CONFIRM_CANCEL = 0;
    public static final int MODE_CONFIRM_ONLY = 1;

    private final String content;
    private PopupListener listener;

    public CallPopup(Context context, String title, String content, String confirmContent, int mode) {
        super(context);
        this.content = content;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(20), dp(18), dp(20), dp(6));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        root.setBackground(background);

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(title, 17, Color.parseColor("#222222"));
            root.addView(titleView, matchWidth());
        }
        TextView contentView = text(content, 15, Color.parseColor("#555555"));
        LinearLayout.LayoutParams contentParams = matchWidth();
        contentParams.topMargin = dp(10);
        contentParams.bottomMargin = dp(14);
        root.addView(contentView, contentParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (mode != MODE_CONFIRM_ONLY) {
            TextView cancel = text("取消", 16, Color.parseColor("#999999"));
            cancel.setPadding(0, dp(10), 0, dp(10));
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer(false);
                }
            });
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        TextView confirm = text(TextUtils.isEmpty(confirmContent) ? "确定" : confirmContent, 16,
                Color.parseColor("#1E88E5"));
        confirm.setPadding(0, dp(10), 0, dp(10));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(true);
            }
        });
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, matchWidth());

        setContentView(root);
    }

    public void setListener(PopupListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the popup centred, moved by x/y pixels; cancelable false keeps it open on back and on
     * outside taps, so only a button closes it.
     */
    public void show(int x, int y, boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            attributes.x = x;
            attributes.y = y;
            window.setAttributes(attributes);
        }
        show();
    }

    private void answer(boolean confirmed) {
        dismiss();
        if (listener != null) {
            listener.onConfirmDialog(confirmed, content, null);
        }
    }

    private TextView text(String value, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }
}
