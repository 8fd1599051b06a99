/*
 * Room overview callbacks for the phone's room list, door opening result or error text, and the
 * owner-synced result. These types match RoomKeyApi's queryComKeysList, openDoorWx and
 * updateOwnerSynced.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateOwnerSyncedResponse;

import app.common.mvp.BaseView;

/**
 * 房产总览
 */
public interface OpenDoorView extends BaseView {
    void showRoomListByPhone(QueryRoomListByPhoneResponse response);

    void showOpenDoor(OpenDoorResponse data);

    void showOpenDoorError(String smgString);

    void showOwnerSynced(UpdateOwnerSyncedResponse response);
}
