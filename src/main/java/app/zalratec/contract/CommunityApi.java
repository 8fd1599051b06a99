/*
 * Community lookups and door opening, each returned as an RxJava Observable of the response type
 * that CommunityView accepts.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.module.entity.request.CommunityRequest;
import com.jalderia.common.module.entity.response.CommunityResponse;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;

import io.reactivex.Observable;

public interface CommunityApi extends BaseModel2 {
    /**
     * 查询设备对应的位置名称
     */
    Observable<CommunityResponse> queryCommunity(CommunityRequest communityRequest);

    /**
     * OpenDoorResponse is also the type accepted by OpenDoorView.showOpenDoor.
     */
    Observable<OpenDoorResponse> openDoor(OpenDoorRequest openDoorRequest);

    /**
     * Takes the same request and response types as queryCommunity, but its result has its own
     * showCommunityList callback.
     */
    Observable<CommunityResponse> queryCommunityList(CommunityRequest communityRequest);
}
