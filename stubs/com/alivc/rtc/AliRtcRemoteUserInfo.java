// Stand-in for the Alibaba RTC SDK's com.alivc.rtc.AliRtcRemoteUserInfo (a remote user of the channel).
package com.alivc.rtc;

/**
 * A remote user of the joined channel: the tracks it publishes and the canvases its camera and
 * screen are shown on (set through AliRtcEngine.setRemoteViewConfig).
 */
public class AliRtcRemoteUserInfo {
    final String userId;
    AliRtcEngine.AliRtcAudioTrack audioTrack;
    AliRtcEngine.AliRtcVideoTrack videoTrack;
    AliRtcEngine.AliVideoCanvas cameraCanvas;
    AliRtcEngine.AliVideoCanvas screenCanvas;

    AliRtcRemoteUserInfo(String userId) {
        this.userId = userId;
    }

    public AliRtcEngine.AliVideoCanvas getCameraCanvas() {
        return cameraCanvas;
    }

    public AliRtcEngine.AliVideoCanvas getScreenCanvas() {
        return screenCanvas;
    }
}
