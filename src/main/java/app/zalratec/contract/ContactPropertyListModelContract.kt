/*
 * Defines the model side of the contact-property list: one call that sends a phone-based
 * residential request and returns the response as an RxJava Observable.
 */
package app.zalratec.contract

import app.core.common.mvp.IModel
import com.jalderia.zalratec.mvp.model.entity.request.ResidentialListByPhoneRequest
import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse
import io.reactivex.Observable

/**
 * 联系物业列表协议
 */

interface ContactPropertyListModelContract : IModel {
    fun requestResidentialList(requestBody: ResidentialListByPhoneRequest): Observable<ResidentialListByPhoneResonse>
}
