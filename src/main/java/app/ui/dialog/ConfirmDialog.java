/*
 * Builds a confirmation dialog from the dialog_confirm layout with a caller-chosen message, button
 * labels and button colors, and reports the choice with a requestCode to an optional
 * ConfirmListener. The constructor overwrites every field default with its arguments before
 * calling initViews, so the defaults never reach the views, and a null text leaves that label
 * empty. showDialog goes through setPosition to style and offset the window, then shows it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalderia.zalratec.R;

/**
 * 确认对话框
 */
public class ConfirmDialog extends Dialog {
    public String positiveText = "确认", negativeText = "取消";
    /**
     * These hold color resource IDs, not color values; initViews resolves them through the
     * context's resources.
     */
    public int positiveColor = R.color.c_ff5aa0fa, negativeColor = R.color.c_ff333333;
    public ConfirmListener listener;
    public Window window = null;
    public int requestCode;
    public String message="是否确认取消？";
    public Context context;

    public ConfirmDialog(Context context, String message,int reqCode,String negativeText,
                         String positiveText, int negativeColor,int positiveColor) {
        super(context);
        this.requestCode = reqCode;
        this.message = message;
        this.context=context;
        this.negativeText=negativeText;
        this.positiveText=positiveText;
        this.negativeColor=negativeColor;
        this.positiveColor=positiveColor;
        initViews();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public final void initViews() {
        setContentView(R.layout.dialog_confirm);
        TextView tvMessage = findViewById(R.id.tv_message);
        TextView tvNegative = findViewById(R.id.tv_negative);
        TextView tvPositive = findViewById(R.id.tv_positive);
        // An empty or null negativeText hides the negative button, leaving a single-button dialog,
        // though its label and click handler are still set.
        if(TextUtils.isEmpty(negativeText)){
            tvNegative.setVisibility(View.GONE);
        }else{
            tvNegative.setVisibility(View.VISIBLE);
        }
        tvNegative.setText(negativeText);
        tvPositive.setText(positiveText);
        // With a null context the buttons keep the text colors defined in the layout.
        if(context!=null){
            tvNegative.setTextColor(context.getResources().getColor(negativeColor));
            tvPositive.setTextColor(context.getResources().getColor(positiveColor));
        }
        tvMessage.setText(message);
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

    public void showDialog(int x, int y, boolean isCancelable) {
        setPosition(x, y);
        setCanceledOnTouchOutside(false);
        setCancelable(isCancelable);
        show();
    }

    /**
     * The window is fetched once and cached. Any exception here, for example from a null window,
     * is printed, and the dialog is then shown without the animation, background or offset. x and
     * y are written as layout offsets, whose effect depends on the window's gravity.
     */
    public void setPosition(int x, int y) {
        try {
            if (window == null) {
                window = this.getWindow();
            }
            window.setWindowAnimations(R.style.Dialog_Center_Animation);
            window.setBackgroundDrawableResource(R.color.vg_dialog_center_bg);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = x;
            params.y = y;
            window.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ConfirmListener {
        void onResult(boolean isPositive, int requestCode);
    }
}
