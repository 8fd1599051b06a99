/*
 * Request body pairing a device code with a user id. It is built empty and filled by setters, or
 * made in one step by the constructor, which takes the device code first and then the user id.
 */
package com.jalderia.zalratec.mvp.model.entity;

public class RtcOpenDoorRequest {

    public RtcOpenDoorRequest() {

    }

    public String deviceCode;
    public String userId;

    public RtcOpenDoorRequest(String deviceCode, String userId) {
        this.deviceCode = deviceCode;
        this.userId = userId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
