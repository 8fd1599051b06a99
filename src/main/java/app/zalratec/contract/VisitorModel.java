package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.InsertVisitorRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryVisitorTypeListToAppRequest;
import com.jalderia.zalratec.mvp.model.entity.response.InsertVisitorResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;

import io.reactivex.Observable;

import app.common.mvp.BaseModel2;

/**
 * 访客申请
 */
public interface VisitorModel extends BaseModel2 {
    //添加访客
    Observable<InsertVisitorResponse> insertVisitor(InsertVisitorRequest request);

    //获取房屋列表
    Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest request);

    //查询访客类型
    Observable<QueryVisitorTypeListToAppResponse> queryVisitorTypeList(QueryVisitorTypeListToAppRequest request);

    //查询设备列表
    Observable<DevicesListByOwnerIdResponse> queryDevicesListByOwnerId(DevicesListByOwnerIdResquest request);
}
