/*
 * Request object naming a device, a destinationLayer and a callId as ints, with an optional floor
 * String; destinationLayer and floor are separate fields, and nothing here keeps them in step.
 */
package com.jalderia.common.module.mvp.model.entity.request;

public class QuickCallLadderByUserIdRequest {
    public int deviceId;
    public int destinationLayer;
    public int callId;

    /**
     * Filled only by the four-argument constructor or setFloor; the three-argument constructor
     * leaves it null.
     */
    public String floor;

    public QuickCallLadderByUserIdRequest() {
    }

    /**
     * deviceId, destinationLayer and callId are all ints, so passing them in the wrong order
     * compiles without error.
     */
    public QuickCallLadderByUserIdRequest(int deviceId, int destinationLayer, int callId) {
        this.deviceId = deviceId;
        this.destinationLayer = destinationLayer;
        this.callId = callId;
    }

    public QuickCallLadderByUserIdRequest(int deviceId, int destinationLayer, int callId, String floor) {
        this.deviceId = deviceId;
        this.destinationLayer = destinationLayer;
        this.callId = callId;
        this.floor = floor;
    }

    public int getCallId() {
        return callId;
    }

    public int getDestinationLayer() {
        return destinationLayer;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getFloor() {
        return floor;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setDestinationLayer(int destinationLayer) {
        this.destinationLayer = destinationLayer;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }
}
