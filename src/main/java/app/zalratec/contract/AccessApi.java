/*
 * Declares model calls for banners, room and key lists, owner lookups by scan code or by id, and a
 * door-open request. Each method takes one request object and returns an RxJava Observable of the
 * matching response. openDoorWx, queryOwnerActiveScanCode and queryComKeysList reappear with the
 * same signatures in RemoteControlApi.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerByIdRequest;
import com.jalderia.zalratec.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerByIdResponse;

import io.reactivex.Observable;

public interface AccessApi extends BaseModel2 {
   Observable<QueryWxAppBannerResponse> queryWxAppBanner(QueryWxAppBannerRequest request);

   /**
    * Takes the same QueryComKeysListResquest type as queryComKeysList below but yields a room
    * list, so one request object can feed both calls.
    */
   Observable<QueryRoomListByPhoneResponse> queryRoomListByPhone(QueryComKeysListResquest request);

   Observable<QueryOwnerActiveScanCodeResponse> queryOwnerActiveScanCode(QueryOwnerActiveScanCodeRequest request);

   Observable<QueryOwnerByIdResponse> queryOwnerById(QueryOwnerByIdRequest request);

   Observable<OpenDoorResponse> openDoorWx(WXOpenDoorRequest request);

   Observable<QueryComKeysListResponse> queryComKeysList(QueryComKeysListResquest request);
}
