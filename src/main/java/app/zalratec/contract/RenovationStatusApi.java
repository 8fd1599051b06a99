/*
 * Single model call through which an owner updates a renovation's status, returning an Observable
 * of the update response.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.request.UpdateRenovationStatusByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;

import io.reactivex.Observable;

public interface RenovationStatusApi extends BaseModel2 {
   Observable<UpdateRenovationStatusByOwnerResponse> updateRenovationStatusByOwner(UpdateRenovationStatusByOwnerRequest request);
}
