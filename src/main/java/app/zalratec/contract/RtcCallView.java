package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.entity.RTCAuthInfo;
import com.jalderia.zalratec.mvp.model.entity.RtcCallDataResponse;

/**
 * Call screen view. Auth info and call data are delivered apart from the call state callbacks.
 */
public interface RtcCallView extends BaseView {
   void showRtcAuthInfo(RTCAuthInfo authInfo);

   void showRtcCallData(RtcCallDataResponse response);

   void showCallConnecting();

   void setSpeakerEnabled(boolean enabled);

   void showCallEnded();

   void showCallStatus(int status);

   void showCallPending();
}
