// Stand-in for the Alibaba RTC SDK's com.alivc.rtc.AliRtcAuthInfo (credentials for joining a channel).
package com.alivc.rtc;

/**
 * The credentials a channel is joined with. The fields are read by AliRtcEngine.joinChannel.
 */
public class AliRtcAuthInfo {
    String appid;
    String nonce;
    long timestamp;
    String userId;
    String[] gslb;
    String token;
    String conferenceId;

    public AliRtcAuthInfo() {
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGslb(String[] gslb) {
        this.gslb = gslb;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
