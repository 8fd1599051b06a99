/*
 * Describes a remote elevator call with six values: user, device, time text, type, current floor
 * and destination floor. Each field is public and also has a getter and setter. The six-argument
 * constructor fills them all at once, while the empty constructor leaves the ints at 0 and time
 * null.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * 描述: 远程呼叫电梯对象
 */
public class RemoteCallLadderByTelephoneRequest {
    public int userId;//用户id
    public int deviceId;//设备id
    /**
     * Kept as text, and no format check is done here.
     */
    public String time;//时间
    public int type;//类型
    /**
     * No check ties the current floor to the destination floor, so equal or negative values are
     * stored exactly as given.
     */
    public int currentLayer;//当前层数
    public int destinationLayer;//目的层数

    public RemoteCallLadderByTelephoneRequest() {
    }

    public int getCurrentLayer() {
        return currentLayer;
    }

    public int getDestinationLayer() {
        return destinationLayer;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setCurrentLayer(int currentLayer) {
        this.currentLayer = currentLayer;
    }

    public void setDestinationLayer(int destinationLayer) {
        this.destinationLayer = destinationLayer;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Parameters come in the order userId, deviceId, time, type, currentLayer, destinationLayer.
     * Mixing up any of the int ones still compiles silently.
     */
    public RemoteCallLadderByTelephoneRequest(int userId, int deviceId, String time, int type, int currentLayer,
            int destinationLayer) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.time = time;
        this.type = type;
        this.currentLayer = currentLayer;
        this.destinationLayer = destinationLayer;
    }
}
