/*
 * Model contract listing an owner's renovation applications as an RxJava Observable whose response
 * type matches RenovationListView.showRenovationList.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.request.QueryRenovationListByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationListByOwnerResponse;

import io.reactivex.Observable;

import app.common.mvp.BaseModel2;

public interface RenovationListModel extends BaseModel2 {

    Observable<QueryRenovationListByOwnerResponse> queryRenovationListByOwner(QueryRenovationListByOwnerRequest request);
}
