/*
 * Model contract for RTC calls. One query fetches call data for a medium and an int status; the
 * other fetches auth info from a medium and two string parameters.
 */
package app.zalratec.contract;

import app.core.common.mvp.BaseModel;

import com.jalderia.zalratec.entity.RTCAuthInfo;
import com.jalderia.zalratec.mvp.model.entity.RtcCallDataResponse;

import io.reactivex.Observable;

public interface RtcCallModel extends BaseModel {

    Observable<RtcCallDataResponse> queryRtcCallData(String medium, int status);

    Observable<RTCAuthInfo> queryRtcAuthInfo(String medium, String ACS, String MCS);
}
