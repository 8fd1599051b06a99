/*
 * Calls to get the user's room list and to update a room's default key device, each returned as an
 * Observable. RoomKeyTypeView has a callback for each of the two response types.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateRoomKeyTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRoomKeyTypeResponse;

import io.reactivex.Observable;

public interface RoomKeyTypeApi extends BaseModel2 {
    /**
     * 查询用户名下的房屋信息
     */
    Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest parmas);

    /**
     * 默认钥匙设备
     */
    Observable<UpdateRoomKeyTypeResponse> updateRoomKeyType(UpdateRoomKeyTypeRequest parmas);
}
