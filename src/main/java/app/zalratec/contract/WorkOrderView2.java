/*
 * View contract for creating a work order, receiving rooms, work order types, an error message and
 * the add result.
 */
package app.zalratec.contract;

import com.jalderia.common.entity.AddWorkOrderResponse;
import com.jalderia.common.entity.WorkOrderTypeResponse;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;

import java.util.List;

import app.common.mvp.BaseView;

public interface WorkOrderView2 extends BaseView {
    /**
     * Takes Data entries from the room-list response, not the DataList entries OwnerRoomView uses.
     */
    void showRoomList(List<QueryRoomListByPhoneResponse.Data> roomList);

    void showWorkOrderTypes(List<WorkOrderTypeResponse.DataBean> workOrderTypes);

    void showErrorMessage(String message);

    void showAddWorkOrder(AddWorkOrderResponse response);
}
