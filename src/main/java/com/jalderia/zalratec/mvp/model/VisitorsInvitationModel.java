/*
 * Sends a visitor invitation request through OwnerApiService and returns its Observable unchanged.
 * Teardown is left to BaseModel.
 */
package com.jalderia.zalratec.mvp.model;

import app.zalratec.contract.VisitorInvitationApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.VisitorsInvitationRequest;
import com.jalderia.zalratec.mvp.model.entity.response.VisitorsInvitationResponse;

import io.reactivex.Observable;

public class VisitorsInvitationModel extends BaseModel implements VisitorInvitationApi {
    public VisitorsInvitationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Only forwards to BaseModel.
        super.onDestroy();
    }

    @Override
    public Observable<VisitorsInvitationResponse> inviteVisitors(VisitorsInvitationRequest request) {
        // inviteVisitors is served by the service method queryMyVisitorList, and its response is
        // typed VisitorsInvitationResponse.
        return mRepositoryManager
                .obtainRetrofitService(OwnerApiService.class)
                .queryMyVisitorList(request);
    }
}
