/*
 * Room overview model calls for the user's room list, editing person info, opening a door by
 * scanned code, updating owner sync state and fetching call data for an int comId. Each returns an
 * Observable. The room list, door and synced results match the OpenDoorView callbacks.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.RtcCallDataResponse;
import com.jalderia.zalratec.mvp.model.entity.request.EditPersonInfoRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateOwnerSyncedRequest;
import com.jalderia.zalratec.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.response.EditPersonInfoResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateOwnerSyncedResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 房产总览
 */
public interface RoomKeyApi extends BaseModel2 {
    /**
     * 查询用户名下的房屋信息
     */
    Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest parmas);

    /**
     * Takes a single EditPersonInfoRequest and returns an EditPersonInfoResponse as an Observable.
     */
    Observable<EditPersonInfoResponse> editPersonInfo(EditPersonInfoRequest editPersonInfoRequest);


    /**
     * 扫码开门
     */
    Observable<OpenDoorResponse> openDoorWx(WXOpenDoorRequest wxOpenDoorRequest);

    /**
     * Takes a List of requests, so one call can update several owners and yields one
     * UpdateOwnerSyncedResponse for all of them.
     */
    Observable<UpdateOwnerSyncedResponse> updateOwnerSynced(List<UpdateOwnerSyncedRequest> params);


    /**
     * 查询呼叫门禁数据
     */
    Observable<RtcCallDataResponse> getRtcCallData(int comId);
}
