package com.jalderia.common.entity;

/**
 * Base of the messages exchanged over MQTT for calls: methodCode says what the message is (as
 * text, e.g. "104"), recordMsg carries its text.
 */
public class BaseResponseEntity {
    public String methodCode;
    public String recordMsg;

    public String getMethodCode() {
        return methodCode;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public String getRecordMsg() {
        return recordMsg;
    }

    public void setRecordMsg(String recordMsg) {
        this.recordMsg = recordMsg;
    }
}
