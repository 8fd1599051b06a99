/*
 * Model contract for fetching broadcast details, adding one query to BaseModel2 and handing the
 * result back as an RxJava Observable.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryBroadcastDetailsResponse;

import io.reactivex.Observable;

public interface BroadcastModel2 extends BaseModel2 {

    /**
     * The emitted QueryBroadcastDetailsResponse is the type that
     * BroadcastView.showBroadcastDetails accepts.
     */
    Observable<QueryBroadcastDetailsResponse> queryBroadcastDetails(QueryBroadcastDetailsRequest request);
}
