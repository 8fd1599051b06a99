/*
 * Single model call that fetches complaints for a user as an Observable of
 * QueryComplaintByUserIdResponse, the type ComplaintView2 displays.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.request.QueryComplaintByUserIdRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryComplaintByUserIdResponse;

import io.reactivex.Observable;

public interface ComplaintApi extends BaseModel2 {
   Observable<QueryComplaintByUserIdResponse> queryComplaintByUserId(QueryComplaintByUserIdRequest request);
}
