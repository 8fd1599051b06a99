/*
 * Dialog with two radio options whose views are built in the constructor. Callers attach a click
 * listener to each option, then call showWithSelection to choose which option starts checked and
 * show the dialog at an offset. Touching outside closes it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalderia.zalratec.R;

public class RadioChoiceDialog extends Dialog {

    public RadioButton btnOption1;
    public RadioButton btnOption2;
    public Window currentWindow = null;

    public RadioChoiceDialog(Context context) {
        super(context);
        initViews();
    }

    /**
     * The listener goes straight onto the radio button, so it fires on user clicks. The setChecked
     * calls in showWithSelection do not trigger it.
     */
    public void setFirstOptionListener(View.OnClickListener listener) {
        btnOption1.setOnClickListener(listener);
    }

    public void setSecondOptionListener(View.OnClickListener listener) {
        btnOption2.setOnClickListener(listener);
    }

    public final void initViews() {
        this.setContentView(R.layout.dialog_radio_choice);
        TextView btnCancel = findViewById(R.id.tvChoiceCancel);
        TextView btnStart = findViewById(R.id.tvChoiceStart);
        TextView captionView = findViewById(R.id.tvOptionTitle);
        this.btnOption1 = findViewById(R.id.rbOption1);
        this.btnOption2 = findViewById(R.id.rbOption2);
    }

    /**
     * Both buttons are set explicitly, so exactly one is checked whatever state a previous show
     * left.
     */
    public void showWithSelection(int x, int y, boolean optionOne) {
        applyWindowPosition(x, y);
        this.setCanceledOnTouchOutside(true);
        if (optionOne) {
            this.btnOption2.setChecked(false);
            this.btnOption1.setChecked(true);
        } else {
            this.btnOption2.setChecked(true);
            this.btnOption1.setChecked(false);
        }
        show();
    }

    public void applyWindowPosition(int x, int y) {
        try {
            // The window is fetched once, and failures in this block are printed and ignored.
            if (currentWindow == null) {
                currentWindow = getWindow();
            }
            currentWindow.setWindowAnimations(R.style.Dialog_Center_Animation);
            currentWindow.setBackgroundDrawableResource(R.color.vg_dialog_center_bg);
            WindowManager.LayoutParams lp = currentWindow.getAttributes();
            lp.x = x;
            lp.y = y;
            currentWindow.setAttributes(lp);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
