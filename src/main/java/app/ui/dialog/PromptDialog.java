/*
 * Shows a prompt with OK and cancel buttons. Only OK reaches the DialogDismissListener, and it
 * passes null for the dialog. Cancel just closes the dialog. The content is built in the
 * constructor, and showAt positions the window and shows it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.core.doorban.listener.DialogDismissListener;

import com.jalderia.zalratec.R;

public class PromptDialog extends Dialog {

    public Window window = null;
    public DialogDismissListener listener;

    public PromptDialog(Context context) {
        super(context);
        initViews();
    }

    /**
     * The window is fetched once and cached. Exceptions are printed and swallowed, so showAt still
     * shows the dialog.
     */
    public void setWindowPosition(int x, int y) {
        try {
            //获取dialog Window窗口
            if (window == null) {
                window = getWindow();
            }
            //设置窗口动画
            window.setWindowAnimations(R.style.dialogWindowAnim);
            window.setBackgroundDrawableResource(R.drawable.shape_slide_bg);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = x;
            wl.y = y;
            //设置窗口位置
            window.setAttributes(wl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(DialogDismissListener listener) {
        this.listener = listener;
    }

    public final void initViews() {
        setContentView(R.layout.layout_prompt_dialog);
        TextView okBtn = findViewById(R.id.dialog_ok);
        TextView cancelBtn = findViewById(R.id.dilog_cancel);
        // Without a listener set, OK only dismisses the dialog.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // Unlike ConfirmDialog2, null is passed for the dialog, so the listener must
                    // not use its second argument here.
                    listener.onDialogResult(true, null);
                }
            }
        });
        // Cancel never notifies the listener, so from the listener's side a cancel looks the same
        // as a back-key dismissal.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Outside touches are ignored, but the back key can still close the dialog without a callback.
     */
    public void showAt(int x, int y) {
        setWindowPosition(x, y);
        setCanceledOnTouchOutside(false);
        show();
    }
}
