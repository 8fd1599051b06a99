/*
 * Model contract for the login flow, where each server call is exposed as an RxJava Observable of
 * its own response type.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerInfoByTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.TokenLoginRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AppLoginReviewMakeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerInfoByTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.SendCodeResponse;

import io.reactivex.Observable;

import app.common.mvp.BaseModel2;

public interface LoginModel extends BaseModel2 {

    /**
     * sendCode takes a plain String, while the other two calls take dedicated request objects.
     */
    Observable<SendCodeResponse> sendCode(String request);

    Observable<AppLoginReviewMakeResponse> tokenLogin(TokenLoginRequest loginTypePswRequest);

    Observable<QueryOwnerInfoByTypeResponse> queryOwnerInfoByType(QueryOwnerInfoByTypeRequest request);

}
