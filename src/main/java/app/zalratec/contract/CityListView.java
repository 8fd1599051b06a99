/*
 * Callbacks for a screen that shows cities, buildings and rooms, plus an error message and the
 * bean for the located city. The building and room callbacks take an int id next to the response,
 * and the response types match what ResidentialQueryApi returns.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryListByCityNameBean;
import com.jalderia.zalratec.mvp.model.entity.response.QueryListByCityNameResponse;

import app.common.mvp.BaseView;

public interface CityListView extends BaseView {

    void showErrorMessage(String message);

    void showCityList(QueryListByCityNameResponse response);

    /**
     * The id comes in beside the response rather than inside it, and this contract sets no range
     * for it.
     */
    void showBuildingList(int id, QueryBuildingListGroupWxAppResponse response);

    void showRoomList(int id, QueryRoomListWxAppResponse response);

    /**
     * 定位的城市
     */
    void showCityNameBean(QueryListByCityNameBean beanData, boolean last);
}
