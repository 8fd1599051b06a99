/*
 * Declares two elevator model calls: one looks up elevator devices by telephone, the other sends a
 * remote call by telephone. Both return RxJava Observables whose response types are the ones
 * ElevatorCallView consumes.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.request.RemoteCallLadderByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.RemoteCallLadderByTelephoneResponse;

import io.reactivex.Observable;

public interface ElevatorCallApi extends BaseModel2 {
   Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDeviceByTelephone(QueryElevatorDeviceByTelephoneRequest request);

   Observable<RemoteCallLadderByTelephoneResponse> remoteCallLadderByTelephone(RemoteCallLadderByTelephoneRequest request);
}
