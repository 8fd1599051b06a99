/*
 * Display callbacks for building, room and residential-name results; each also receives an int
 * flag alongside the response, and this contract leaves the meaning of those values to the
 * implementing view.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryListByCityNameBean;

import app.common.mvp.BaseView;

public interface BuildingQueryView extends BaseView {

    void showBuildingList(QueryBuildingListGroupWxAppResponse response, int requestType);

    void showCityResidential(QueryListByCityNameBean data, int operationFlag);

    void showRoomListWxApp(QueryRoomListWxAppResponse data, int requestType);
}
