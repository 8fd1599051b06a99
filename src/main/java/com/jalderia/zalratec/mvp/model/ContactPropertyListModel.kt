/*
 * Fetches the residential list over the network. The request is passed unchanged to the
 * OwnerApiService Retrofit service that the repository manager supplies. The resulting Observable
 * is returned without any scheduling, so the caller chooses threads.
 */
package com.jalderia.zalratec.mvp.model

import android.app.Application
import com.jalderia.common.integration.RepositoryManager
import app.zalratec.contract.ContactPropertyListModelContract
import app.network.api.OwnerApiService
import com.jalderia.common.mvp.BaseModel
import com.jalderia.zalratec.mvp.model.entity.request.ResidentialListByPhoneRequest
import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 联系物业列表
 */
class ContactPropertyListModel @Inject constructor(repositoryManager: RepositoryManager) : BaseModel(repositoryManager), ContactPropertyListModelContract {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    /**
     * Nothing is sent until someone subscribes, and each subscription, including a retry, issues a
     * new request.
     */
    override fun requestResidentialList(request: ResidentialListByPhoneRequest): Observable<ResidentialListByPhoneResonse> = mRepositoryManager.obtainRetrofitService(OwnerApiService::class.java).getResidentialListByPhone(request)

    override fun onDestroy() {
        super.onDestroy()
    }

}
