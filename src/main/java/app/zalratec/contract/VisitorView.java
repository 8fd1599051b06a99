/*
 * View contract for the visitor screen. It receives room lists, visitor types, devices and insert
 * results as response objects, and uses list positions to address single visitor entries.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.InsertVisitorResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;

import app.common.mvp.BaseView;

public interface VisitorView extends BaseView {

    void showRoomListByPhone(QueryRoomListByPhoneResponse data);

    void showInsertVisitor(InsertVisitorResponse data);

    void showVisitorTypeList(QueryVisitorTypeListToAppResponse data);

    void showDevicesList(DevicesListByOwnerIdResponse data);

    void showVisitorResult(String status, String msg, int operationFlag);

    /**
     * removeVisitorAt and removeVisitor both take a list position; only removeVisitorAt also
     * receives a status string.
     */
    void removeVisitorAt(String status,int position);

    void removeVisitor(int position);

    void showVisitorStatus(String id, int position);

    void showVisitorDetail(String phone, int cameraView, QueryVisitorTypeListToAppResponse.DataList visitor);
}
