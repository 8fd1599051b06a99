/*
 * Model contract with one query for the people in the user's rooms, sent as a request object and
 * returned as an RxJava Observable.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import io.reactivex.Observable;

public interface RoomPeopleModel extends BaseModel2 {
    Observable<QueryMyRoomPeopleResponse> queryMyRoomPeople(QueryMyRoomPeopleRequest requestBody);
}
