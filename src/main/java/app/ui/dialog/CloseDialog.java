/*
 * Shows a simple dialog whose close text and close image both dismiss it. Window placement comes
 * from AppBaseDialog.setWindowPosition, which showCentered calls with a fixed offset.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.dialog.AppBaseDialog;

import com.jalderia.zalratec.R;

public class CloseDialog extends AppBaseDialog implements View.OnClickListener {
    public CloseDialog(Context context) {
        super(context);
        initViews();
    }

    public final void dismissDialog() {
        this.dismiss();
    }

    public final void initViews() {

        setContentView(R.layout.layout_close_dialog);
        ImageView closeBtn = findViewById(R.id.close_img);
        TextView closeText = findViewById(R.id.close_text);
        closeText.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
    }

    /**
     * Offset (0, 20) is passed to the base class. Outside touches are ignored, but the back key
     * can still cancel the dialog.
     */
    public void showCentered() {
        this.setWindowPosition(0, 20);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        show();
    }

    @Override
    public void onClick(View v) {
        // Both ids lead to the same dismissal; clicks on any other view are ignored.
        if (v.getId() == R.id.close_text) {
            dismissDialog();
        } else if (v.getId() == R.id.close_img) {
            dismissDialog();
        }

    }
}
