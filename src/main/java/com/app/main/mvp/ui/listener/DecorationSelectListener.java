package com.app.main.mvp.ui.listener;

import app.zalratec.contract.RenovationView;

import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.mvp.model.entity.response.AddRenovationByOwnerResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRenovationByOwnerResponse;

/**
 * The decoration form's callbacks: the picked dates and room, and the answers of its requests.
 * The presenter reports through RenovationView's show* names; each is routed here to the
 * matching on* callback.
 */
public interface DecorationSelectListener extends RenovationView {

    void onStartTimeSelected(String date);

    void onEndTimeSelected(String date);

    void onRoomSelected(QueryRoomListByPhoneResponse.DataList currentRoom, String content);

    void onQueryRoomList(QueryRoomListByPhoneResponse response);

    void onQueryRoomPeople(QueryMyRoomPeopleResponse response);

    void onAddRenovation(AddRenovationByOwnerResponse response);

    void onUpdateRenovation(UpdateRenovationByOwnerResponse response);

    @Override
    default void showRoomDataList(QueryRoomListByPhoneResponse.DataList data, String name) {
        onRoomSelected(data, name);
    }

    @Override
    default void showAddRenovation(AddRenovationByOwnerResponse data) {
        onAddRenovation(data);
    }

    @Override
    default void showMyRoomPeople(QueryMyRoomPeopleResponse data) {
        onQueryRoomPeople(data);
    }

    @Override
    default void showRoomListByPhone(QueryRoomListByPhoneResponse data) {
        onQueryRoomList(data);
    }

    @Override
    default void showUpdateRenovation(UpdateRenovationByOwnerResponse data) {
        onUpdateRenovation(data);
    }

    @Override
    default void showMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    default void showWarning(String message) {
        ToastUtils.showWarning(message);
    }
}
