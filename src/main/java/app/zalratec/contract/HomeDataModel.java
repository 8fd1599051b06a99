/*
 * Model contract for the home data calls, each emitting an Observable. The calls fetch app
 * banners, mark a broadcast as read, list community keys, get the newest message of a type and
 * list residentials by phone.
 */
package app.zalratec.contract;

import app.core.common.mvp.BaseModel;

import com.jalderia.common.entity.BaseResponse;
import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.entity.response.AddBroadcastReadEntity;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.ResidentialListByPhoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse;

import io.reactivex.Observable;

public interface HomeDataModel extends BaseModel {

    Observable<QueryWxAppBannerResponse> queryWxAppBanner(QueryWxAppBannerRequest request);

    /**
     * Emits the generic BaseResponse type instead of a dedicated response.
     */
    Observable<BaseResponse> addBroadcastRead(AddBroadcastReadEntity request);

    /**
     * The request type is QueryComKeysListResquest, but the emitted type is
     * QueryRoomListByPhoneResponse.
     */
    Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest request);

    Observable<QueryNewestMessageByTypeResponse> queryNewestMessageByType(QueryNewestMessageByTypeRequest request);

    /**
     * Has the same signature as ResidentialModel.queryResidentialListByPhone, so one class can
     * implement both contracts with a single method.
     */
    Observable<ResidentialListByPhoneResonse> queryResidentialListByPhone(ResidentialListByPhoneRequest request);
}
