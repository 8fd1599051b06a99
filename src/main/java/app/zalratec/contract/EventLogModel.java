/*
 * Model contract with a single query for an owner's event send log, keyed by a bare ownerId string
 * instead of a request object.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.response.OwnerEventSendLogResponse;

import io.reactivex.Observable;

public interface EventLogModel extends BaseModel2 {

    Observable<OwnerEventSendLogResponse> queryOwnerEventSendLog(String ownerId);
}
