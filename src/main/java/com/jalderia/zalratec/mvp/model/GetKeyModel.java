/*
 * Activates a licence code: the request object is forwarded to
 * OwnerApiService.activationLicenceCode and its Observable returned, alongside a pause hook that
 * only logs.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.LicenceModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.ActivationLicenceCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.ActivationLicenceCodeResponse;

import io.reactivex.Observable;

import util.log.Logger;

public class GetKeyModel extends BaseModel implements LicenceModel {
    public GetKeyModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The code is not validated here. An empty or malformed request reaches the service, and any
     * rejection arrives through the Observable's response or error.
     */
    @Override
    public Observable<ActivationLicenceCodeResponse> activateLicenceCode(ActivationLicenceCodeRequest body) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class)
                .activationLicenceCode(body);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }
}
