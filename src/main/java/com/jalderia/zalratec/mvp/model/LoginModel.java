/*
 * Supplies three login-related network calls: sending an SMS code, exchanging credentials for a
 * token, and fetching owner details. Each is returned as an unsubscribed Observable from a
 * Retrofit interface obtained through the repository manager. The first two use AuthApi and the
 * third uses OwnerApiService.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.network.api.AuthApi;
import app.network.api.OwnerApiService;
import util.log.Logger;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerInfoByTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.TokenLoginRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AppLoginReviewMakeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerInfoByTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.SendCodeResponse;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements app.zalratec.contract.LoginModel {

    public LoginModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Only writes a log line, and runs only if this model is registered as an observer of a
     * lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }

    @Override
    public Observable<SendCodeResponse> sendCode(String username) {
        return mRepositoryManager.obtainRetrofitService(AuthApi.class)
                .sendOwnerSmsCode(username);
    }


    @Override
    public Observable<AppLoginReviewMakeResponse> tokenLogin(TokenLoginRequest request) {

        // The request object is not sent whole: its grant type, username and password are passed
        // as three separate arguments in that order.
        return mRepositoryManager.obtainRetrofitService(AuthApi.class)
                .login(request.getGrantType(),request.getUsername(), request.getPassword());
    }

    @Override
    public Observable<QueryOwnerInfoByTypeResponse> queryOwnerInfoByType(QueryOwnerInfoByTypeRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).
                queryOwnerInfoByType(request);

    }
}
