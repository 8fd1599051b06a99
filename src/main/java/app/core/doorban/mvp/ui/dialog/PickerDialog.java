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
 * After a key application without a recorded face: asks whether to take the face photo now.
 * "去上传" reports true and leaves the dialog open (the caller closes it once the camera screen
 * opens); "取消" closes it and reports false.
 */
public class PickerDialog extends AppBaseDialog {

    public DialogDismissListener listener;

    public PickerDialog(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("提交成功，等待审核");
        title.setTextSize(17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad * 2, pad, pad / 2);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView message = new TextView(context);
        message.setText("上传本人人脸照片后即可刷脸开门，是否现在上传？");
        message.setTextSize(14);
        message.setTextColor(Color.parseColor("#999999"));
        message.setGravity(Gravity.CENTER);
        message.setPadding(pad, pad / 2, pad, pad * 2);
        root.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextSize(16);
        cancel.setTextColor(Color.parseColor("#999999"));
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, pad / 2, 0, pad / 2);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDialogResult(false, this);
            }
        });
        TextView upload = new TextView(context);
        upload.setText("去上传");
        upload.setTextSize(16);
        upload.setTextColor(Color.parseColor("#4353BE"));
        upload.setGravity(Gravity.CENTER);
        upload.setPadding(0, pad / 2, 0, pad / 2);
        upload.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDialogResult(true, this);
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(upload, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void setListener(DialogDismissListener listener) {
        this.listener = listener;
    }
}
