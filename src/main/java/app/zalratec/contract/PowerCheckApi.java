/*
 * Declares model calls for power checks: listing rooms by phone, checking HeYuan power by
 * telephone, and reading a residential's configuration by id. Each takes one request object and
 * returns an RxJava Observable; queryRoomListByPhone has the same signature as in AccessApi and
 * WorkOrderSubmitApi.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.CheckHeYuanPowerByTelRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialConfigByIdRequest;
import com.jalderia.zalratec.mvp.model.entity.response.CheckHeYuanPowerByTelResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResidentialConfigByIdResponse;

import io.reactivex.Observable;

public interface PowerCheckApi extends BaseModel2 {
   Observable<QueryRoomListByPhoneResponse> queryRoomListByPhone(QueryComKeysListResquest request);

   Observable<CheckHeYuanPowerByTelResponse> checkHeYuanPower(CheckHeYuanPowerByTelRequest request);

   Observable<QueryResidentialConfigByIdResponse> queryResidentialConfigById(QueryResidentialConfigByIdRequest request);
}
