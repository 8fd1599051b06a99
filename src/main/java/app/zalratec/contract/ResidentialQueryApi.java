/*
 * Residential queries for buildings, rooms, the residential list by city name and a paged search
 * by residential name, each as an Observable. The building, room and city-list responses are the
 * types that CityListView's showBuildingList, showRoomList and showCityList accept.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryListByCityNameEntity;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialPageByNameRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryListByCityNameBean;
import com.jalderia.zalratec.mvp.model.entity.response.QueryListByCityNameResponse;

import io.reactivex.Observable;

/**
 * 小区
 */
public interface ResidentialQueryApi extends BaseModel2 {

    Observable<QueryBuildingListGroupWxAppResponse> queryBuildingList(QueryBuildingListGroupWxAppRequest params);

    Observable<QueryRoomListWxAppResponse> queryRoomList(QueryRoomListWxAppRequest params);

    /**
     * The result goes to CityListView.showCityList, which takes this QueryListByCityNameResponse
     * unchanged.
     */
    Observable<QueryListByCityNameResponse> queryListByCityName(QueryListByCityNameEntity params);

    /**
     * Returns a QueryListByCityNameBean rather than a response wrapper, the same type that
     * CityListView.showCityNameBean accepts.
     */
    Observable<QueryListByCityNameBean> queryResidentialPageByName(QueryResidentialPageByNameRequest params);
}
