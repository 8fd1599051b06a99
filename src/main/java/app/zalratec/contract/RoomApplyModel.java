/*
 * Model contract for applying for a room: requesting a verification code, submitting the
 * application and querying owner types, each returned as an RxJava Observable.
 */
package app.zalratec.contract;

import com.jalderia.common.module.mvp.model.entity.request.GetMsgCodeRequest;
import com.jalderia.common.module.mvp.model.entity.response.GetMsgCodeResponse;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResOwnerTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResOwnerTypeResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;

import app.common.mvp.BaseModel2;

/**
 * Each response type here matches one RoomApplyView callback: showMsgCode, showRoomApply and
 * showResOwnerType.
 */
public interface RoomApplyModel extends BaseModel2 {

    //获取验证码
    Observable<GetMsgCodeResponse> requestMsgCode(GetMsgCodeRequest request);

    //申请房屋
    Observable<RoomApplyResponse> applyRoom(@Body RoomApplyRequest request);

    //查询不同的身份
    Observable<QueryResOwnerTypeResponse> queryResOwnerType(QueryResOwnerTypeRequest request);
}
