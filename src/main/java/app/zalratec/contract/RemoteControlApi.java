/*
 * Declares model calls for remote control of doors and elevators: channel devices by phone, a user
 * remote call, elevator devices by telephone, the owner scan-code lookup, a door-open request and
 * the key list. The last three keep the exact signatures of the same-named methods in AccessApi,
 * and queryElevatorDeviceByTelephone matches ElevatorCallApi, so one class can implement several
 * of these contracts at once.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.module.mvp.model.entity.request.QueryChannelDeviceListByPhoneRequest;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryChannelDeviceListByPhoneResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;

import io.reactivex.Observable;

public interface RemoteControlApi extends BaseModel2 {
   /**
    * Request and response types for this and userRemoteCall come from the common module, not from
    * the zalratec entities.
    */
   Observable<QueryChannelDeviceListByPhoneResponse> queryChannelDeviceListByPhone(QueryChannelDeviceListByPhoneRequest request);

   Observable<UserRemoteCallResponse> userRemoteCall(UserRemoteCallRequest request);

   Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDeviceByTelephone(QueryElevatorDeviceByTelephoneRequest request);

   Observable<QueryOwnerActiveScanCodeResponse> queryOwnerActiveScanCode(QueryOwnerActiveScanCodeRequest request);

   Observable<OpenDoorResponse> openDoorWx(WXOpenDoorRequest request);

   Observable<QueryComKeysListResponse> queryComKeysList(QueryComKeysListResquest request);
}
