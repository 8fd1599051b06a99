/*
 * Callbacks for the visitor reservation screen, one for each BuildingRoomQueryApi result:
 * residential, building and room groups, the people in the room, and the added visit application.
 * It also receives a reservation entry and a pass text, each with an int type.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.entity.VisitorReservationEntity;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.zalratec.mvp.model.entity.response.AddVisitsApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;

public interface VisitorReservationView extends BaseView {
   /**
    * Carries a reservation entity with its list position and an int type.
    */
   void showVisitorReservation(VisitorReservationEntity entity, int position, int type);

   void showBuildingListGroup(QueryBuildingListGroupWxAppResponse response);

   void showRoomListWxApp(QueryRoomListWxAppResponse response);

   void showResidentialListGroup(ResidentialListGroupResponse response);

   void showAddVisitsApply(AddVisitsApplyResponse response);

   void showMyRoomPeople(QueryMyRoomPeopleResponse response);

   void showVisitorPass(String text, int type);
}
