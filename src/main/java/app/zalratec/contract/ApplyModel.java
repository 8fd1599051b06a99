/*
 * Model contract with one reactive query that takes a QueryMyApplyRequest and emits its matching
 * response as an Observable.
 */
package app.zalratec.contract;

import app.core.common.mvp.BaseModel;

import com.jalderia.zalratec.mvp.model.entity.request.QueryMyApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyApplyResponse;

import io.reactivex.Observable;

public interface ApplyModel extends BaseModel {

    Observable<QueryMyApplyResponse> queryMyApply(QueryMyApplyRequest request);
}
