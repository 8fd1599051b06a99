// Stand-in for the Alibaba RTC SDK's com.alivc.rtc.AliRtcEngineNotify (what other users of the channel do).
package com.alivc.rtc;

import org.webrtc.alirtcInterface.AliParticipantInfo;
import org.webrtc.alirtcInterface.AliStatusInfo;
import org.webrtc.alirtcInterface.AliSubscriberInfo;

/**
 * Receives what happens to the other users of the joined channel. The app overrides the ones it
 * cares about; the others do nothing.
 */
public class AliRtcEngineNotify {

    public void onRemoteUserOnLineNotify(String uid) {
    }

    public void onRemoteUserOffLineNotify(String uid) {
    }

    public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
    }

    public void onRemoteUserUnPublish(AliRtcEngine engine, String uid) {
    }

    public void onSubscribeChangedNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
    }

    public void onParticipantSubscribeNotify(AliSubscriberInfo[] subscribers, int count) {
    }

    public void onParticipantUnsubscribeNotify(AliParticipantInfo[] participants, int count) {
    }

    public void onParticipantStatusNotify(AliStatusInfo[] statuses, int count) {
    }

    public void onFirstPacketSent(String uid, String videoTrack, String audioTrack, int timeCost) {
    }

    public void onFirstPacketReceived(String uid, String videoTrack, String audioTrack, int timeCost) {
    }

    public void onFirstFramereceived(String uid, String videoTrack, String audioTrack, int timeCost) {
    }

    public void onBye(int code) {
    }
}
