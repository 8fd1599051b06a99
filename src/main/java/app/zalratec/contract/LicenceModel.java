/*
 * Model contract with a single call that activates a licence code and returns an RxJava
 * Observable.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.ActivationLicenceCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.ActivationLicenceCodeResponse;

import io.reactivex.Observable;

/**
 * 授权码激活
 */
public interface LicenceModel extends BaseModel2 {

    /**
     * The request and response types come from the entity package itself, not from its request or
     * response subpackages.
     */
    Observable<ActivationLicenceCodeResponse> activateLicenceCode(ActivationLicenceCodeRequest requestEntity);
}
