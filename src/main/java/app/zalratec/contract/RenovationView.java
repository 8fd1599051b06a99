/*
 * View contract for the renovation application screen, receiving room data, add and update
 * results, room people, and plain message and warning strings.
 */
package app.zalratec.contract;

import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.AddRenovationByOwnerResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRenovationByOwnerResponse;

import app.common.mvp.BaseView;

public interface RenovationView extends BaseView {

    /**
     * Takes a single DataList entry plus a name, unlike showRoomListByPhone, which takes the whole
     * response.
     */
    void showRoomDataList(QueryRoomListByPhoneResponse.DataList data,String name);

    void showAddRenovation(AddRenovationByOwnerResponse data);

    void showMyRoomPeople(QueryMyRoomPeopleResponse data);

    void showRoomListByPhone(QueryRoomListByPhoneResponse data);

    void showUpdateRenovation(UpdateRenovationByOwnerResponse data);

    void showMessage(String message);

    void showWarning(String message);
}
