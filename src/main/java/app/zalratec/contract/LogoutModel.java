/*
 * Model contract with a parameterless logout call that emits a LogoutResponse.
 */
package app.zalratec.contract;

import app.core.common.mvp.BaseModel;

import com.jalderia.common.module.mvp.model.entity.response.LogoutResponse;

import io.reactivex.Observable;

public interface LogoutModel extends BaseModel {

    Observable<LogoutResponse> logout();
}
