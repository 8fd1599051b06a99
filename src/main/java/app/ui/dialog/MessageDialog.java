/*
 * Shows a message dialog whose texts, title and cancel-button visibility come from constructor
 * arguments and chainable setters, and reports clicks to an ActionListener together with the
 * dialog itself. The views are built in onCreate, which the platform runs when the dialog is first
 * shown, so setters take effect only if called before that first show. Cancel notifies and then
 * dismisses; confirm only notifies, leaving the listener to close the dialog through the Dialog it
 * receives.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalderia.zalratec.R;

/**
 * 短信息对话框
 */
public class MessageDialog extends Dialog implements View.OnClickListener {
    public String cancelText, confirmText, titleText, message;
    public TextView contentView, titleView, confirmButton, cancelButton;
    public ActionListener listener;
    /**
     * These are the defaults the shorter constructors rely on: the cancel button is visible and
     * back-key cancel is allowed.
     */
    public boolean showCancel = true, cancelable = true;

    public MessageDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public MessageDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public MessageDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public MessageDialog(Context context, int themeResId, String message, final ActionListener actionListener) {
        super(context, themeResId);
        this.message = message;
        this.listener = actionListener;
    }

    public MessageDialog(Context context, int themeResId, String message, boolean showCancel, final ActionListener actionListener) {
        super(context, themeResId);
        this.showCancel = showCancel;
        this.message = message;
        this.listener = actionListener;
    }

    public MessageDialog(Context context, int themeResId, String message, boolean showCancel, boolean cancelable, final ActionListener actionListener) {
        super(context, themeResId);
        this.cancelable = cancelable;
        this.showCancel = showCancel;
        this.message = message;
        this.listener = actionListener;
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler and are told apart by view ID; clicks from any other
        // view fall through with no effect.
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (listener != null) {
                    listener.onAction(this, false);
                }
                dismiss();
                break;
            // There is no dismiss in this case, so the dialog stays open unless the listener
            // dismisses it.
            case R.id.tv_dialog_confirm:
                if (listener != null) {
                    listener.onAction(this, true);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        setCanceledOnTouchOutside(false);
        // Outside touches never cancel the dialog, while the cancelable flag from the constructor
        // governs the back key.
        setCancelable(cancelable);
        initViews();
    }

    public final void initViews() {
        contentView = findViewById(R.id.content);
        titleView = findViewById(R.id.title);
        confirmButton = findViewById(R.id.tv_dialog_confirm);
        confirmButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.tv_dialog_cancel);
        cancelButton.setOnClickListener(this);
        if (!showCancel) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
        }
        contentView.setText(message);
        // Null or empty texts keep the layout's own button labels and title.
        if (!TextUtils.isEmpty(confirmText)) confirmButton.setText(confirmText);
        if (!TextUtils.isEmpty(cancelText)) cancelButton.setText(cancelText);
        if (!TextUtils.isEmpty(titleText)) titleView.setText(titleText);
    }

    public interface ActionListener {
        void onAction(Dialog dialog, boolean isPositiveOperate);
    }
}
