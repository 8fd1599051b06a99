/*
 * View callback receiving the device-list response that DevicesListModel's query emits.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResponse;

import app.common.mvp.BaseView;

public interface DevicesListView extends BaseView {

    void showDevicesList(DevicesListByOwnerIdResponse data);

}
