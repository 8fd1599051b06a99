/*
 * View contract with callbacks for a room people response and for a separate list of people id
 * strings.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import java.util.ArrayList;

public interface RoomPeopleView extends BaseView{


    void onRoomPeopleLoaded(QueryMyRoomPeopleResponse roomPeople);

    void onPeopleIdsLoaded(ArrayList<String> peopleIds);
}
