/*
 * View contract for the owner password screen's room list and update result.
 */
package app.zalratec.contract;

import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateOwnerPassWordResponse;

import app.common.mvp.BaseView;

public interface OwnerPasswordView extends BaseView {

    void showRoomListByPhone(QueryRoomListByPhoneResponse data);

    /**
     * operationFlag arrives alongside the update result and is not interpreted by this contract.
     */
    void showUpdatePasswordResult(UpdateOwnerPassWordResponse data, int operationFlag);
}
