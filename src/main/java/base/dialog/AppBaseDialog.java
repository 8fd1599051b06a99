package base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.jalderia.zalratec.R;

/**
 * Base of the app's small dialogs: a floating window without title in the app's dialog style.
 * The subclasses set their own content and place the window with an x/y offset before showing.
 */
public class AppBaseDialog extends Dialog {

    public AppBaseDialog(Context context) {
        super(context, R.style.MessageDialog);
    }

    /**
     * Offsets the window by x and y (relative to its gravity). Takes effect when shown, or at once
     * on a showing dialog.
     */
    public void setWindowPosition(int x, int y) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = x;
        params.y = y;
        window.setAttributes(params);
    }

    public void applyWindowPosition(int x, int y) {
        setWindowPosition(x, y);
    }

    /**
     * Places the window and shows the dialog.
     */
    public void showAt(int x, int y) {
        setWindowPosition(x, y);
        show();
    }
}
