/*
 * Declares model calls to list renovation registrations and delete one; each takes a request
 * object and returns an RxJava Observable of its response, which RenovationRegisterView receives.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.request.DeleteRenovationRegisterRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryRenovationRegisterListRequest;
import com.jalderia.zalratec.mvp.model.entity.response.DeleteRenovationRegisterResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationRegisterListResponse;

import io.reactivex.Observable;

public interface RenovationRegisterApi extends BaseModel2 {
   Observable<DeleteRenovationRegisterResponse> deleteRenovationRegister(DeleteRenovationRegisterRequest request);

   Observable<QueryRenovationRegisterListResponse> queryRenovationRegisterList(QueryRenovationRegisterListRequest request);
}
