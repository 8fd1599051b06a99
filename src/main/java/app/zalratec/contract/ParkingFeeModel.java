/*
 * Model contract that queries parking fees for a request and emits the response through an RxJava
 * Observable.
 */
package app.zalratec.contract;

import app.core.common.mvp.BaseModel;

import com.jalderia.zalratec.mvp.model.entity.request.ParkingFeeRequest;
import com.jalderia.zalratec.mvp.model.entity.response.ParkingFeeResponse;

import io.reactivex.Observable;

public interface ParkingFeeModel extends BaseModel {
    Observable<ParkingFeeResponse> queryParkingFee(ParkingFeeRequest request);
}
