/*
 * Shows a confirm or cancel dialog and reports the choice to a DialogDismissListener, passing this
 * dialog along. Cancel closes the dialog itself before reporting false. Confirm reports true and
 * leaves the dialog open. The listener is read at click time, so setListener only has to come
 * before a tap.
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

public class ConfirmDialog2 extends Dialog {

    public Window window = null;
    public DialogDismissListener listener;

    public ConfirmDialog2(Context context) {
        super(context);
        initViews();
    }

    /**
     * The window is cached on first use. Any failure while styling or positioning is printed and
     * ignored, leaving the default placement.
     */
    public void setWindowPosition(int x, int y) {
        try {
            if (window == null) {
                window = getWindow();
            }
            window.setWindowAnimations(R.style.dialogWindowAnim);
            window.setBackgroundDrawableResource(R.drawable.shape_slide_bg);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = x;
            wl.y = y;
            window.setAttributes(wl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(DialogDismissListener listener) {
        this.listener = listener;
    }

    public final void initViews() {

        setContentView(R.layout.layout_confirm_dialog2);
        TextView cancelBtn = findViewById(R.id.dilog_cancel);
        TextView okBtn = findViewById(R.id.dialog_ok);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // The dialog reference is passed even though it has already been dismissed, so
                    // the listener gets the same argument shape for both results.
                    listener.onDialogResult(false, ConfirmDialog2.this);
                }
            }
        });

        // the confirm button leaves dismissing to the listener, which receives this dialog
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, confirm does nothing visible and the dialog stays open.
                if (listener != null) {
                    listener.onDialogResult(true, ConfirmDialog2.this);
                }
            }
        });
    }

    /**
     * Outside touches do not close the dialog, but the back key can, and that path never reaches
     * the listener.
     */
    public void showAt(int x, int y) {
        setWindowPosition(x, y);
        setCanceledOnTouchOutside(false);
        show();
    }
}
