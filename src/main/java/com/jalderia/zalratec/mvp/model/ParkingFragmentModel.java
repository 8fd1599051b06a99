/*
 * Model for the parking fee view with a single read. queryParkingFee forwards the request to
 * OwnerApiService.getParkingFeeList and returns its Observable with no scheduling or error
 * handling, leaving both to the subscriber.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.ParkingFeeModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.ParkingFeeRequest;
import com.jalderia.zalratec.mvp.model.entity.response.ParkingFeeResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ParkingFragmentModel extends BaseModel implements ParkingFeeModel
{

    public Gson mGson;
    public Application mApplication;

    public ParkingFragmentModel(RepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<ParkingFeeResponse> queryParkingFee(ParkingFeeRequest param) {
        // Maps the interface name queryParkingFee onto the service's getParkingFeeList; the
        // request object is passed through as given.
        return this.mRepositoryManager.service(OwnerApiService.class).getParkingFeeList(param);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
