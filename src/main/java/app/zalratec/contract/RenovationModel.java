/*
 * Model contract that queries renovation data by telephone, taking the request object and emitting
 * the matching response through an Observable.
 */
package app.zalratec.contract;

import app.core.common.mvp.BaseModel;

import com.jalderia.zalratec.mvp.model.entity.request.QueryRenovationByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationByTelephoneResponse;

import io.reactivex.Observable;

public interface RenovationModel extends BaseModel{
    Observable<QueryRenovationByTelephoneResponse> queryRenovationByTelephone(QueryRenovationByTelephoneRequest request);
}
