/*
 * Model contract whose single query takes a broadcast-by-user-id list request and emits the
 * matching response as an Observable that callers subscribe to.
 */
package app.zalratec.contract;

import app.core.common.mvp.BaseModel;

import com.jalderia.common.module.mvp.model.entity.request.QueryBroadcastByUserIdListRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;

import io.reactivex.Observable;

public interface BroadcastModel extends BaseModel {

    Observable<QueryBroadcastByUserIdListResponse> queryBroadcastList(QueryBroadcastByUserIdListRequest request);
}
