/*
 * Callbacks for the elevator screen: a whole device list, one device together with its position,
 * the result of a remote call, and an error message. Both device callbacks carry an int type next
 * to the data.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.RemoteCallLadderByTelephoneResponse;

public interface ElevatorCallView extends BaseView {
   void showElevatorDevice(int position, QueryElevatorDeviceByTelephoneResponse.DeviceList device, int type);

   void showElevatorDeviceList(QueryElevatorDeviceByTelephoneResponse response, int type);

   void showRemoteCallLadder(RemoteCallLadderByTelephoneResponse response);

   void showElevatorError(String message);
}
