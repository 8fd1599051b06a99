/*
 * Dialog whose only control is a close icon, shown at a caller-given offset with a center
 * animation. showAt applies the window settings, disables closing on outside touch, then shows it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jalderia.zalratec.R;

public class CloseDialog2 extends Dialog {

    /**
     * Fetched once and reused on later showAt calls.
     */
    public Window currentWindow = null;
    public CloseDialog2(Context context) {
        super(context);
        initViews();
    }

    public final void initViews(){
        this.setContentView(R.layout.dialog_close2);
        ImageView ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void applyWindowPosition(int x,int y){
        try {
            if (this.currentWindow == null) {
                this.currentWindow = getWindow();
            }
            this.currentWindow.setWindowAnimations(R.style.Dialog_Center_Animation);
            this.currentWindow.setBackgroundDrawableResource(R.color.vg_dialog_center_bg);
            WindowManager.LayoutParams lp = this.currentWindow.getAttributes();
            // x and y are offsets the window manager applies relative to the window gravity.
            // Errors in this block are printed and ignored, so show still runs.
            lp.x = x;
            lp.y = y;
            this.currentWindow.setAttributes(lp);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void showAt(int x,int y){
        applyWindowPosition(x, y);
        this.setCanceledOnTouchOutside(false);
        show();
    }
}
