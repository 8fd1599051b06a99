/*
 * Model contract whose single query takes an OwnerEventSendLogRequest and emits an
 * OwnerEventSendListResponse through an Observable.
 */
package app.zalratec.contract;

import app.core.common.mvp.BaseModel;

import com.jalderia.zalratec.mvp.model.entity.request.OwnerEventSendLogRequest;
import com.jalderia.zalratec.mvp.model.entity.response.OwnerEventSendListResponse;

import io.reactivex.Observable;

public interface EventSendLogModel extends BaseModel {

    Observable<OwnerEventSendListResponse> queryEventSendList(OwnerEventSendLogRequest request);
}
