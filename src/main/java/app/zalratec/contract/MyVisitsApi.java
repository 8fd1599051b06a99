package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.request.MyVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.MyVisitsApplyResponse;

import io.reactivex.Observable;

/**
 * 访客申请
 */
public interface MyVisitsApi extends BaseModel2 {

    /** 访客申请 */
    Observable<MyVisitsApplyResponse> queryMyVisitsApply(MyVisitsApplyRequest parmas);
}
