/*
 * Callbacks for the verification code, the telephone update result and progress display.
 */
package app.zalratec.contract;

import android.text.SpannableString;

import com.jalderia.common.module.mvp.model.entity.response.GetMsgCodeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateUserTelResponse;

import app.common.mvp.BaseView;

/**
 * 手机更改
 */
public interface PhoneUpdateView extends BaseView {

    /**
     * Receives Android styled text already built, so the view only displays it.
     */
    void showSpannableText(SpannableString span);

    void showMsgCode(GetMsgCodeResponse data);

    void showUpdateUserTel(UpdateUserTelResponse data);

    void showProgress();
}
