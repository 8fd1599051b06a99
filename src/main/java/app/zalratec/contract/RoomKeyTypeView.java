/*
 * Callbacks for the room list and the key type update result; showRoomKeyType also gets an int
 * position beside the response.
 */
package app.zalratec.contract;

import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRoomKeyTypeResponse;

import app.common.mvp.BaseView;

/**
 * 房产总览
 */
public interface RoomKeyTypeView extends BaseView {


    void showRoomListByPhone(QueryRoomListByPhoneResponse response);

    void showRoomKeyType(UpdateRoomKeyTypeResponse response,int position);
}
