/*
 * Model contract for changing the user's telephone number, exposing logout, verification-code and
 * telephone-update calls as RxJava Observables.
 */
package app.zalratec.contract;

import com.jalderia.common.module.mvp.model.entity.request.GetMsgCodeRequest;
import com.jalderia.common.module.mvp.model.entity.response.GetMsgCodeResponse;
import com.jalderia.common.module.mvp.model.entity.response.LogoutResponse;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateUserTelRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateUserTelResponse;

import io.reactivex.Observable;

import app.common.mvp.BaseModel2;

public interface PhoneUpdateModel extends BaseModel2 {

    /**
     * The only call here that takes no request argument.
     */
    Observable<LogoutResponse> requestLogout();

    Observable<GetMsgCodeResponse> requestMsgCode(GetMsgCodeRequest request);

    Observable<UpdateUserTelResponse> updateUserTel(UpdateUserTelRequest request);

}
