/*
 * Offers a choice between a local action and sharing. It reports true for the local option and
 * false for the share option to an optional DialogDismissListener, always with a null second
 * argument. Each button dismisses before notifying, and showDialog blocks both back-key and
 * outside-touch cancel, so only a button click closes the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalderia.zalratec.R;

import app.core.doorban.listener.DialogDismissListener;
import base.dialog.AppBaseDialog;

/**
 * 分享选择对话框
 */
public class ShareOptionDialog extends AppBaseDialog {
    public DialogDismissListener listener;

    public ShareOptionDialog(Context context) {
        super(context);
        initViews();
    }

    public void setListener(DialogDismissListener listener) {
        this.listener = listener;
    }

    public final void initViews() {
        setContentView(R.layout.dialog_share_option);
        TextView tvLocal = findViewById(R.id.tv_local);
        // The share option is found under the tv_negative ID from its layout.
        TextView tvShare = findViewById(R.id.tv_negative);
        tvLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onDialogResult(true, null);
                }
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onDialogResult(false, null);
                }
            }
        });
    }

    public void showDialog(int x, int y) {
        showAt(x, y);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        show();
    }
}
