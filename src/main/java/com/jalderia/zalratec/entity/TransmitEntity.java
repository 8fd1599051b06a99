package com.jalderia.zalratec.entity;

import com.jalderia.zalratec.mvp.model.entity.LoginResponse;

/**
 * What the ringing screen hands on to the in-call screen: the call and channel, the record id,
 * the signed-in user, the channel credentials and the caller.
 */
public class TransmitEntity {
    public String callId;
    public String channelId;
    public int recordId;
    public LoginResponse mLoginResponse;
    public RTCAuthInfo mRtcAuthInfo;
    public String phone;
    public String userId;
    public String userName;

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public LoginResponse getmLoginResponse() {
        return mLoginResponse;
    }

    public void setmLoginResponse(LoginResponse mLoginResponse) {
        this.mLoginResponse = mLoginResponse;
    }

    public RTCAuthInfo getmRtcAuthInfo() {
        return mRtcAuthInfo;
    }

    public void setmRtcAuthInfo(RTCAuthInfo mRtcAuthInfo) {
        this.mRtcAuthInfo = mRtcAuthInfo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
