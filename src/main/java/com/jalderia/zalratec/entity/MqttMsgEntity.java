package com.jalderia.zalratec.entity;

/**
 * A command sent to the device topic: commandCode says what it is, data is its JSON text.
 */
public class MqttMsgEntity {
    public String commandCode;
    public String data;

    public String getCommandCode() {
        return commandCode;
    }

    public void setCommandCode(String commandCode) {
        this.commandCode = commandCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
