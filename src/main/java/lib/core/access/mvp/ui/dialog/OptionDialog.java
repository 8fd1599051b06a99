package lib.core.access.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.dialog.AppBaseDialog;

/**
 * Share choice for one authorization: 微信 (option 1) or 短信 (option 2), reported with the
 * list position the dialog was made for.
 */
public class OptionDialog extends AppBaseDialog {

    public interface OptionListener {
        void onShareClick(int option, int position);
    }

    public OptionDialog(Context context, final int position, final OptionListener listener) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        String[] options = {"微信分享", "短信分享", "取消"};
        for (int i = 0; i < options.length; i++) {
            final int option = i + 1;
            TextView item = new TextView(context);
            item.setText(options[i]);
            item.setTextSize(16);
            item.setTextColor(Color.parseColor(option == 3 ? "#999999" : "#333333"));
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, pad, 0, pad);
            item.setOnClickListener(v -> {
                dismiss();
                if (option != 3 && listener != null) {
                    listener.onShareClick(option, position);
                }
            });
            root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
    }
}
