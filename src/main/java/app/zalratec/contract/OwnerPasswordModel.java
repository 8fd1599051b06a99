/*
 * Model contract for the owner password screen's server calls.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateOwnerPassWordRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateOwnerPassWordResponse;

import io.reactivex.Observable;

import app.common.mvp.BaseModel2;

public interface OwnerPasswordModel extends BaseModel2 {

    /**
     * Although it takes a com-keys request, this call emits a room-list-by-phone response,
     * matching OwnerPasswordView.showRoomListByPhone rather than a key list.
     */
    Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest request);

    Observable<UpdateOwnerPassWordResponse> updateOwnerPassword(UpdateOwnerPassWordRequest request);
}
