/*
 * Model contract with one call that takes a com-keys request and emits a room-list-by-phone
 * response as an RxJava Observable.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;

import io.reactivex.Observable;

import app.common.mvp.BaseModel2;

public interface RoomListModel extends BaseModel2 {
    //获取房屋列表
    Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest request);
}
