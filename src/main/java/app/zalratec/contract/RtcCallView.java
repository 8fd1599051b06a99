/*
 * Callbacks for an RTC call: auth info, call data, an int status, and three separate ways to end
 * the call: hangUp, exitCall and finishCall.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.entity.RTCAuthInfo;
import com.jalderia.zalratec.mvp.model.entity.RtcCallDataResponse;

public interface RtcCallView extends BaseView {
   void onRtcAuthInfo(RTCAuthInfo authInfo);

   void onCallData(RtcCallDataResponse response);

   void hangUp();

   void exitCall();

   void showCallStatus(int status);

   void finishCall();
}
