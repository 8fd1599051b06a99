/*
 * Single model call looking up the owner for an active scan code; AccessApi and RemoteControlApi
 * declare the same method.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;

import io.reactivex.Observable;

public interface ScanCodeApi extends BaseModel2 {
   Observable<QueryOwnerActiveScanCodeResponse> queryOwnerActiveScanCode(QueryOwnerActiveScanCodeRequest request);
}
