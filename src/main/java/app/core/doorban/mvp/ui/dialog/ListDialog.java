package app.core.doorban.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.doorban.listener.DialogDismissListener;
import base.dialog.AppBaseDialog;

/**
 * After the phone number was changed: tells the user to log in again with the new number. The
 * only button closes it and reports true to the listener.
 */
public class ListDialog extends AppBaseDialog {

    public DialogDismissListener dismissListener;

    public ListDialog(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView message = new TextView(context);
        message.setText("手机号码修改成功，请使用新的手机号码重新登录");
        message.setTextSize(15);
        message.setTextColor(Color.parseColor("#333333"));
        message.setGravity(Gravity.CENTER);
        message.setPadding(pad, pad * 2, pad, pad * 2);
        root.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView ok = new TextView(context);
        ok.setText("重新登录");
        ok.setTextSize(16);
        ok.setTextColor(Color.parseColor("#4353BE"));
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(0, pad / 2, 0, pad / 2);
        ok.setOnClickListener(v -> {
            dismiss();
            if (dismissListener != null) {
                dismissListener.onDialogResult(true, this);
            }
        });
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Shows the dialog at the x/y offset.
     */
    public void loadPage(int x, int y) {
        showAt(x, y);
    }

    public void setDismissListener(DialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
