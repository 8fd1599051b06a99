/*
 * Shows a one-button tip built from dialog_share_tip on AppBaseDialog. The views are built in the
 * constructor, so setListener works at any time before the tap.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalderia.zalratec.R;

import app.core.doorban.listener.DialogDismissListener;
import base.dialog.AppBaseDialog;

/**
 * 提示对话框
 */
public class ShareTipDialog extends AppBaseDialog {
    public DialogDismissListener listener;

    public ShareTipDialog(Context context) {
        super(context);
        initViews();
    }

    public void setListener(DialogDismissListener listener) {
        this.listener = listener;
    }

    /**
     * The only button reports true to the listener, if one is set. A back-key cancel closes the
     * dialog without calling the listener.
     */
    public final void initViews() {
        setContentView(R.layout.dialog_share_tip);
        TextView tvPositive = findViewById(R.id.tv_positive);
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onDialogResult(true, null);
                }
            }
        });
    }

    /**
     * Unlike ShareOptionDialog, this method does not call setCancelable, so back-key handling is
     * left to the dialog's existing setting, while outside touches never close it; x and y only
     * reach showAt.
     */
    public void showDialog(int x, int y) {
        showAt(x, y);
        setCanceledOnTouchOutside(false);
        show();
    }
}
