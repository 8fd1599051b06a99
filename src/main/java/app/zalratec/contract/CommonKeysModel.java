/*
 * Model contract for two kinds of key data: elevator devices with their common keys, and a
 * common-key list. Each kind has one query and one update. Every call takes a request object and
 * returns an RxJava Observable of the matching response, which callers subscribe to for the result
 * or the error.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.module.mvp.model.entity.request.QueryAllElevatorDeviceRequest;
import com.jalderia.common.module.mvp.model.entity.request.UpdateElevatorComKeysRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryAllElevatorDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.response.UpdateElevatorComKeysResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryCommonKeysResquest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateComKeysResponse;

import io.reactivex.Observable;

public interface CommonKeysModel extends BaseModel2 {

    /**
     * This call and updateElevatorComKeys below take their types from the common module rather
     * than the zalratec package.
     */
    Observable<QueryAllElevatorDeviceResponse> queryAllElevatorDevice(QueryAllElevatorDeviceRequest request);

    Observable<UpdateElevatorComKeysResponse> updateElevatorComKeys(UpdateElevatorComKeysRequest request);

    Observable<QueryComKeysListResponse> queryComKeysList(QueryCommonKeysResquest request);

    Observable<UpdateComKeysResponse> updateComKeys(UpdateComKeysRequest request);
}
