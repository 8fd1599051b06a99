/*
 * Model contract for the building and room lookup, where each call takes a request object and
 * returns an RxJava Observable of its response. Each response type is exactly the first argument
 * of one of BuildingQueryView's show callbacks.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialPageByNameRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryListByCityNameBean;

import io.reactivex.Observable;

import app.common.mvp.BaseModel2;

/**
 * Errors reach callers through each returned Observable's onError signal, since no method here
 * declares a separate failure path.
 */
public interface BuildingQueryModel extends BaseModel2 {
    //获取楼列表
    Observable<QueryBuildingListGroupWxAppResponse> queryBuildingListGroup(QueryBuildingListGroupWxAppRequest request);

    //获取户列表
    Observable<QueryRoomListWxAppResponse> queryRoomListWxApp(QueryRoomListWxAppRequest request);

    //查询小区名称
    Observable<QueryListByCityNameBean> queryResidentialPageByName(QueryResidentialPageByNameRequest build);
}
