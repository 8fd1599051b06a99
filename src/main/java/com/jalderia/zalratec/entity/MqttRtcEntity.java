package com.jalderia.zalratec.entity;

/**
 * A heartbeat message of a video call (method code 3002).
 */
public class MqttRtcEntity {
    public String methodCode;
    public String userType;
    public String receiveType;

    public String getMethodCode() {
        return methodCode;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }
}
