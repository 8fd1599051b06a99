/*
 * Request for opening a door that names the device by code and by id, plus a phone number. It is
 * filled either through the three-argument constructor or through the empty one followed by
 * setters.
 */
package com.jalderia.zalratec.mvp.model.entity;

public class OpenDoorRequest {
    public String deviceCode;

    public OpenDoorRequest() {
    }

    public String deviceId;

    public String phone;

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPhone() {
        return phone;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * All three parameters are Strings, so swapping their order still compiles and goes unnoticed.
     */
    public OpenDoorRequest(String deviceCode, String deviceId, String phone) {
        this.deviceCode = deviceCode;
        this.deviceId = deviceId;
        this.phone = phone;

    }
}
