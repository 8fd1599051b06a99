/*
 * Model contract that fetches a device list from an owner ID request as an RxJava Observable,
 * emitting the type DevicesListView.showDevicesList accepts.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResquest;

import io.reactivex.Observable;

import app.common.mvp.BaseModel2;

public interface DevicesListModel extends BaseModel2 {

    //查询设备列表
    Observable<DevicesListByOwnerIdResponse> queryDevicesListByOwnerId(DevicesListByOwnerIdResquest request);
}
