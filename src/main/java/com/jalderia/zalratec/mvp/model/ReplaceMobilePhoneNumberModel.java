/*
 * Model for updating the user's telephone number, spread over two services. The number update goes
 * to OwnerApiService, while the message code request and logout go to ElevatorApi. Each method
 * returns its service's Observable unchanged. A flow such as requesting a code, updating the
 * number and then logging out is sequenced by the caller.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.PhoneUpdateModel;
import app.network.api.OwnerApiService;
import elevator.call.net.api.ElevatorApi;

import com.jalderia.common.module.mvp.model.entity.request.GetMsgCodeRequest;
import com.jalderia.common.module.mvp.model.entity.response.GetMsgCodeResponse;
import com.jalderia.common.module.mvp.model.entity.response.LogoutResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateUserTelRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateUserTelResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ReplaceMobilePhoneNumberModel extends BaseModel implements PhoneUpdateModel
{

    public Gson mGson;
    public Application mApplication;

    public ReplaceMobilePhoneNumberModel(RepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<UpdateUserTelResponse> updateUserTel(UpdateUserTelRequest param) {
        return this.mRepositoryManager.service(OwnerApiService.class).updateUserTel(param);
    }

    @Override
    public Observable<GetMsgCodeResponse> requestMsgCode(GetMsgCodeRequest request) {
        // Same ElevatorApi.getMsgCode call that ResideInfoModel.getMsgCode makes.
        return this.mRepositoryManager.service(ElevatorApi.class).getMsgCode(request);
    }

    @Override
    public Observable<LogoutResponse> requestLogout() {
        // Takes no request body; logout is served by ElevatorApi, not by the OwnerApiService that
        // handles updateUserTel.
        return this.mRepositoryManager.service(ElevatorApi.class).logout();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
