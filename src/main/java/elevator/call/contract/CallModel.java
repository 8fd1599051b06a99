package elevator.call.contract;

import com.jalderia.common.module.entity.response.QueryFloorBean;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;

import app.common.mvp.BaseModel2;

import io.reactivex.Observable;

/**
 * Model：呼梯
 */
public interface CallModel extends BaseModel2 {

    /**
     * Loads the floors of one building, given its numeric id.
     */
    Observable<QueryFloorBean> queryFloor(int buildingId);

    /**
     * Sends a remote call described entirely by the request object.
     */
    Observable<UserRemoteCallResponse> userRemoteCall(UserRemoteCallRequest request);

}
