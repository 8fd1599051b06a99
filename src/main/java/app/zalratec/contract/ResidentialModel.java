/*
 * Model contract that lists residentials by phone. HomeDataModel declares an identical method, so
 * one class can satisfy both contracts.
 */
package app.zalratec.contract;

import app.core.common.mvp.BaseModel;

import com.jalderia.zalratec.mvp.model.entity.request.ResidentialListByPhoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse;

import io.reactivex.Observable;

public interface ResidentialModel extends BaseModel {
    Observable<ResidentialListByPhoneResonse> queryResidentialListByPhone(ResidentialListByPhoneRequest request);
}
