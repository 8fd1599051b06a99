/*
 * Declares the model calls for choosing a place and filing a visit: residential groups, building
 * groups, room lists, the people listed for my room, and adding a visit application. Every method
 * takes one request object and returns an RxJava Observable of its response. These response types
 * are the ones VisitorReservationView receives, so each result can be passed straight to the
 * matching show method there.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.zalratec.mvp.model.entity.request.AddVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddVisitsApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import io.reactivex.Observable;

public interface BuildingRoomQueryApi extends BaseModel2 {
   Observable<QueryBuildingListGroupWxAppResponse> queryBuildingListGroup(QueryBuildingListGroupWxAppRequest request);

   Observable<QueryRoomListWxAppResponse> queryRoomList(QueryRoomListWxAppRequest request);

   Observable<ResidentialListGroupResponse> queryResidentialListGroup(ResidentialListGroupRequest request);

   Observable<AddVisitsApplyResponse> addVisitsApply(AddVisitsApplyRequest request);

   Observable<QueryMyRoomPeopleResponse> queryMyRoomPeople(QueryMyRoomPeopleRequest request);
}
