/*
 * Shows a one-button tip dialog whose layout is chosen only when it is shown. The constructor just
 * stores the message, so showTipDialog must be the call that sets content, positions the window,
 * fills the text and shows it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jalderia.zalratec.R;

public class FreeTrialTipDialog extends Dialog {

    public Window window = null;
    public String message = "";

    public FreeTrialTipDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    /**
     * layoutId must contain views with ids tip_text and tip_ok_btn, because both are used without
     * null checks.
     */
    public void showTipDialog(int layoutId, int xPosition, int yPosition) {
        setContentView(layoutId);
        setWindowPosition(xPosition, yPosition);
        // Unlike the other dialogs here, a touch outside this one dismisses it.
        setCanceledOnTouchOutside(true);
        TextView tip = findViewById(R.id.tip_text);
        // A null or empty message is replaced with a built-in default text. The replacement is
        // stored in the field, so later calls reuse it.
        if (TextUtils.isEmpty(message)) {
            message = "10s内免费, 超10s, 未到1分钟, 按1分钟计算, 每超1分钟加5元, 以此类推";
        }
        tip.setText(message);
        Button tipOk = findViewById(R.id.tip_ok_btn);
        tipOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        show();
    }

    /**
     * The window is cached on first call. Exceptions are printed and swallowed, so showTipDialog
     * still goes on to show the dialog.
     */
    public void setWindowPosition(int xPosition, int yPosition) {
        try {
            if (window == null) {
                window = getWindow();
            }
            window.setWindowAnimations(R.style.dialogWindowAnim);
            window.setBackgroundDrawableResource(R.drawable.shape_slide_bg);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = xPosition;
            wl.y = yPosition;
            window.setAttributes(wl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
