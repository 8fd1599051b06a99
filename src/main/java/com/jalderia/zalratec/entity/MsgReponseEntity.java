package com.jalderia.zalratec.entity;

/**
 * A reply the device sends back over MQTT: commandCode says what it answers, deviceCode which
 * device sends it, data the payload.
 */
public class MsgReponseEntity<T> {
    public String commandCode;
    public String deviceCode;
    public T data;

    public String getCommandCode() {
        return commandCode;
    }

    public void setCommandCode(String commandCode) {
        this.commandCode = commandCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
