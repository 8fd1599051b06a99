/*
 * Lets the signed-in user change their phone number. initData loads the current phone from the
 * session store into userId and sets the title. The get-code button asks the presenter for an SMS
 * code for the typed number; on success the code field is cleared, the presenter's countdown
 * starts, and showSpannableText and showProgress let the presenter switch that button between a
 * disabled countdown label and an enabled label. Confirm checks both fields, then sends the
 * update; on success the presenter's loadList gets this activity as its dialog listener, and a yes
 * answer logs out. The countdown is stopped on pause and on destroy.
 */
package com.jalderia.zalratec.mvp.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.utils.ToastUtils;
import app.module.zalratec.di.component.DaggerReplaceMobileComponent;
import app.core.doorban.listener.DialogDismissListener;
import app.zalratec.contract.PhoneUpdateView;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.request.GetMsgCodeRequest;
import com.jalderia.common.module.mvp.model.entity.response.GetMsgCodeResponse;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateUserTelRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateUserTelResponse;
import com.jalderia.zalratec.mvp.presenter.ReplaceMobilePhoneNumberPresenter;

/**
 * 功    能：更换手机号
 */
public class ReplaceMobilePhoneNumberActivity extends BaseActivity<ReplaceMobilePhoneNumberPresenter>
    implements PhoneUpdateView, DialogDismissListener {

    /**
     * The current phone from the session, or empty; it is sent as the first field of the update
     * request.
     */
    public String userId = "";

    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    public ImageButton ibBack;

    @BindView(R.id.tv_mobile_phone_number)
    public TextView tvMobilePhoneNumber;
    @BindView(R.id.et_input_mobile_phone_number)
    public ClearableEditText etInputMobilePhoneNumber;
    @BindView(R.id.rl_input_info)
    public RelativeLayout RlInputInfo;
    @BindView(R.id.view_user_name)
    public View viewUserName;

    @BindView(R.id.tv_verification_code)
    public TextView tvVerificationCode;
    @BindView(R.id.et_input_verification_code)
    public ClearableEditText et_input_verification_code;
    @BindView(R.id.tv_get_auth_code)
    public TextView tvGetAuthCode;

    @BindView(R.id.tv_info_hint)
    public TextView tvInfoHint;
    @BindView(R.id.tv_confirm_replace)
    public TextView tvConfirmReplace;


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_replace_mobile_phone_number;
    }

    @Override
    public void injectDependencies(@NonNull AppComponent mApplication) {
        DaggerReplaceMobileComponent.builder().appComponent(mApplication).view(this).build().inject(this);
    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void handleBack() {
        navigateTo(ReplaceMobilePhoneNumberActivity.class);
    }

    @Override
    public void showLoading() {
        EventBusHelper.register(this);
    }


    @Override
    public void hideLoading() {
        EventBusHelper.unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_get_auth_code, R.id.tv_confirm_replace})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            navigateTo(ReplaceMobilePhoneNumberActivity.class);
        } else if (id == R.id.tv_get_auth_code) {
            // The trimmed number is sent as typed, with client tag ownerApp; the empty checks
            // below apply only to the confirm button.
            presenter.requestMsgCode(new GetMsgCodeRequest("ownerApp", etInputMobilePhoneNumber.getText().toString().trim()));
        } else if (id == R.id.tv_confirm_replace) {
            // The number is checked before the code, and only the first missing field gets a toast
            // before returning.
            if (TextUtils.isEmpty(etInputMobilePhoneNumber.getText().toString().trim())) {
                ToastUtils.showErrorToast("请输入手机号！");
                return;
            }
            if (TextUtils.isEmpty(et_input_verification_code.getText().toString().trim())) {
                ToastUtils.showErrorToast("请输入验证码！");
                return;
            }
            // The code is trimmed as well, and the request carries the old phone, the new phone,
            // the code and the ownerApp tag.
            presenter.updateUserTel(new UpdateUserTelRequest(userId, etInputMobilePhoneNumber.getText().toString().trim(),
                et_input_verification_code.getText().toString().trim(), "ownerApp"));
        }
    }

    /**
     * Stops the countdown when the screen goes away; the null check covers a presenter that was
     * never injected.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.stopCountDown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on pause as well means the countdown does not keep running while the screen is
        // in the background.
        if (presenter != null) {
            presenter.stopCountDown();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A null or empty session phone is stored as the empty string.
        userId = TextUtils.isEmpty(UserSessionStore.getInstance().getUserPhone(this)) ? "" : UserSessionStore.getInstance().getUserPhone(this);
        stopTimer();
    }

    /**
     * Restores the enabled get-code button with its default label.
     */
    @Override
    public void showProgress() {
        tvGetAuthCode.setEnabled(true);
        tvGetAuthCode.setText("获取验证码");
    }

    @Override
    public void toggleLoading(boolean toggleLogin, String msg) {
        showLoading(toggleLogin, msg);
    }

    @Override
    public void showSpannableText(SpannableString spannableText) {
        // The button stays disabled while the countdown text is shown.
        this.tvGetAuthCode.setText(spannableText);
        this.tvGetAuthCode.setEnabled(false);
    }

    @Override
    public void showUpdateUserTel(UpdateUserTelResponse result) {
        if (result == null) {
            ToastUtils.showErrorToast("服务器异常！");
            return;
        }

        // Code 0 hands over to the presenter's loadList with this activity as both context and
        // DialogDismissListener; any other code shows the server message or a fallback.
        if (result.getCode() == 0) {
            presenter.loadList(ReplaceMobilePhoneNumberActivity.this, this);
        } else {
            ToastUtils.showErrorToast(TextUtils.isEmpty(result.getMessage()) ? "修改失败！" : result.getMessage());
        }
    }

    @Override
    public void showMsgCode(GetMsgCodeResponse result) {
        if (result == null) {
            ToastUtils.showToast("未获取到验证码！");
        } else {
            // On success the old code is cleared, the countdown starts and focus moves to the code
            // field; the return skips the failure toast.
            if (result.isSuccess()) {
                et_input_verification_code.setText("");
                presenter.startCountDown();
                et_input_verification_code.requestFocus();
                return;
            }
            ToastUtils.showToastWithGravity(TextUtils.isEmpty(result.getMessage()) ? "获取验证码失败！" : result.getMessage());
        }
    }

    @Override
    public void onDialogResult(boolean yes, Dialog dialog) {
        // Only a yes answer logs out; a no answer does nothing.
        if (yes) {
            presenter.logout(this);
        }
    }

    /**
     * Only sets the screen title; initData calls it once.
     */
    public final void stopTimer() {
        tvTitleName.setText("更换手机号码");
    }

}
