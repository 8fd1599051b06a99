/*
 * Model contract for owner lookups by ID and by telephone, covering owner details, renovation
 * information and electronic registration. Each call returns an RxJava Observable of its response,
 * so nothing is fetched here until a caller subscribes.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.request.QueryElectronicRegisterByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerByIdRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryRenovationByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElectronicRegisterByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerByIdResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationByTelephoneResponse;

import io.reactivex.Observable;

import app.common.mvp.BaseModel2;

/**
 * The contract fixes no scheduler or error handling; threading and failures are left to whoever
 * subscribes to the returned Observables.
 */
public interface OwnerModel extends BaseModel2 {

    /**
     * ZalraTecResultView.showOwnerById takes this response together with a requestType.
     */
    Observable<QueryOwnerByIdResponse> queryOwnerById(QueryOwnerByIdRequest request);

    //按手机号获取装修信息
    Observable<QueryRenovationByTelephoneResponse> queryRenovationByTelephone(QueryRenovationByTelephoneRequest request);

    //获取电子登记
    Observable<QueryElectronicRegisterByTelephoneResponse> queryElectronicRegister(QueryElectronicRegisterByTelephoneRequest request);


}
