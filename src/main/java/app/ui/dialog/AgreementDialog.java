/*
 * Shows a non-cancelable user-agreement dialog whose text links to the user agreement and the
 * privacy policy, and records the user's choice. The constructor builds the content view at once.
 * showDialog then styles the window, blocks back-key and outside-touch dismissal, and shows the
 * dialog. Two clickable ranges in the text open IntimityStatementActivity with a flag that tells
 * it which document was tapped. The agree and decline buttons store an agreement state through
 * SessionManager and then report the result to whichever listener setListener installed before the
 * press.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalderia.common.base.BaseApplication;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.ui.activity.login.IntimityStatementActivity;

import app.core.common.listener.AgreementListener;
import app.base.common.util.ActivityExtrasUtils;
import app.core.common.util.SessionManager;

/**
 *  用户协议 dialog
 */
public class AgreementDialog extends Dialog {

    private Context context;
    public Window window = null;
    private AgreementListener listener;

    public AgreementDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * The window is fetched lazily on first use. Any exception during styling is caught and
     * printed, so showDialog still goes on to show the dialog. The padding values are pixels, and
     * MATCH_PARENT makes the dialog span the screen width minus that padding.
     */
    public void setWindowStyle() {
        try {
            if (window == null)
                window = getWindow();
            window.setWindowAnimations(R.style.Dialog_Center_Animation);
            window.setBackgroundDrawableResource(R.color.vg_dialog_center_bg);
            window.getDecorView().setPadding(50, 30, 50, 30);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wl);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        setWindowStyle();
        // With both calls, neither the back key nor an outside touch closes the dialog, so only
        // the buttons or the listener can end it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        show();
    }

    public final void initView() {
        setContentView(R.layout.dialog_agreement);

        TextView contentTV = findViewById(R.id.dialog_feedback_result_content);
        // The span offsets below are character indexes into this exact string. Range 54–60 covers
        // the six characters of the bracketed user-agreement title in the second item, and 61–67
        // covers the bracketed privacy-policy title; the ends are exclusive. Any edit before or
        // inside those titles shifts them and requires new offsets.
        final String content
                = "1、您将使用博享家APP提供的 “一站式” 社区服务，使用博享家需要建立网络数据连接。\n"
                + "2、点击“同意”接受《用户协议》和《隐私政策》，浏览以上协议需要联网。\n"
                + "3、您了解并同意，在收集您的个⼈信息后，我们可能通过技术⼿段对数据进⾏去标识化处理，去标识化处理的信息将⽆法识别您的身份。\n"
                + "4、为了保证您的正常使用，在使用过程中，博享家APP需要获取以下权限：访问网络、获取用户麦克风、相机、存储空间、设备信息、获取位置等权限。\n"
                + "5、这些权限博享家APP不会默认开启，只有授权后才会生效，未经授权我们不会收集、处理或泄露您的个人信息。";

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.common_color_FFFF8A00));
        spannableStringBuilder.setSpan(colorSpan, 54, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.common_color_FFFF8A00));
        spannableStringBuilder.setSpan(colorSpan2, 61, 67, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTV.setText(spannableStringBuilder);

        // The clickable spans paint their own color through AgreementSpan.updateDrawState, so this
        // string needs only the two click spans.
        SpannableString spannableString = new SpannableString(content);
        //设置点击字体颜色
        AgreementSpan what = new AgreementSpan(context, true);
        // true marks the user-agreement span, and the privacy span below passes false; the flag
        // travels to the opened screen as an extra.
        spannableString.setSpan(what, 54, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置隐私协议字体点击事件
        AgreementSpan privacy = new AgreementSpan(context, false);
        spannableString.setSpan(privacy, 61, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTV.setText(spannableString);
        //设置该句是否加入到超链接操作中来
        contentTV.setMovementMethod(LinkMovementMethod.getInstance());
        //去掉点击时的高亮背景色
        contentTV.setHighlightColor(0);

        TextView agreeBtn = findViewById(R.id.dialog_agreement_button);
        TextView defeatBtn = findViewById(R.id.dialog_agreement_cancel);
        agreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agree dismisses the dialog, stores state 1 (accepted) and reports true.
                dismiss();
                SessionManager.getInstance().setAgreementState(BaseApplication.getInstance().getApplicationContext(), 1);
                if (listener != null) {
                    listener.onResult(true);
                }
            }
        });
        defeatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining stores state 0 and reports false but leaves the dialog open. Closing it
                // is up to the listener.
                SessionManager.getInstance().setAgreementState(BaseApplication.getInstance().getApplicationContext(), 0);
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        });
    }

    /**
     * The span is an inner class so onClick can reach the enclosing dialog's context. agreeFlag
     * records which document this span stands for.
     */
    public class AgreementSpan extends ClickableSpan {
        public Context context;
        public boolean agreeFlag;

        public AgreementSpan(Context context, boolean agreeFlag) {
            this.context = context;
            this.agreeFlag = agreeFlag;
        }

        @Override
        public void onClick(@NonNull View view) {
            //用户协议
            Intent intent = new Intent(AgreementDialog.this.context, IntimityStatementActivity.class);
            // Under the key "userSla", true is sent from the agreement span and false from the
            // privacy span.
            intent.putExtra("userSla", agreeFlag);
            ActivityExtrasUtils.startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super runs first to apply the standard link styling, then the color is replaced and
            // the underline removed.
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.common_color_FFFF8A00));
            ds.setUnderlineText(false);
        }
    }
}
