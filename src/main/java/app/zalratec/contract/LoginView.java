/*
 * Login screen callbacks for login review, owner info, phone login and sent-code results, plus a
 * styled message and a form reset.
 */
package app.zalratec.contract;

import android.text.SpannableString;

import com.jalderia.common.module.mvp.model.entity.response.PhoneloginResponse;
import com.jalderia.zalratec.mvp.model.entity.response.AppLoginReviewMakeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerInfoByTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.SendCodeResponse;

import app.common.mvp.BaseView;

/**
 * Desc : 登录
 */
public interface LoginView extends BaseView {

    /**
     * SpannableString is Android styled text, so the message can carry spans rather than plain
     * characters.
     */
    void showMessage(SpannableString span);

    void showLoginReview(AppLoginReviewMakeResponse data);

    /**
     * Receives the nested Data object, not the whole QueryOwnerInfoByTypeResponse, so the caller
     * unwraps it before this call.
     */
    void showOwnerInfo(QueryOwnerInfoByTypeResponse.Data data);

    void showPhoneLogin(PhoneloginResponse t);

    void showSendCode(SendCodeResponse t);

    void resetForm();
}
