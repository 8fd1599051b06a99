/*
 * Collects a password twice, checks the pair, and hands it to a listener together with a target
 * id. showForTarget must run first: it sets the layout, positions the window, finds both fields
 * and routes the submit and close controls to onClick. On submit, validateInputs runs, and only
 * when it passes does submitPassword build an UpdatePassWordEntity from the trimmed inputs, close
 * the dialog and notify the listener.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.jalderia.common.utils.ToastUtils;

import app.core.doorban.listener.PasswordUpdateListener;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.UpdatePassWordEntity;

public class PasswordDialog extends Dialog implements View.OnClickListener {

    public Window currentWindow = null;
    /**
     * Passed back unchanged with the entered password, and overwritten on each showForTarget.
     */
    public int targetId = 0;
    public PasswordUpdateListener submitListener;
    /**
     * Null until showForTarget runs, yet validateInputs and submitPassword read it.
     */
    public ClearableEditText etPassword1;
    public ClearableEditText etPassword2;

    public PasswordDialog(Context context) {
        super(context);
    }

    public void setSubmitListener(PasswordUpdateListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast: first field empty,
     * second empty, mismatch, then length under six after trimming. Example: "12345" twice passes
     * the first three checks and fails on length, while "123456" and "123465" fail on the
     * mismatch.
     */
    public final boolean validateInputs(){
        String pwd1 = TextUtils.isEmpty(etPassword1.getText().toString().trim())? "" : etPassword1.getText().toString().trim();
        String pwd2 = TextUtils.isEmpty(etPassword2.getText().toString().trim()) ? "" : etPassword2.getText().toString().trim();
        if (TextUtils.isEmpty(pwd1)){
            ToastUtils.show("请输入6位数字密码！");
            return false;
        }
        if (TextUtils.isEmpty(pwd2)){
            ToastUtils.show("请输入确认的6位数字密码！");
            return false;
        }
        if (!pwd1.equals(pwd2)){
            ToastUtils.show("两次输入的密码不一致！");
            return false;
        }
        if (pwd1.length() < 6){
            ToastUtils.show("请输入6位数字密码！");
            return false;
        }
        if (pwd2.length() < 6){
            ToastUtils.show("请输入6位数字密码！");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both controls share this handler, so the branch is chosen by view id.
        switch (id){
            case R.id.btnStart:
                if (validateInputs()){
                    submitPassword();
                }
                break;
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    public void showForTarget(int x,int y,int targetId) {
        this.targetId = targetId;
        // The layout is set on every call, so the field references are looked up again each time
        // the dialog is shown.
        this.setContentView(R.layout.dialog_password);
        applyWindowPosition(x, y);
        this.setCanceledOnTouchOutside(false);

        etPassword1 = findViewById(R.id.etPwd1);
        etPassword2 = findViewById(R.id.etPwd2);
        ImageView ivClose = findViewById(R.id.ivClose);
        Button btnSubmit = findViewById(R.id.btnStart);
        btnSubmit.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        show();
    }

    public void applyWindowPosition(int x, int y) {
        try {
            if (this.currentWindow == null) {
                this.currentWindow = getWindow();
            }
            this.currentWindow.setWindowAnimations(R.style.Dialog_Center_Animation);
            this.currentWindow.setBackgroundDrawableResource(R.color.vg_dialog_center_bg);
            WindowManager.LayoutParams lp = this.currentWindow.getAttributes();
            lp.x = x;
            lp.y = y;
            this.currentWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void submitPassword(){
        UpdatePassWordEntity pu = new UpdatePassWordEntity();
        pu.setPassWord(etPassword1.getText().toString().trim());
        pu.setConfirmPassWord(etPassword2.getText().toString().trim());
        // Without a listener nothing happens and the dialog stays open.
        if (this.submitListener != null) {
            this.dismiss();
            this.submitListener.onPasswordUpdated(targetId, pu);
        }
    }
}
