/*
 * Shows a two-button yes/no dialog from the dialog_choice layout on top of AppBaseDialog, and
 * reports which button was pressed, together with the caller's requestCode, to an optional
 * ChoiceListener. The constructor builds the views at once, so setListener may be called at any
 * time before a click. Each button dismisses the dialog first and only then notifies the listener.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalderia.zalratec.R;

import base.dialog.AppBaseDialog;

/**
 * 选择对话框
 */
public class ChoiceDialog extends AppBaseDialog {
    public ChoiceListener listener;
    /**
     * Passed back unchanged in every onResult call, so one listener can tell several dialogs
     * apart.
     */
    public int requestCode = 0;

    public ChoiceDialog(Context context, int requestCode) {
        super(context);
        this.requestCode = requestCode;
        initViews();
    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    public final void initViews() {
        setContentView(R.layout.dialog_choice);
        TextView tvNegative = findViewById(R.id.tv_negative);
        TextView tvPositive = findViewById(R.id.tv_positive);
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onResult(false, requestCode);
                }
            }
        });
        // Without a listener set, the positive button only dismisses the dialog.
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onResult(true, requestCode);
                }
            }
        });
    }

    /**
     * x and y are only handed to the base class's showAt. Touches outside never cancel the dialog,
     * while isCancelable decides whether the back key may close it, which happens without any
     * listener call.
     */
    public void showDialog(int x, int y, boolean isCancelable) {
        showAt(x, y);
        setCanceledOnTouchOutside(false);
        setCancelable(isCancelable);
        show();
    }

    public interface ChoiceListener {
        void onResult(boolean isPositiveClick, int requestCode);
    }
}
