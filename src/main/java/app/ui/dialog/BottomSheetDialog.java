/*
 * Bottom-anchored dialog with two option rows and a cancel label. The constructor builds the views
 * and wires the clicks, and showAt lays the window out full width at the bottom before showing it.
 * Picking an option closes the dialog and passes the option number, plus the position given at
 * construction, to the optional listener. Cancel only closes it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.zalratec.R;

public class BottomSheetDialog extends Dialog {

    public Window currentWindow = null;
    /**
     * Caller-supplied value echoed unchanged in every option callback, so one listener can tell
     * which item the sheet was opened for.
     */
    public int position;
    public OptionListener optionListener;

    public BottomSheetDialog(Context context,int position) {
        super(context, R.style.Dialog_BottomSheet);
        this.position = position;
        initViews();
    }

    public void setOptionListener(OptionListener optionListener) {
        this.optionListener = optionListener;
    }

    /**
     * The x and y arguments are not read, because placement comes from bottom gravity and full
     * width. Exceptions are printed and swallowed, so showAt still shows the dialog with whatever
     * layout was applied before the failure.
     */
    public void applyWindowLayout(int x, int y) {
        try {
            if (this.currentWindow == null) {
                this.currentWindow = getWindow();
            }
            this.currentWindow.setBackgroundDrawableResource(R.color.vg_dialog_center_bg);
            this.currentWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wndAttrs = this.currentWindow.getAttributes();
            wndAttrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
            this.currentWindow.setAttributes(wndAttrs);
            this.currentWindow.setGravity(Gravity.BOTTOM);
            this.currentWindow.getDecorView().setBackgroundColor(Color.WHITE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs from the constructor, so views and listeners exist before any show.
     */
    public final void initViews() {
        this.setContentView(R.layout.dialog_bottom_sheet);
        RelativeLayout btnOption1 = (RelativeLayout) findViewById(R.id.btnOption1);
        RelativeLayout btnOption2 = (RelativeLayout) findViewById(R.id.btnOption2);
        TextView btnCancel = findViewById(R.id.tvCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnOption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the listener is notified, and this row reports
                // optionNo 1.
                dismiss();
                if (optionListener != null){
                    optionListener.onOptionSelected(1,position);
                }
            }
        });
        btnOption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (optionListener != null){
                    optionListener.onOptionSelected(2,position);
                }
            }
        });

    }

    public void showAt(int x, int y) {
        applyWindowLayout(x, y);
        // Touching outside does not close the sheet.
        this.setCanceledOnTouchOutside(false);
        show();
    }

    public interface OptionListener {
        /**
         * optionNo is 1 or 2 as wired in initViews.
         */
        void onOptionSelected(int optionNo,int position);
    }
}
