/*
 * Model contract that fetches visit application details as an RxJava Observable of the detail
 * response.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.request.VisitsApplyDetailRequest;
import com.jalderia.zalratec.mvp.model.entity.response.VisitsApplyDetailResponse;

import io.reactivex.Observable;

import app.common.mvp.BaseModel2;

public interface VisitsApplyModel extends BaseModel2 {

    //获取访客申请详情
    Observable<VisitsApplyDetailResponse> queryVisitsApplyDetail(VisitsApplyDetailRequest request);
}
