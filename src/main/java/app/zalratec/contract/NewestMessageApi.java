/*
 * Single model call fetching the newest messages by type; its response type feeds both
 * NewestMessageView and HomeListView.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryNewestMessageByTypeRequest;

import io.reactivex.Observable;

public interface NewestMessageApi extends BaseModel2 {
   Observable<QueryNewestMessageByTypeResponse> queryNewestMessageByType(QueryNewestMessageByTypeRequest request);
}
