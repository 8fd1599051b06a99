/*
 * View contract that receives the results of CommonKeysModel's device query, key-list query and
 * key update.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.common.module.mvp.model.entity.response.QueryAllElevatorDeviceResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateComKeysResponse;

import java.util.ArrayList;

public interface CommonKeysView extends BaseView {

    void showAllElevatorDevice(QueryAllElevatorDeviceResponse response);

    void showUpdateComKeys(UpdateComKeysResponse response);

    void showComKeysList(QueryComKeysListResponse response);

    /**
     * Takes the keys split into two lists, one for the current page and one for the next, each
     * holding DataList items rather than a whole response.
     */
    void showComKeysPages(ArrayList<QueryComKeysListResponse.DataList> curPageKeys, ArrayList<QueryComKeysListResponse.DataList> nextPageKeys);
}
