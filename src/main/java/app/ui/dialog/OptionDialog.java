/*
 * Shows a yes or no dialog and reports the answer through OptionCallback. The content is built in
 * the constructor, both buttons dismiss the dialog before calling the listener, and showAt makes
 * the buttons the only way out.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalderia.zalratec.R;

public class OptionDialog extends Dialog {

    public Window window = null;
    public OptionCallback listener;

    public interface OptionCallback{
        /**
         * sure is true for OK and false for cancel; every call in this class passes 0 as position.
         */
        void onOptionChosen(boolean sure, int position);
    }

    public OptionDialog(Context context, String option, int checkedTtem) {
        super(context);
        initViews();
    }

    /**
     * The window is cached on first call. Any exception is printed and ignored, leaving the
     * default position.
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

    public void setListener(OptionCallback listener) {
        this.listener = listener;
    }

    public final void initViews() {
        setContentView(R.layout.layout_option_dialog);
        TextView cancelBtn = findViewById(R.id.dilog_cancel);
        TextView okBtn = findViewById(R.id.dialog_ok);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, so the dialog is already closed when the listener runs.
                dismiss();
                if (listener != null) {
                    listener.onOptionChosen(false, 0);
                }
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onOptionChosen(true, 0);
                }
            }
        });
    }

    /**
     * Both outside touches and the back key are disabled, so only a button can close the dialog,
     * and each button always notifies the listener if one is set.
     */
    public void showAt(int x, int y) {
        setWindowPosition(x,y);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        show();
    }

}
