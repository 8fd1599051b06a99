/*
 * View contract for a door and elevator screen. Each callback receives one whole server response
 * object, not fields extracted from it, so unpacking the data happens in the implementing view.
 */
package app.zalratec.contract;

import com.jalderia.common.module.mvp.model.entity.response.QueryChannelDeviceListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;

import app.common.mvp.BaseView;

public interface ElevatorDeviceView extends BaseView {


    void showOpenDoor(OpenDoorResponse data);

    void showComKeysList(QueryComKeysListResponse data);

    void showElevatorDevice(QueryElevatorDeviceByTelephoneResponse response);

    void showOwnerActiveScanCode(QueryOwnerActiveScanCodeResponse response);

    /**
     * This callback takes a response type from the common module, while every other callback here
     * uses this module's own entities.
     */
    void showChannelDeviceList(QueryChannelDeviceListByPhoneResponse data);
}
