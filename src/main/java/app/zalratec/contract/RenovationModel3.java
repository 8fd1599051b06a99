/*
 * Model contract with one call through which an owner changes a renovation's status; the result
 * comes back as an RxJava Observable.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.request.UpdateRenovationStatusByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;

import io.reactivex.Observable;

/**
 * 装修
 */
public interface RenovationModel3 extends BaseModel2 {

    /**
     * The response type is the one that RenovationView2.showRenovationStatus accepts.
     */
    Observable<UpdateRenovationStatusByOwnerResponse> updateRenovationStatusByOwner(UpdateRenovationStatusByOwnerRequest requestEntity);
}
