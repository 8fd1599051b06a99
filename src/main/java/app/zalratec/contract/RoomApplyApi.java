package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.module.mvp.model.entity.request.GetMsgCodeRequest;
import com.jalderia.common.module.mvp.model.entity.response.GetMsgCodeResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryAreaRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryAreaResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryProvinceRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryProvinceResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * 修改房屋认证
 */
public interface RoomApplyApi extends BaseModel2 {

    /**
     * 房屋
     */
    Observable<RoomApplyResponse> submitRoomApply(@Body RoomApplyRequest roomApplyRequest);

    /**
     * 验证码
     */
    Observable<GetMsgCodeResponse> getMsgCode(GetMsgCodeRequest parmas);

    /**
     * 省市区查询
     */
    Observable<QueryProvinceResponse> queryProvince(QueryProvinceRequest parmas);

    /**
     * 省市区查询
     */
    Observable<QueryAreaResponse> queryArea(QueryAreaRequest parmas);

    /**
     * 小区
     */
    Observable<ResidentialListGroupResponse> queryResidentialList(ResidentialListGroupRequest parmas);

    /**
     * 楼栋门栋
     */
    Observable<QueryBuildingListGroupWxAppResponse> queryBuildingList(QueryBuildingListGroupWxAppRequest parmas);

    /**
     * 房号
     */
    Observable<QueryRoomListWxAppResponse> queryRoomList(QueryRoomListWxAppRequest parmas);

}
