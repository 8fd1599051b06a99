package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.request.UpdateRenovationStatusByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;

import io.reactivex.Observable;

/**
 * Model of the renovation review screen: the owner approves or refuses a renovation.
 */
public interface RenovationStatusModel extends BaseModel2 {

    Observable<UpdateRenovationStatusByOwnerResponse> updateRenovationStatusByOwner(UpdateRenovationStatusByOwnerRequest request);
}
