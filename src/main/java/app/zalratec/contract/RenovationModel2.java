package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.AddRenovationByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateRenovationByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddRenovationByOwnerResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRenovationByOwnerResponse;

import io.reactivex.Observable;

import app.common.mvp.BaseModel2;

/**
 * 装修申请
 */
public interface RenovationModel2 extends BaseModel2 {
    //获取房屋列表
    Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest request);

    //提交装修申请
    Observable<AddRenovationByOwnerResponse> addRenovationByOwner(AddRenovationByOwnerRequest request);

    //查询我的装修人员
    Observable<QueryMyRoomPeopleResponse> queryMyRoomPeople(QueryMyRoomPeopleRequest request);

    //更新装修申请
    Observable<UpdateRenovationByOwnerResponse> updateRenovationByOwner(UpdateRenovationByOwnerRequest request);

}
